/*
 * Caps the feedback text at 100 characters and keeps a live counter. On each change it either
 * truncates the text and warns, or writes the current length into the activity's length label.
 */
package com.melvatra.zhima.activity.settings;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvatra.zhima.util.ToastUtil;

class FeedbackTextWatcher implements TextWatcher {
    private final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = s.length();
        // Example: pasting up to 105 characters keeps the first 100, moves the cursor to the end
        // and shows a toast. The setText call re-enters this method with length 100, and that pass
        // sets the label to 100/100.
        if (length > 100) {
            CharSequence subSequence = s.subSequence(0, 100);
            activity.contentEdit.setText(subSequence.toString());
            activity.contentEdit.setSelection(subSequence.length());
            ToastUtil.show("最多只能输入100字");
        } else {
            activity.lengthText.setText(length + "/100");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
