package com.melvatra.zhima.activity.question;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.QuestionDetailAnswer;
import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;

class PraiseCallback
  extends ResultCallback<Result>
{
  final QuestionDetailActivity activity;
  final TextView praiseView;
  final QuestionDetailAnswer answer;
  final int position;

  PraiseCallback(QuestionDetailActivity paramQuestionDetailActivity, TextView paramTextView, QuestionDetailAnswer paramQuestionDetailAnswer, int paramInt)
  {
    this.activity = paramQuestionDetailActivity;
    this.praiseView = paramTextView;
    this.answer = paramQuestionDetailAnswer;
    this.position = paramInt;
  }

  @Override
  public void onSuccess(Result paramResult)
  {
    // Bounds must be set explicitly because setCompoundDrawables, unlike the intrinsic-bounds
    // variant, draws nothing without them.
    Drawable localDrawable = (this.activity).getResources().getDrawable(R.drawable.praise_icon);
    localDrawable.setBounds(0, 0, localDrawable.getMinimumWidth(), localDrawable.getMinimumHeight());
    this.praiseView.setCompoundDrawables(localDrawable, null, null, null);
    // The count is read back from the label, e.g. "12" becomes 13; a non-numeric label throws
    // NumberFormatException.
    int i = 1 + Integer.parseInt(this.praiseView.getText().toString());
    TextView localTextView = this.praiseView;
    StringBuilder localStringBuilder = new StringBuilder().append(i);
    localTextView.setText(localStringBuilder.toString());
    // Setting "0" disables further praise, and the same new count is stored so a rebind shows it.
    this.answer.setEnable_ding("0");
    QuestionDetailAnswer localQuestionDetailAnswer = this.answer;
    String str = String.valueOf(i);
    localQuestionDetailAnswer.setFaq_ding(str);
    this.activity.answerAdapter.getData().set(this.position, this.answer);
  }
}
