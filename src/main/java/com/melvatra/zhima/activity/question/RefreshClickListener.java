package com.melvatra.zhima.activity.question;

import android.view.View;

/**
 * Forwards the click to showAnswerPopup on the activity.
 */
class RefreshClickListener
  implements View.OnClickListener
{
  final QuestionDetailActivity_ activity;

  RefreshClickListener(QuestionDetailActivity_ paramQuestionDetailActivity_)
  {
    this.activity = paramQuestionDetailActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.showAnswerPopup();
  }
}
