/*
 * Sends an answer to the question on a tap by handing the input field given at construction to the
 * activity's postAnswer.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;
import android.widget.EditText;

class CommentClickListener2 implements View.OnClickListener {

    final QuestionDetailActivity activity;
    final EditText input;

    CommentClickListener2(QuestionDetailActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        activity.postAnswer(input);
    }
}
