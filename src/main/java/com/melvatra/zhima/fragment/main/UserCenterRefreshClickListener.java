/*
 * Each click, whatever view was clicked, calls openUserInfo on the held UserCenterFragment_ and
 * does nothing more.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

class UserCenterRefreshClickListener implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterRefreshClickListener(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openUserInfo();
    }
}
