package com.melvatra.zhima.fragment.main;

import android.view.View;

/**
 * Forwards the click to openSettings.
 */
class UserCenterOrderClickListener implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterOrderClickListener(UserCenterFragment_ userCenterFragment_) {
        fragment = userCenterFragment_;
    }

    @Override
    public void onClick(View v) {
        fragment.openSettings();
    }
}
