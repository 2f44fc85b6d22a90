/*
 * Logs the outcome of the "*" push registration, including the returned data.
 */
package com.melvatra.zhima.helper;

import com.melvatra.zhima.util.Logger;
import com.tencent.android.tpush.XGIOperateCallback;

final class PushUnregisterCallback implements XGIOperateCallback{

	@Override
	public void onFail(Object data, int errCode, String msg) {
		Logger.logInfo("app", "注销失败：" + data);
	}

	@Override
	public void onSuccess(Object data, int flag) {
		Logger.logInfo("app", "注销成功：" + data);
	}
}
