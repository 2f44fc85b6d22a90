/*
 * Opens the reply bar for one answer on a tap. For a logged-in user it hides the answer button,
 * shows the reply bar with a hint naming the answer's author and binds the shared send button to
 * this answer.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.bean.bean.QuestionDetailAnswer;
import com.melvatra.zhima.util.UserSession;

class ReplyClickListener implements View.OnClickListener {

    final AnswerAdapter adapter;
    final QuestionDetailAnswer answer;

    ReplyClickListener(AnswerAdapter adapter, QuestionDetailAnswer answer) {
        this.adapter = adapter;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        if (UserSession.isLoggedIn()) {
            adapter.activity.answerButton.setVisibility(View.GONE);
            adapter.activity.repeatLayout.setVisibility(View.VISIBLE);
            adapter.activity.repeatInput.setHint("回复：" + answer.getMember_nickname());
            // The shared send button gets a new listener on each tap, so a send goes to the answer
            // tapped last.
            adapter.activity.sendRepeatButton.setOnClickListener(new ReplySubmitClickListener(this));
        } else {
            // Without a login the tap opens the login screen, and the reply bar stays as it was.
            LoginActivity_.createBuilder(adapter.activity).start();
        }
    }
}
