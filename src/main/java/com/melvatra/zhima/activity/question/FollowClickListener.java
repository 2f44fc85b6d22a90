package com.melvatra.zhima.activity.question;

import android.view.View;

/**
 * Forwards the click to openNotesType, the same action as the share button.
 */
class FollowClickListener
  implements View.OnClickListener
{
  final QuestionDetailActivity_ activity;

  FollowClickListener(QuestionDetailActivity_ paramQuestionDetailActivity_)
  {
    this.activity = paramQuestionDetailActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.openNotesType();
  }
}
