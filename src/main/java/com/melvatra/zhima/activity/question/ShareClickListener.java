package com.melvatra.zhima.activity.question;

import android.view.View;

/**
 * Forwards the click to openNotesType on the activity.
 */
class ShareClickListener
  implements View.OnClickListener
{
  final QuestionDetailActivity_ activity;

  ShareClickListener(QuestionDetailActivity_ paramQuestionDetailActivity_)
  {
    this.activity = paramQuestionDetailActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.openNotesType();
  }
}
