/*
 * Writes the length of the typed text into the activity's categoryLabel on each change, so the
 * label follows every edit.
 */
package com.melvatra.zhima.activity.question;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the counter under the question input at the number of characters typed.
 */
class ReplyInputWatcher implements TextWatcher {
    final SendQuestionActivity activity;

    ReplyInputWatcher(SendQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The label shows the length as plain digits, e.g. "12" for twelve chars.
        activity.categoryLabel.setText(String.valueOf(s.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
