/*
 * Forwards a click to focusInput on the send-question activity.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

class ShowEditClickListener
  implements View.OnClickListener
{
  final SendQuestionActivity_ activity;

  ShowEditClickListener(SendQuestionActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.focusInput();
  }
}
