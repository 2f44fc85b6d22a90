/*
 * Click handler for the reservation bar; it shows the fragment's reservation popup, anchored at
 * the top view.
 */
package com.melvatra.zhima.fragment.shop;

import android.view.View;

class ReserveLayoutClickListener implements View.OnClickListener {
    final ShopListFragment_ fragment;

    ReserveLayoutClickListener(ShopListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showReservePopup();
    }
}
