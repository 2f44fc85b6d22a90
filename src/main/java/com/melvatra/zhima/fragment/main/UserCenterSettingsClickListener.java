/*
 * Each click, whatever view was clicked, calls openMyComments on the held UserCenterFragment_ and
 * does nothing more.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

class UserCenterSettingsClickListener implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterSettingsClickListener(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openMyComments();
    }
}
