/*
 * Tracks the answer-submit request on the question detail screen. The shared loading dialog is
 * shown when the request starts and hidden on error or success. On success the callback also
 * closes the answer popup, clears the input, flags the answer count for update, reloads the answer
 * pager and broadcasts event code 3.
 */
package com.melvatra.zhima.activity.question;

import android.widget.EditText;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.event.EventSender;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class AnswerSubmitCallback
  extends ResultCallback<Result>
{
  final QuestionDetailActivity activity;
  final EditText editText;

  AnswerSubmitCallback(QuestionDetailActivity activity, EditText editText)
  {
    this.activity = activity;
    this.editText = editText;
  }

  @Override
  public void onError(Request request, Exception e)
  {
    super.onError(request, e);
    if (this.activity.loadingDialog.isShowing())
      this.activity.loadingDialog.dismiss();
  }

  @Override
  public void onStart(Request request)
  {
    super.onStart(request);
    this.activity.loadingDialog.show();
  }

  @Override
  public void onSuccess(Result result)
  {
      this.activity.answerPopup.dismiss();
      this.editText.setText("");
      this.activity.needCountUpdate = true;
      this.activity.answerPager.refresh();
      EventSender.getInstance().send(3, null);
    // The isShowing check keeps a dialog that is already closed from being dismissed again.
    if (this.activity.loadingDialog.isShowing())
      this.activity.loadingDialog.dismiss();
  }
}
