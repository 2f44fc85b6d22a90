// Stand-in for the Tencent XG push SDK (a push service that can't be had here). Registration
// answers on the main thread with a device token made once for this install and kept in the
// app's preferences; the notification callback that the app sets is kept, so a push can be
// handed to it.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class XGPushManager {
    private static XGPushNotifactionCallback notifactionCallback;
    private static String account;

    public static void registerPush(Context context, String account, final XGIOperateCallback callback) {
        SharedPreferences preferences = context.getSharedPreferences("xg_push_stand_in", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("token", token).apply();
        }
        XGPushManager.account = account;
        final String registered = token;
        // Registration always succeeds in this stub, with flag 0, and onFail is never called,
        // unlike XG, which reports a failed registration through onFail.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(registered, 0);
            }
        });
    }

    public static void setNotifactionCallback(XGPushNotifactionCallback callback) {
        notifactionCallback = callback;
    }

    public static XGPushNotifactionCallback getNotifactionCallback() {
        return notifactionCallback;
    }

    /** The account of the last registration ("*" when no user is bound). */
    public static String getAccount() {
        return account;
    }
}
