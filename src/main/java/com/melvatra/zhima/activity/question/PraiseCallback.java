/*
 * Applies a successful praise of one answer. It swaps in the praise icon, adds one to the shown
 * count, turns off further praising on the answer and writes the answer back into the adapter's
 * list at its position.
 */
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

  PraiseCallback(QuestionDetailActivity activity, TextView praiseView, QuestionDetailAnswer answer, int position)
  {
    this.activity = activity;
    this.praiseView = praiseView;
    this.answer = answer;
    this.position = position;
  }

  @Override
  public void onSuccess(Result result)
  {
    Drawable drawable = this.activity.getResources().getDrawable(R.drawable.praise_icon);
    // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
    // first; without this the icon would not show at a usable size.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    this.praiseView.setCompoundDrawables(drawable, null, null, null);
    // The count is read back from the view's text, e.g. "4" becomes 5.
    int count = 1 + Integer.parseInt(this.praiseView.getText().toString());
    this.praiseView.setText(String.valueOf(count));
    // PraiseClickListener only praises while this flag is "1", so later taps on this answer do
    // nothing.
    this.answer.setEnable_ding("0");
    this.answer.setFaq_ding(String.valueOf(count));
    this.activity.answerAdapter.getData().set(this.position, this.answer);
  }
}
