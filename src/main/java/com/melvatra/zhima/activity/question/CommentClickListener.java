package com.melvatra.zhima.activity.question;

import android.view.View;

/**
 * Forwards the click to toggleReplyInput on the activity.
 */
class CommentClickListener
  implements View.OnClickListener
{
  final QuestionDetailActivity_ activity;

  CommentClickListener(QuestionDetailActivity_ paramQuestionDetailActivity_)
  {
    this.activity = paramQuestionDetailActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.toggleReplyInput();
  }
}
