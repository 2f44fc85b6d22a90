package com.melvatra.zhima.activity.question;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.melvatra.zhima.util.ToastUtil;

/**
 * Caps an answer at 100 characters and shows its length in the popup's tip line.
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
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cutting the text fires this watcher again with 100 characters, which updates the tip.
        if (s.length() > 100) {
            s.delete(100, s.length());
            ToastUtil.show("最多只能输入100字");
        } else {
            tipView.setText(s.length() + "/100");
        }
    }
}
