package com.melvatra.zhima.activity.question;

import android.media.MediaPlayer;

import com.melvatra.zhima.R;

/**
 * When playback ends, the voice background returns to its idle drawable.
 */
class RecordCompletionListener
  implements MediaPlayer.OnCompletionListener
{
  final SendQuestionActivity activity;

  RecordCompletionListener(SendQuestionActivity paramSendQuestionActivity)
  {
    this.activity = paramSendQuestionActivity;
  }

  public void onCompletion(MediaPlayer paramMediaPlayer)
  {
    SendQuestionActivity localSendQuestionActivity = this.activity;
    int i = R.drawable.com_voi_btn;
    localSendQuestionActivity.voiceBackground.setBackgroundResource(i);
  }
}
