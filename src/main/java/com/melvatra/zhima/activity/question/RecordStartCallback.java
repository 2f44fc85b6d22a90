/*
 * Callback that VoiceRecorder invokes after its MediaRecorder has started.
 */
package com.melvatra.zhima.activity.question;

public abstract interface RecordStartCallback
{
  public abstract void onRecordStarted();
}
