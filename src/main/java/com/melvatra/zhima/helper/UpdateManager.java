/*
 * Checks with the server whether a newer app version exists, shows an update prompt, downloads the
 * new package and reports its progress in a notification. checkUpdate sends the installed version
 * name and hands this manager, the activity and the showDialog flag to UpdateCheckCallback.
 * showUpdateDialog wires this manager into its button listeners, and downloadApk passes it to
 * ApkDownloadCallback. showUpdateDialog overwrites the shared button and listener fields on every
 * call, so they always refer to the most recent dialog.
 */
package com.melvatra.zhima.helper;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.NotificationCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.app.BaseApp;
import com.melvatra.zhima.bean.bean.UpdateData;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.CacheUtils;

public class UpdateManager {
    int pendingState = 0;

    /**
     * Package-private, so code outside this package reaches the manager through getInstance.
     */
    UpdateManager() {

    }


    public static UpdateManager getInstance() {
        return UpdateDialogHolder.instance;
    }

    /**
     * Package-private, so other classes in this package can reach it after showUpdateDialog
     * assigns it.
     */
    Button executeButton;

    /** Starts the download; a failed download hands the button back to it. */
    View.OnClickListener downloadListener;

    private Button exitButton;

    /**
     * 显示版本更新提示对话框
     */
    void showUpdateDialog(final Activity activity, final UpdateData updateData) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.TransparencyAlertDialogStyle);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        // Neither the back key nor a touch outside closes the dialog, so it goes away only through
        // code that holds it.
        dialog.setCancelable(false);

        TextView hint = (TextView) dialogView.findViewById(R.id.select_dialog_hint);
        executeButton = (Button) dialogView.findViewById(R.id.update_execute);
        exitButton = (Button) dialogView.findViewById(R.id.update_exit);
        hint.setText(updateData.getDescription());

        downloadListener = new ApkInstallClickListener(this, activity, updateData);
        executeButton.setOnClickListener(downloadListener);
        // "1" relabels the exit button as quit and "99" as later; any other value keeps the label
        // from the layout.
        if (updateData.getIs_updata().equals("1")) {
            exitButton.setText("退出");
        } else if (updateData.getIs_updata().equals("99")) {
            exitButton.setText("以后再说");
        }
        // This is the same view as exitButton. Its listener receives the dialog and the update
        // data.
        dialogView.findViewById(R.id.update_exit).
                setOnClickListener(new UpdateDialogClickListener(this, updateData, activity, dialog));
        dialog.show();
    }


    /**
     * 通过下载器下载apk
     */
    void downloadApk(Activity activity, String url) {
        // The file name and directory are fixed, and showDownloadProgress rebuilds the install
        // path from the same two values, so they must change together.
        new HttpRequest().url(url).dir(CacheUtils.getDownloadDir().getAbsolutePath())
                .fileName("ZhiMa.apk").download(new ApkDownloadCallback(this, activity));
    }


    /**
     * 显示下载进度通知
     */
    void showDownloadProgress(Context context, int progress) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(BaseApp.getAppContext());

        builder.setSmallIcon(R.mipmap.ic_launcher);
        // Only 100 counts as finished; for example, 42 shows the downloading title with the text
        // "42%".
        builder.setContentTitle(progress == 100 ? "下载完成" : "安装包下载中...");
        builder.setContentText(progress == 100 ? "点击安装" : progress + "%");

        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setOngoing(false);


        // At 100 a tap opens the package installer on the downloaded file. NEW_TASK is needed
        // because the activity starts from the notification rather than from an activity.
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0.
        if (progress == 100) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + CacheUtils.getDownloadDir().getAbsolutePath() + "/ZhiMa.apk"), "application/vnd.android.package-archive");
            PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            builder.setContentIntent(pi);
        }

        Notification notification = builder.build();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(BaseApp.getAppContext());
        // The fixed id 0 makes each progress update replace the same notification instead of
        // adding another.
        notificationManager.notify(0, notification);
    }


    /**
     * 版本更新接口请求
     */
    public void checkUpdate(BaseActivity activity, final boolean showDialog) {

        // If the package lookup fails, the request is still sent with an empty version name.
        String versionName = "";
        try {
            versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        activity.getRequest().url("http://api.service.example/AppService/Customer/getAppVerA.html").param("isDetail", versionName)
                .execute(new UpdateCheckCallback(this, activity, showDialog));
    }
}
