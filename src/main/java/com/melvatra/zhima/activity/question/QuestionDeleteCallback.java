/*
 * Tracks a request made from the question detail screen. When it finishes, either way, the reply
 * layout is hidden and the answer button is shown again. On success the callback also clears the
 * reply input, flags the answer count for update and reloads the answer pager.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class QuestionDeleteCallback
  extends ResultCallback<Result>
{
  final QuestionDetailActivity activity;

  QuestionDeleteCallback(QuestionDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onError(Request request, Exception e)
  {
    super.onError(request, e);
    this.activity.repeatLayout.setVisibility(View.GONE);
    this.activity.answerButton.setVisibility(View.VISIBLE);
    // The dialog shown in onStart is dismissed on both outcomes. The isShowing check avoids
    // dismissing it twice.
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
    this.activity.repeatLayout.setVisibility(View.GONE);
    this.activity.answerButton.setVisibility(View.VISIBLE);
    this.activity.repeatInput.setText("");
    if (this.activity.loadingDialog.isShowing())
      this.activity.loadingDialog.dismiss();
    this.activity.needCountUpdate = true;
    this.activity.answerPager.refresh();
  }
}
