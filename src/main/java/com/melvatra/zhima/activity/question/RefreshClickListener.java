/*
 * Forwards a click to showAnswerPopup on the question detail activity.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

class RefreshClickListener
  implements View.OnClickListener
{
  final QuestionDetailActivity_ activity;

  RefreshClickListener(QuestionDetailActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.showAnswerPopup();
  }
}
