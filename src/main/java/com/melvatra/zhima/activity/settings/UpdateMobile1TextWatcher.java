/*
 * Runs after every edit of the code field and sets the next button's enabled state from the
 * activity's isCodeValid check. The button therefore always follows the current text.
 */
package com.melvatra.zhima.activity.settings;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the next button only while the code has 6 characters.
 */
class UpdateMobile1TextWatcher implements TextWatcher {
    private final UpdateMobile1Activity activity;

    UpdateMobile1TextWatcher(UpdateMobile1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checked after the edit is applied, so isCodeValid sees the new text.
        activity.nextButton.setEnabled(activity.isCodeValid());
    }
}
