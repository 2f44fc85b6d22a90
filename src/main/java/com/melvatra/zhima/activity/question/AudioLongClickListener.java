package com.melvatra.zhima.activity.question;

import android.view.View;

class AudioLongClickListener
  implements View.OnLongClickListener
{
  final AudioClickButton button;

  AudioLongClickListener(AudioClickButton paramAudioClickButton)
  {
    this.button = paramAudioClickButton;
  }

  /**
   * Returning false lets the normal click handling run as well; touchStarted marks a press as a
   * recording.
   */
  public boolean onLongClick(View paramView)
  {
    this.button.recorder.startRecording();
    this.button.touchStarted = true;
    return false;
  }
}
