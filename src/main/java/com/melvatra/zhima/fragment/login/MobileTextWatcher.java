package com.melvatra.zhima.fragment.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class MobileTextWatcher implements TextWatcher {
    final RegistFragment fragment;

    MobileTextWatcher(RegistFragment fragment) {
        this.fragment = fragment;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    //有输入时显示清除按钮
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            this.fragment.clearButton.setVisibility(View.VISIBLE);
            this.fragment.clearButton.setOnClickListener(new ClearTextListener(this));
        } else {
            this.fragment.clearButton.setVisibility(View.GONE);
        }
    }
}
