/*
 * Receives one page of orders for MyCancelSubscribeFragment and remembers whether the request was
 * a refresh. On success it passes the page's list and total count to showOrders; on failure it
 * only ends the presenter's load.
 */
package com.melvatra.zhima.fragment.userpage;

import com.melvatra.zhima.bean.result.OrderData;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class OrderResponseCallback extends ResultCallback<OrderData> {

    final MyCancelSubscribeFragment fragment;
    final boolean isRefresh;

    OrderResponseCallback(MyCancelSubscribeFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(OrderData data) {
        // The load state is ended before showOrders runs, so any showNoMoreData call that
        // showOrders makes comes after it.
        fragment.pageLoader.finishLoad(isRefresh, true);
        fragment.showOrders(data.getData(), data.getTotal_count(), isRefresh);

    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        fragment.pageLoader.finishLoad(false, false);
    }
}
