/*
 * Each click, whatever view was clicked, calls shareApp on the held UserCenterFragment_ and does
 * nothing more.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

class UserCenterWalletClickListener implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterWalletClickListener(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.shareApp();
    }
}
