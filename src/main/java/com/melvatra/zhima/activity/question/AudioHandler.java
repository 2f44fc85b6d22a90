package com.melvatra.zhima.activity.question;

import android.os.Handler;
import android.os.Message;

class AudioHandler
  extends Handler
{
  final AudioClickButton button;

  AudioHandler(AudioClickButton button)
  {
    this.button = button;
  }

  public void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    switch (msg.what)
    {
    // recording started: show the popup and start the timer
    case 257:
      // Each 257 starts a new timer thread, so a second 257 before recordStarted is cleared would
      // run two timers and double the count.
      this.button.popup.show();
      this.button.recordStarted = true;
      new Thread(this.button.recordTimer).start();
      break;
    // timer tick: refresh the volume level
    case 272:
      // The volume level is refreshed only while state is 1, on a scale of 1 to 8 from getVolume.
      if (this.button.state == 1)
        this.button.popup.setVolumeLevel(this.button.recorder.getVolume(8));
      break;
    // recording finished
    case 273:
      this.button.popup.dismiss();
      break;
    default:
      break;
    }
  }
}
