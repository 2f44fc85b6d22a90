package com.melvatra.zhima.activity.question;

class VoiceRecordListener
  implements VoiceRecordCallback
{
  final SendQuestionActivity activity;

  VoiceRecordListener(SendQuestionActivity paramSendQuestionActivity)
  {
    this.activity = paramSendQuestionActivity;
  }

  /**
   * The length is truncated for display, e.g. 4.9 seconds shows as 4", and the recorded view
   * replaces the record button.
   */
  public void onRecordFinished(float paramFloat, String paramString)
  {
    this.activity.audioPath = paramString;
    this.activity.audioLength = paramFloat;
    SendQuestionActivity localSendQuestionActivity = this.activity;
    int i = (int)this.activity.audioLength;
    String str = i + "\"";
    localSendQuestionActivity.voiceLabel.setText(str);
    this.activity.voiceLayout.setVisibility(0);
    this.activity.voiceButton.setVisibility(8);
  }
}
