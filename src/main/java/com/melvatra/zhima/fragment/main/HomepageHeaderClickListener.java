/*
 * Forwards every click on its view to the fragment's onViewClick, passing the clicked view along
 * unchanged.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

class HomepageHeaderClickListener implements View.OnClickListener {

    final HomepageFragment_ fragment;

    HomepageHeaderClickListener(HomepageFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onViewClick(v);
    }
}
