/*
 * Stores a finished recording's path and length on the send-question activity. It then hides the
 * record button and shows the playback row with the length.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

class VoiceRecordListener
  implements VoiceRecordCallback
{
  final SendQuestionActivity activity;

  VoiceRecordListener(SendQuestionActivity activity)
  {
    this.activity = activity;
  }

  public void onRecordFinished(float length, String filePath)
  {
    this.activity.audioPath = filePath;
    this.activity.audioLength = length;
    // The length is cut to whole units and followed by a double quote, e.g. 3.7 shows as 3".
    this.activity.voiceLabel.setText((int)this.activity.audioLength + "\"");
    this.activity.voiceLayout.setVisibility(View.VISIBLE);
    this.activity.voiceButton.setVisibility(View.GONE);
  }
}
