/*
 * Writes the current text length into the activity's countView on every change, so the counter
 * follows typing, pasting and deleting alike.
 */
package com.melvatra.zhima.activity.main;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the counter under the free-text input at the number of characters typed.
 */
class TipsTextWatcher implements TextWatcher {
    final ElseTypeActivity activity;

    TipsTextWatcher(ElseTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // length() counts UTF-16 chars, so a character outside the basic plane, such as many
        // emoji, adds 2 to the count.
        activity.countView.setText(String.valueOf(s.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
