package com.melvatra.zhima.fragment.main;

import android.view.View;

/**
 * Forwards the click to openMyQA.
 */
class UserCenterProfileClickListener implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterProfileClickListener(UserCenterFragment_ userCenterFragment_) {
        fragment = userCenterFragment_;
    }

    @Override
    public void onClick(View v) {
        fragment.openMyQA();
    }
}
