package com.melvatra.zhima.activity.main;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvatra.zhima.util.ToastUtil;

/**
 * Caps the extra information at 100 characters and keeps the length counter under it current.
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
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cutting the text fires this watcher again with 100 characters, which updates the counter.
        if (s.length() > 100) {
            s.delete(100, s.length());
            ToastUtil.show("最多只能输入100字");
        } else {
            activity.countView.setText(s.length() + "/100");
        }
    }
}
