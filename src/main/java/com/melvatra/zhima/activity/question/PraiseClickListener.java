/*
 * Handles a tap on an answer's praise control. A logged-out user is sent to the login screen. A
 * logged-in user praises the answer only while its enable flag is "1", passing along the holder's
 * praise TextView and the list position.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.bean.bean.QuestionDetailAnswer;
import com.melvatra.zhima.util.UserSession;

class PraiseClickListener
  implements View.OnClickListener
{
  final AnswerAdapter owner;
  final QuestionDetailAnswer answer;
  final ViewHolder holder;
  final int position;

  PraiseClickListener(AnswerAdapter owner, QuestionDetailAnswer answer, ViewHolder holder, int position)
  {
    this.owner = owner;
    this.answer = answer;
    this.holder = holder;
    this.position = position;
  }

  public void onClick(View v)
  {
    if(UserSession.isLoggedIn()){
      // Any other value, e.g. the "0" set after a successful praise, makes the tap do nothing.
      if (answer.getEnable_ding().equals("1")) {
        TextView praiseView = (TextView)this.holder.getView(R.id.item_question_answer_praise);
        this.owner.activity.praiseAnswer(this.answer.getFaq_id(), this.answer, praiseView, this.position);
      }
    }else {
        LoginActivity_.createBuilder(this.owner.activity).start();
    }
  }
}
