/*
 * Click handler that forwards a submit tap to onSubmitClick, which checks the fields before
 * verifying the code.
 */
package com.melvatra.zhima.fragment.login;

import android.view.View;

class SubmitButtonListener implements View.OnClickListener {
    final RegistFragment_ fragment;

    SubmitButtonListener(RegistFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        this.fragment.onSubmitClick();
    }
}
