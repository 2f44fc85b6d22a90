/*
 * Each click, whatever view was clicked, calls openSettings on the held UserCenterFragment_ and
 * does nothing more.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

class UserCenterOrderClickListener implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterOrderClickListener(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openSettings();
    }
}
