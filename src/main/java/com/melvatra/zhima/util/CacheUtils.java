/*
 * Finds and clears the app's storage folders. getAppDir uses a folder on external storage when it
 * is mounted, otherwise one under the internal cache directory, and the Download and Image folders
 * sit inside it. Each getter creates its folder if it is missing. clearCache deletes these folders
 * and the internal cache, and getCacheSize adds up folder sizes into a readable string through
 * FormatUtils.
 */
package com.melvatra.zhima.util;

import android.content.Context;
import android.os.Environment;

import com.melvatra.zhima.app.BaseApp;

import java.io.File;

/**
 * 缓存信息相关类
 */

public class CacheUtils {

    public static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Deletes the children depth-first before the folder itself, because File.delete fails on a
     * non-empty directory. The first child that fails stops the walk and makes this return false,
     * and the remaining entries stay in place.
     */
    public static boolean deleteRecursively(File rootFile) {
        boolean result = false;
        if (rootFile != null && rootFile.isDirectory()) {
            String[] children = rootFile.list();
            for (int i = 0; i < children.length; i++) {
                File child = new File(rootFile, children[i]);
                boolean success = deleteRecursively(child);
                if (!success) {
                    return result;
                }
            }
        }
        // A plain file skips the loop and is deleted directly.
        result = rootFile.delete();
        return result;
    }

    public static File getDownloadDir() {
        File file = new File(getAppDir().getAbsolutePath() +"/Download");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getImageDir() {
        File file = new File(getAppDir().getAbsolutePath() +"/Image");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getAppDir() {
        File file;
        if (isSdCardMounted()) {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/ZhiMa";
            file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        } else {
            //如果sd卡不存在或无效，则使用应用缓存目录
            String path = BaseApp.getAppContext().getCacheDir().getAbsolutePath() + "/ZhiMa";
            file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return file;
    }

    /**
     * Each getter recreates its folder if it is missing, so every delete targets an existing path.
     * The app folder is deleted last, and getAppDir creates it again the next time it is called.
     */
    public static void clearCache(Context context) {
        deleteRecursively(context.getCacheDir());
        deleteRecursively(getDownloadDir());
        deleteRecursively(getImageDir());

        deleteRecursively(getAppDir());
    }

    private static long getFolderSize(File fileDir) {
        long size = 0;
        try {
            // A null folder or a null listing, which a non-directory or unreadable folder gives,
            // throws inside the try. The exception is caught and the size summed so far is
            // returned, which is 0 in that case.
            File[] fileList = fileDir.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {//如果下面还有文件
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static String getCacheSize(Context context) {
        long appCacheSize = 0;
        long sdcrdCacheSize = 0;
        long downloadSize = 0;
        String size = null;//最终返回值

        // The external cache and Download sizes count only while external storage is mounted. The
        // internal cache is always added, and size stays null only if that second step throws.
        if (isSdCardMounted()) {
            try {
                appCacheSize = getFolderSize(context.getExternalCacheDir());
                downloadSize = getFolderSize(getDownloadDir());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        try {
            sdcrdCacheSize = getFolderSize(context.getCacheDir());
            size = FormatUtils.formatFileSize(appCacheSize + sdcrdCacheSize + downloadSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
}
