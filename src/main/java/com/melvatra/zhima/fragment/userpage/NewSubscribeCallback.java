/*
 * Handles a page of orders for MyNewSubscribeFragment. On success it first reports
 * finishLoad(refresh, true) to the fragment's pageLoader, then passes the list, the total count
 * and the refresh flag to showOrders. On failure it runs the base handling, then reports
 * finishLoad(false, false).
 */
package com.melvatra.zhima.fragment.userpage;

import com.melvatra.zhima.bean.result.OrderData;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class NewSubscribeCallback extends ResultCallback<OrderData> {

    final MyNewSubscribeFragment fragment;
    final boolean refresh;

    NewSubscribeCallback(MyNewSubscribeFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(OrderData result) {
        fragment.pageLoader.finishLoad(refresh, true);
        fragment.showOrders(result.getData(), result.getTotal_count(), refresh);
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        fragment.pageLoader.finishLoad(false, false);
    }
}
