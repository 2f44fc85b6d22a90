// Stand-in for ShareSDK (a social sharing service that can't be had here).
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    private static boolean started;

    public static void initSDK(Context context) {
        started = true;
    }

    public static void stopSDK(Context context) {
        started = false;
    }

    public static boolean isStarted() {
        return started;
    }
}
