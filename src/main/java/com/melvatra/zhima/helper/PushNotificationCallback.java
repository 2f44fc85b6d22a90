/*
 * Passes each push notification to PushHelper.logNotification.
 */
package com.melvatra.zhima.helper;

import com.tencent.android.tpush.XGNotifaction;
import com.tencent.android.tpush.XGPushNotifactionCallback;

final class PushNotificationCallback implements XGPushNotifactionCallback{

	@Override
	public void handleNotify(XGNotifaction notifaction){
		PushHelper.logNotification(notifaction);
	}
}
