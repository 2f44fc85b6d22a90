package com.melvatra.zhima.activity.question;

import android.view.View;

/**
 * Forwards the click to focusInput on the activity.
 */
class ShowEditClickListener
  implements View.OnClickListener
{
  final SendQuestionActivity_ activity;

  ShowEditClickListener(SendQuestionActivity_ paramSendQuestionActivity_)
  {
    this.activity = paramSendQuestionActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.focusInput();
  }
}
