package com.melvatra.zhima.activity.question;

class RecordTimerTask
  implements Runnable
{
  final AudioClickButton button;

  RecordTimerTask(AudioClickButton button)
  {
    this.button = button;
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
        // Adding 0.1 each tick builds float error, so ten ticks can give slightly under or over
        // 1.0 second.
        this.button.recordSeconds += 0.1F;
        this.button.uiHandler.sendEmptyMessage(272);
      }
      catch (Exception e)
      {
      }
    }
  }
}
