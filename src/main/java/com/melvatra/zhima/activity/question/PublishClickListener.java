package com.melvatra.zhima.activity.question;

import android.view.View;

/**
 * Forwards the click to onSubmitClick on the activity.
 */
class PublishClickListener
  implements View.OnClickListener
{
  final SendQuestionActivity_ activity;

  PublishClickListener(SendQuestionActivity_ paramSendQuestionActivity_)
  {
    this.activity = paramSendQuestionActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.onSubmitClick();
  }
}
