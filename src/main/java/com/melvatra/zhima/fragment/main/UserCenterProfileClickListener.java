/*
 * Each click, whatever view was clicked, calls openMyQA on the held UserCenterFragment_ and does
 * nothing more.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

class UserCenterProfileClickListener implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterProfileClickListener(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openMyQA();
    }
}
