/*
 * Each click, whatever view was clicked, calls openMyOrder on the held UserCenterFragment_ and
 * does nothing more.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

class UserCenterPointsClickListener implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterPointsClickListener(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openMyOrder();
    }
}
