/*
 * Opens the shop details screen for the store of the review row that was clicked.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

import com.melvatra.zhima.activity.shop.ShopDetailsActivity_;
import com.melvatra.zhima.bean.bean.EvaluateDetail;

class EvaluateDetailClickListener implements android.view.View.OnClickListener {

    final EvaluateDetailAdapter adapter;
    final EvaluateDetail detail;

    EvaluateDetailClickListener(EvaluateDetailAdapter adapter, EvaluateDetail detail) {

        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {

        // The store id comes from the record captured when the row was bound, and the start uses
        // the adapter's activity as its context.
        ShopDetailsActivity_.builder(adapter.activity).setStoreId(detail.getStore_id()).start();
    }
}
