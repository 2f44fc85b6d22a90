/*
 * Cancels nothing itself: a click passes this row's order id to
 * MyNewSubscribeFragment.confirmCancel and leaves the next step to the fragment.
 */
package com.melvatra.zhima.fragment.userpage;

import android.view.View;

import com.melvatra.zhima.bean.bean.OrderDetail;

class SubscribeCancelClickListener implements View.OnClickListener{

    final OrderDetail detail;
    final NewSubscribeAdapter adapter;

    SubscribeCancelClickListener(NewSubscribeAdapter adapter, OrderDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override public void onClick(View v) {
        adapter.fragment.confirmCancel(detail.getOrder_id());
    }
}
