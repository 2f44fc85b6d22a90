/*
 * After each edit it sets the update button's enabled state from the activity's isFormValid, so
 * the button tracks whichever password field changed.
 */
package com.melvatra.zhima.activity.settings;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the update button only while the password form is valid.
 */
class UpdatePwdTextWatcher implements TextWatcher {
    private final UpdatePwdActivity activity;

    UpdatePwdTextWatcher(UpdatePwdActivity activity) {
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
        // Runs after the change is applied, so the check sees the current text.
        activity.updateButton.setEnabled(activity.isFormValid());
    }
}
