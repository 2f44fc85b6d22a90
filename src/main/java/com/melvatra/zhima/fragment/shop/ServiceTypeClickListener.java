/*
 * Click handler for the service class bar; it opens the fragment's service type popup, anchored at
 * the top view.
 */
package com.melvatra.zhima.fragment.shop;

import android.view.View;

class ServiceTypeClickListener implements View.OnClickListener {
    final ShopListFragment_ fragment;

    ServiceTypeClickListener(ShopListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showServiceTypePopup();
    }
}
