/*
 * Mirrors the length of the answer being typed into the given tip view on every text change.
 */
package com.melvatra.zhima.activity.question;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Keeps the popup's tip line at the number of characters of the answer typed.
 */
class AnswerInputWatcher implements TextWatcher {
    final QuestionDetailActivity activity;
    final TextView tipView;

    AnswerInputWatcher(QuestionDetailActivity activity, TextView tipView) {
        this.activity = activity;
        this.tipView = tipView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts UTF-16 chars, so a character outside the basic plane adds 2.
        tipView.setText(String.valueOf(s.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
