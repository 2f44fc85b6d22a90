/*
 * Forwards a click to toggleReplyInput on the question detail activity.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

class CommentClickListener
  implements View.OnClickListener
{
  final QuestionDetailActivity_ activity;

  CommentClickListener(QuestionDetailActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.toggleReplyInput();
  }
}
