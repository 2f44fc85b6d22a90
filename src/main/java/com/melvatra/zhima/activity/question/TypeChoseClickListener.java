/*
 * Forwards a click to dismissTypePopup on the send-question activity.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

class TypeChoseClickListener
  implements View.OnClickListener
{
  final SendQuestionActivity_ activity;

  TypeChoseClickListener(SendQuestionActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.dismissTypePopup();
  }
}
