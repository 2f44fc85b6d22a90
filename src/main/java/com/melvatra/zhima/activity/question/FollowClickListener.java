/*
 * Forwards a click to openNotesType on the question detail activity.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

class FollowClickListener
  implements View.OnClickListener
{
  final QuestionDetailActivity_ activity;

  FollowClickListener(QuestionDetailActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.openNotesType();
  }
}
