package com.melvatra.zhima.widget;

import android.view.View;

/**
 * Clears the edit field of a LoginInputView when its delete button is tapped.
 */
class ClearInputClickListener implements View.OnClickListener {

    final LoginInputView inputView;

    ClearInputClickListener(LoginInputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onClick(View view) {
        inputView.editText.setText("");
    }
}
