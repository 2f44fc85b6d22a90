/*
 * Each click, whatever view was clicked, calls openMyCollect on the held UserCenterFragment_ and
 * does nothing more.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

class UserCenterAvatarClickListener implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterAvatarClickListener(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openMyCollect();
    }
}
