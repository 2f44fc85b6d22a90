/*
 * Sets up push delivery at app start. In the main process only, it installs a notification
 * callback, and it always turns on push debug mode. It then registers with an account alias when a
 * user is logged in, or with "*" otherwise. registerPush can be called again later, for example
 * once a user logs in.
 */
package com.melvatra.zhima.helper;

import android.app.ActivityManager;
import android.content.Context;

import com.melvatra.zhima.util.Logger;
import com.melvatra.zhima.util.UserSession;
import com.tencent.android.tpush.XGNotifaction;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.util.List;

public class PushHelper {

	public static void initPush(Context app) {
		setupNotificationCallback(app);
		registerPushByMode(app);
	}

	public static void registerPush(Context context) {
		// The alias is "cyd" followed by the user id, so different users register under different
		// aliases.
		String uuid = "cyd" + UserSession.getUserId();
		XGPushManager.registerPush(context, uuid, new PushRegisterCallback());
	}

	static void logNotification(XGNotifaction notifaction){
		// Notifications are logged only while a user is logged in; otherwise they are ignored
		// here.
		if (UserSession.isLoggedIn()){
			Logger.logInfo("app", "推送消息：" + notifaction);
			String title = notifaction.getTitle();
			String content = notifaction.getContent();
			String customContent = notifaction.getCustomContent();
		}
	}

	/**
	 * 设置消息推送的回调
	 */
	private static void setupNotificationCallback(Context context) {
		// Push services can run in a separate process of the same app, so the callback is set only
		// in the process named after the package.
		if (isMainProcess(context)) { //只在主进程中设置回调
			XGPushManager.setNotifactionCallback(new PushNotificationCallback());
		}
		XGPushConfig.enableDebug(context, true); //开启debug
	}

	//判断当前是否为主进程
	private static boolean isMainProcess(Context context) {
		ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
		List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
		String mainProcessName = context.getPackageName();
		int myPid = android.os.Process.myPid();
		// Matches on both pid and process name. If the running-process list does not contain this
		// process, the method returns false and no callback is installed.
		for (ActivityManager.RunningAppProcessInfo info : processInfos) {
			if (info.pid == myPid && mainProcessName.equals(info.processName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 已登录时按用户账号注册推送，否则以*注册
	 */
	private static void registerPushByMode(Context context) {
		if (UserSession.isLoggedIn()) {
			registerPush(context);
		} else {
			registerWildcardPush(context);
		}
	}

	/**
	 * 以*注册推送，不绑定用户账号
	 */
	private static void registerWildcardPush(Context context) {
		// The results of this registration are logged by PushUnregisterCallback, so they appear
		// under its messages.
		XGPushManager.registerPush(context, "*", new PushUnregisterCallback());
	}
}
