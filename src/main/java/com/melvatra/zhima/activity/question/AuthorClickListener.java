/*
 * Handles a click on an answer's author. Member type "1" opens the notes screen for that member id
 * with the from-question-detail flag set; any other type asks the activity to load a store detail
 * for the same id.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

import com.melvatra.zhima.activity.notes.NotesActivity_;
import com.melvatra.zhima.bean.bean.QuestionDetailAnswer;

class AuthorClickListener
  implements View.OnClickListener
{
  final AnswerAdapter owner;
  final QuestionDetailAnswer answer;

  AuthorClickListener(AnswerAdapter owner, QuestionDetailAnswer answer)
  {
    this.owner = owner;
    this.answer = answer;
  }

  public void onClick(View v)
  {
    if (this.answer.getMember_type().equals("1"))
    {
      NotesActivity_.intentFor(this.owner.activity).setFromQuestionDetail(true).setUserId(this.answer.getMember_id()).start();
      return;
    }
    this.owner.activity.loadStoreDetail(this.answer.getMember_id());
  }
}
