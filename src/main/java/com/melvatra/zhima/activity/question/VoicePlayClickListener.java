/*
 * Forwards a click to toggleVoicePlay on the send-question activity.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

class VoicePlayClickListener
  implements View.OnClickListener
{
  final SendQuestionActivity_ activity;

  VoicePlayClickListener(SendQuestionActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.toggleVoicePlay();
  }
}
