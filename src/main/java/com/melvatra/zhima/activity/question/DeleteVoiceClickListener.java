package com.melvatra.zhima.activity.question;

import android.view.View;

/**
 * Forwards the click to deleteVoice on the activity.
 */
class DeleteVoiceClickListener
  implements View.OnClickListener
{
  final SendQuestionActivity_ activity;

  DeleteVoiceClickListener(SendQuestionActivity_ paramSendQuestionActivity_)
  {
    this.activity = paramSendQuestionActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.deleteVoice();
  }
}
