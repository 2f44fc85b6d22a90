package com.melvatra.zhima.activity.question;

import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class VoiceRecorder
{
  private static VoiceRecorder instance = null;
  private static String filePath = null;
  private static boolean recording = false;
  private static final String voiceDir = Environment.getExternalStorageDirectory() + "/Acme/ZhiMa/voiceRecord";
  public RecordStartCallback listener;
  private MediaRecorder recorder;

  /**
   * Double-checked lazy singleton; because instance is not volatile, another thread may see it
   * partly built.
   */
  public static VoiceRecorder getInstance()
  {
    if (instance == null)
    {
      synchronized (VoiceRecorder.class)
      {
        if (instance == null)
          instance = new VoiceRecorder();
      }
    }
    return instance;
  }

  private String generateFileName()
  {
    return UUID.randomUUID() + ".amr";
  }

  /**
   * Stops, then deletes the partial file and clears the path so getFilePath returns null.
   */
  public void cancelRecording()
  {
    stopRecording();
    if (filePath != null)
    {
      File localFile = new File(filePath);
      if (localFile.exists())
        localFile.delete();
      filePath = null;
    }
  }

  public String getFilePath()
  {
    return filePath;
  }

  /**
   * Returns 1 when idle; otherwise scales amplitude 0 to 32767 into 1 to n, e.g. 16384 with n = 8
   * gives 16384*8/32768 + 1 = 5.
   */
  public int getVolume(int paramInt)
  {
    int i = 1;
    if (!recording)
      return i;
    try
    {
      int j = this.recorder.getMaxAmplitude() * paramInt;
      int k = j / 32768;
      int m = k + 1;
      i = m;
      return i;
    }
    catch (Exception localException)
    {
    }
    return i;
  }

  public void setListener(RecordStartCallback paramRecordStartCallback)
  {
    this.listener = paramRecordStartCallback;
  }

  /**
   * Every failure, including an unmounted card, is swallowed; recording then stays false and the
   * listener is never called.
   */
  public void startRecording()
  {
    // Does nothing unless getInstance has created the singleton.
    VoiceRecorder localVoiceRecorder = instance;
    try
    {
      if (localVoiceRecorder != null)
      {
        recording = false;
        String str1 = Environment.getExternalStorageState();
        if (!str1.equals("mounted"))
        {
          IOException localIOException = new IOException("SD Card is not mounted,It is  " + str1 + ".");
          throw localIOException;
        }
        File localFile = new File(voiceDir);
        if (!localFile.exists())
          localFile.mkdirs();
        String str3 = generateFileName();
        File localFile1 = new File(localFile, str3);
        if (!localFile1.exists())
          localFile1.createNewFile();
        filePath = localFile1.getAbsolutePath();
        MediaRecorder localMediaRecorder1 = new MediaRecorder();
        this.recorder = localMediaRecorder1;
        String str4 = localFile1.getAbsolutePath();
        this.recorder.setOutputFile(str4);
        this.recorder.setAudioSource(1);
        // Both branches use the same format, so the version check has no effect.
        if (Build.VERSION.SDK_INT < 10)
          this.recorder.setOutputFormat(3);
        else
          this.recorder.setOutputFormat(3);
        this.recorder.setAudioEncoder(1);
        this.recorder.prepare();
        this.recorder.start();
        // The flag goes true only after start succeeds, so getVolume never reads a recorder that
        // has not started.
        recording = true;
        if (this.listener != null)
          this.listener.onRecordStarted();
      }
    }
    catch (Exception localException)
    {
    }
  }

  public void stopRecording()
  {
    // Does nothing without a recorder; a failed stop (unstarted or very short) is ignored and the
    // recorder is still released.
    recording = false;
    if (this.recorder == null)
      return;
    try
    {
      this.recorder.stop();
    }
    catch (RuntimeException localRuntimeException)
    {
    }
    this.recorder.release();
    this.recorder = null;
  }
}
