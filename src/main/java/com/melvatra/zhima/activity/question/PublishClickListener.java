/*
 * Forwards a click to onSubmitClick on the send-question activity.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

class PublishClickListener
  implements View.OnClickListener
{
  final SendQuestionActivity_ activity;

  PublishClickListener(SendQuestionActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.onSubmitClick();
  }
}
