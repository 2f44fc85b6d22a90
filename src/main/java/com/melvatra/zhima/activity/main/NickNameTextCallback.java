/*
 * A TextWatcher whose three callbacks all do nothing, so attaching it leaves every edit of the
 * field untouched; it only keeps the EditUserBaseActivity it was built with.
 */
package com.melvatra.zhima.activity.main;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Inner watcher of the nickname field; the byte limit is applied by MaxBytesTextWatcher around it,
 * so it has nothing more to do.
 */
class NickNameTextCallback implements TextWatcher {

    final EditUserBaseActivity activity;

    NickNameTextCallback(EditUserBaseActivity activity) {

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
    }
}
