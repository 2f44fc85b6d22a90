/*
 * Forwards a click to openNotesType on the question detail activity. FollowClickListener also
 * calls this method.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

class ShareClickListener
  implements View.OnClickListener
{
  final QuestionDetailActivity_ activity;

  ShareClickListener(QuestionDetailActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.openNotesType();
  }
}
