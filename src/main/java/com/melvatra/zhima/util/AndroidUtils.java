/*
 * Static Android helpers that resolve a Uri to a file path, read the app's own version name and
 * code, check whether GPS is on, and open or close the soft keyboard. The methods share no state.
 * The version readers use the application context from BaseApp, and the others use the context
 * passed in.
 */
package com.melvatra.zhima.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.melvatra.zhima.app.BaseApp;

/**
 * 只包含安卓相关工具类
 */
public class AndroidUtils {

    /**
     * Returns the Uri's path when it has no scheme or the file scheme, and looks up the media DATA
     * column for the content scheme. Returns null for a null Uri, any other scheme, or a query
     * that has no row or no such column.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        String filePath = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme == null) {
                filePath = uri.getPath();
            } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                filePath = uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                Cursor cursor = context.getContentResolver().query(uri,
                        new String[]{MediaStore.MediaColumns.DATA}, null,
                        null, null);
                // Only the first row is read, and the cursor is closed whether or not a path was
                // found.
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                        if (index > -1) {
                            filePath = cursor.getString(index);
                        }
                    }
                    cursor.close();
                }
            }
        }
        return filePath;
    }

    public static String getVersionName() {
        // Kept when the package lookup fails, so callers get "0" rather than null.
        String version = "0";
        try {
            version = BaseApp.getAppContext().getPackageManager().getPackageInfo(BaseApp.getAppContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static int getVersionCode() {
        int version = 0;
        try {
            version = BaseApp.getAppContext().getPackageManager().getPackageInfo(BaseApp.getAppContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static boolean isGpsEnabled(Context activity){
        LocationManager manager=(LocationManager)activity.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; network location being on does not make this true.
        boolean enabled=manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return enabled;
    }

    public static void showKeyboard(Context context, View appInput) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(appInput, InputMethodManager.SHOW_FORCED);
    }

    public static void hideKeyboard(Context context, View editName) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        editName.requestFocus();
        // Flags 0 hide the keyboard even when it was opened with SHOW_FORCED, which is how
        // showKeyboard opens it.
        imm.hideSoftInputFromWindow(editName.getWindowToken(), 0); //强制隐藏键盘
    }
}
