package com.melvatra.zhima.activity.question;

class RecordTimerTask
  implements Runnable
{
  final AudioClickButton button;

  RecordTimerTask(AudioClickButton paramAudioClickButton)
  {
    this.button = paramAudioClickButton;
  }

  /**
   * Loops until recordStarted is cleared elsewhere; interruptions are swallowed, so only that flag
   * stops the thread.
   */
  public void run()
  {
    // counts the recording time in steps of 0.1 s and notifies the UI handler
    while (this.button.recordStarted)
    {
      try
      {
        Thread.sleep(100L);
        AudioClickButton localAudioClickButton1 = this.button;
        float f1 = this.button.recordSeconds;
        // Adding 0.1 each tick builds float error, so ten ticks can give slightly under or over
        // 1.0 second.
        float f2 = f1 + 0.1F;
        localAudioClickButton1.recordSeconds = f2;
        this.button.uiHandler.sendEmptyMessage(272);
      }
      catch (Exception localException)
      {
      }
    }
  }
}
