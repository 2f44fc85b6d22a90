/*
 * Each click, whatever view was clicked, calls openIntegral on the held UserCenterFragment_ and
 * does nothing more.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

class UserCenterLoginClickListener implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterLoginClickListener(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openIntegral();
    }
}
