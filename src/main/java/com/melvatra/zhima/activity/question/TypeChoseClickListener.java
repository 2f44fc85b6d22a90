package com.melvatra.zhima.activity.question;

import android.view.View;

/**
 * Forwards the click to dismissTypePopup on the activity.
 */
class TypeChoseClickListener
  implements View.OnClickListener
{
  final SendQuestionActivity_ activity;

  TypeChoseClickListener(SendQuestionActivity_ paramSendQuestionActivity_)
  {
    this.activity = paramSendQuestionActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.dismissTypePopup();
  }
}
