/*
 * Resets the voice playback area to its idle background when MediaPlayer finishes playing.
 */
package com.melvatra.zhima.activity.question;

import android.media.MediaPlayer;

import com.melvatra.zhima.R;

class RecordCompletionListener
  implements MediaPlayer.OnCompletionListener
{
  final SendQuestionActivity activity;

  RecordCompletionListener(SendQuestionActivity activity)
  {
    this.activity = activity;
  }

  public void onCompletion(MediaPlayer mp)
  {
    this.activity.voiceBackground.setBackgroundResource(R.drawable.com_voi_btn);
  }
}
