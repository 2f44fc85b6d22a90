/*
 * Each click, whatever view was clicked, calls signIn on the held UserCenterFragment_ and does
 * nothing more.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

class UserCenterCarClickListener implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterCarClickListener(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.signIn();
    }
}
