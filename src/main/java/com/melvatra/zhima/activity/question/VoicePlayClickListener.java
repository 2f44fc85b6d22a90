package com.melvatra.zhima.activity.question;

import android.view.View;

/**
 * Forwards the click to toggleVoicePlay on the activity.
 */
class VoicePlayClickListener
  implements View.OnClickListener
{
  final SendQuestionActivity_ activity;

  VoicePlayClickListener(SendQuestionActivity_ paramSendQuestionActivity_)
  {
    this.activity = paramSendQuestionActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.toggleVoicePlay();
  }
}
