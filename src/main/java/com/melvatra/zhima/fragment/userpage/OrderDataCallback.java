/*
 * Takes one page of orders from the server. It first ends the loader's loading state, then stores
 * the page on the fragment and shows it with the total count. The loadMore flag passes through
 * unchanged to both calls.
 */
package com.melvatra.zhima.fragment.userpage;

import com.melvatra.zhima.bean.result.OrderData;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class OrderDataCallback extends ResultCallback<OrderData> {

    final MyAlreadySubscribeFragment fragment;

    final boolean loadMore;

    OrderDataCallback(MyAlreadySubscribeFragment fragment, boolean loadMore) {
        super();
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(OrderData response) {
        fragment.pageLoader.finishLoad(loadMore, true);

        fragment.orders = response.getData();
        fragment.showOrders(response.getTotal_count(), loadMore);
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        // On failure, false is passed to both arguments, whatever loadMore was.
        fragment.pageLoader.finishLoad(false, false);
    }
}
