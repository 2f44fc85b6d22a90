/*
 * Click handler that forwards a tap on the login screen's forgot-password view to
 * openForgetPassword on the fragment.
 */
package com.melvatra.zhima.fragment.login;

import android.view.View;

class ForgetPasswordListener implements View.OnClickListener {
    final LoginFragment_ fragment;

    ForgetPasswordListener(LoginFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        this.fragment.openForgetPassword();
    }
}
