/*
 * Click handler for the GPS hint view; it opens the system location settings through the fragment.
 */
package com.melvatra.zhima.fragment.shop;

import android.view.View;

class OpenGpsClickListener implements View.OnClickListener {
    final ShopListFragment_ fragment;

    OpenGpsClickListener(ShopListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openLocationSettings();
    }
}
