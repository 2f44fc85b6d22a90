/*
 * Success handler for a cancel-order request. It shows a toast, reloads the order list from the
 * first page and posts IntHolder(0) on the default EventBus. Errors get only ResultCallback's own
 * handling.
 */
package com.melvatra.zhima.fragment.userpage;

import com.melvatra.zhima.bean.event.IntHolder;
import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.ToastUtil;

/** 取消预约成功回调 */
class CancelSubscribeCallback extends ResultCallback<Result> {

    final MyNewSubscribeFragment fragment;

    CancelSubscribeCallback(MyNewSubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onSuccess(Result result) {

        ToastUtil.show("取消预约成功");
        fragment.loadOrders(true);
        de.greenrobot.event.EventBus.getDefault().post(new IntHolder(0));
    }
}
