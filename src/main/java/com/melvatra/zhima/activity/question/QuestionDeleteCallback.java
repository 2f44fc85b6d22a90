package com.melvatra.zhima.activity.question;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class QuestionDeleteCallback
  extends ResultCallback<Result>
{
  final QuestionDetailActivity activity;

  QuestionDeleteCallback(QuestionDetailActivity paramQuestionDetailActivity)
  {
    this.activity = paramQuestionDetailActivity;
  }

  @Override
  public void onError(Request paramRequest, Exception paramException)
  {
    super.onError(paramRequest, paramException);
    // On failure the reply box is hidden and the answer button restored, matching the success path
    // except that the input keeps its text.
    this.activity.repeatLayout.setVisibility(8);
    this.activity.answerButton.setVisibility(0);
    if (this.activity.loadingDialog.isShowing())
      this.activity.loadingDialog.dismiss();
  }

  @Override
  public void onStart(Request paramRequest)
  {
    super.onStart(paramRequest);
    this.activity.loadingDialog.show();
  }

  @Override
  public void onSuccess(Result paramResult)
  {
    this.activity.repeatLayout.setVisibility(8);
    this.activity.answerButton.setVisibility(0);
    this.activity.repeatInput.setText("");
    if (this.activity.loadingDialog.isShowing())
      this.activity.loadingDialog.dismiss();
    // Flags the count for refresh before reloading the answer list.
    this.activity.needCountUpdate = true;
    this.activity.answerPager.refresh();
  }
}
