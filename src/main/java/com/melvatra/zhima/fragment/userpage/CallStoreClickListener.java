/*
 * Asks the subscription fragment to show its call dialog with the order's store phone number.
 */
package com.melvatra.zhima.fragment.userpage;

import android.view.View;

import com.melvatra.zhima.bean.bean.OrderDetail;

class CallStoreClickListener implements View.OnClickListener {

    final OrderAdapter2 adapter;

    final OrderDetail detail;

    CallStoreClickListener(OrderAdapter2 adapter, OrderDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.showCallDialog(detail.getStore_tel());
    }
}
