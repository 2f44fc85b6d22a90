/*
 * Each click, whatever view was clicked, calls openNotes on the held UserCenterFragment_ and does
 * nothing more.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

class UserCenterMessageClickListener implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterMessageClickListener(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openNotes();
    }
}
