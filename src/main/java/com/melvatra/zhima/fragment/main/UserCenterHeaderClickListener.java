/*
 * Each click, whatever view was clicked, calls openEditCar on the held UserCenterFragment_ and
 * does nothing more.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

class UserCenterHeaderClickListener implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterHeaderClickListener(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openEditCar();
    }
}
