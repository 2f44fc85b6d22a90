/*
 * Forwards a click to deleteVoice on the send-question activity.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

class DeleteVoiceClickListener
  implements View.OnClickListener
{
  final SendQuestionActivity_ activity;

  DeleteVoiceClickListener(SendQuestionActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.deleteVoice();
  }
}
