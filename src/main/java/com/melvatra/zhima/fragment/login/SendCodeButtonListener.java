/*
 * Click handler that forwards a send-code tap to onSendCodeClick, which validates the number
 * before any request is made.
 */
package com.melvatra.zhima.fragment.login;

import android.view.View;

class SendCodeButtonListener implements View.OnClickListener {
    final RegistFragment_ fragment;

    SendCodeButtonListener(RegistFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        this.fragment.onSendCodeClick();
    }
}
