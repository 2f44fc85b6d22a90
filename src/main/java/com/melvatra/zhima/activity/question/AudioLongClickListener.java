/*
 * On a long press, starts voice recording and marks the touch as started on the button.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

class AudioLongClickListener
  implements View.OnLongClickListener
{
  final AudioClickButton button;

  AudioLongClickListener(AudioClickButton button)
  {
    this.button = button;
  }

  public boolean onLongClick(View v)
  {
    this.button.recorder.startRecording();
    this.button.touchStarted = true;
    // Returning false leaves the long press unconsumed.
    return false;
  }
}
