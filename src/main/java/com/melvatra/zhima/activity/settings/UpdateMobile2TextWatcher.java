/*
 * After each edit of a watched field, it sets the update button's enabled state from the
 * activity's isFormValid. Whichever field changed, the button always reflects both fields.
 */
package com.melvatra.zhima.activity.settings;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the update button only while the new number and the code are valid.
 */
class UpdateMobile2TextWatcher implements TextWatcher {
    private final UpdateMobile2Activity activity;

    UpdateMobile2TextWatcher(UpdateMobile2Activity activity) {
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
        // isFormValid reads the fields itself, so the same watcher can serve each field.
        activity.updateButton.setEnabled(activity.isFormValid());
    }
}
