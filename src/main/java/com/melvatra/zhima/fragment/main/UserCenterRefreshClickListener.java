package com.melvatra.zhima.fragment.main;

import android.view.View;

/**
 * Forwards the click to openUserInfo.
 */
class UserCenterRefreshClickListener implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterRefreshClickListener(UserCenterFragment_ userCenterFragment_) {
        fragment = userCenterFragment_;
    }

    @Override
    public void onClick(View v) {
        fragment.openUserInfo();
    }
}
