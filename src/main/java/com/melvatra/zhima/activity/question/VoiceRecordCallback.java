/*
 * Receives a finished recording's length and file path.
 */
package com.melvatra.zhima.activity.question;

public abstract interface VoiceRecordCallback
{
  public abstract void onRecordFinished(float length, String filePath);
}
