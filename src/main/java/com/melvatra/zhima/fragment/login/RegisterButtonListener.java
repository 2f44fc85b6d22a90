/*
 * Click handler that forwards a tap on the register-account view to openRegister on the login
 * fragment.
 */
package com.melvatra.zhima.fragment.login;

import android.view.View;

class RegisterButtonListener implements View.OnClickListener {
    final LoginFragment_ fragment;

    RegisterButtonListener(LoginFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        this.fragment.openRegister();
    }
}
