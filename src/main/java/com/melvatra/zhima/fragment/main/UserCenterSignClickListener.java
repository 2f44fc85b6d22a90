/*
 * Each click, whatever view was clicked, calls openEditUserBase on the held UserCenterFragment_
 * and does nothing more.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

class UserCenterSignClickListener implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterSignClickListener(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openEditUserBase();
    }
}
