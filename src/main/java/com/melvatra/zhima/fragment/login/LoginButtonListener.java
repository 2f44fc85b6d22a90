/*
 * Click handler that forwards a tap on the login button to the fragment's login request.
 */
package com.melvatra.zhima.fragment.login;

import android.view.View;

class LoginButtonListener implements View.OnClickListener {
    final LoginFragment_ fragment;

    LoginButtonListener(LoginFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        this.fragment.login();
    }
}
