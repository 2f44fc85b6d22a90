/*
 * Records microphone audio as AMR-NB into a new, randomly named file in a fixed folder on external
 * storage. startRecording prepares and starts a MediaRecorder, then notifies the registered
 * RecordStartCallback. getVolume maps the current peak amplitude to a level. stopRecording
 * releases the recorder, and cancelRecording also deletes the file. The file path and the
 * recording flag are static, so every caller shares them.
 */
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
   * Double-checked creation. The outer check skips the lock once the instance exists, and the
   * inner check stops two threads from each creating one.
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

  public void cancelRecording()
  {
    // Stops first so the recorder lets go of the file before it is deleted. Clearing the path
    // makes getFilePath return null afterwards.
    stopRecording();
    if (filePath != null)
    {
      File file = new File(filePath);
      if (file.exists())
        file.delete();
      filePath = null;
    }
  }

  public String getFilePath()
  {
    return filePath;
  }

  public int getVolume(int maxLevel)
  {
    int level = 1;
    // While not recording, level 1 is returned without touching the recorder.
    if (!recording)
      return level;
    try
    {
      // A peak amplitude of 0..32767 scales to 1..maxLevel with integer division, e.g. 16384 with
      // maxLevel 8 gives 16384*8/32768+1 = 5, and 32767 gives 7+1 = 8.
      level = this.recorder.getMaxAmplitude() * maxLevel / 32768 + 1;
      return level;
    }
    catch (Exception e)
    {
    }
    return level;
  }

  public void setListener(RecordStartCallback listener)
  {
    this.listener = listener;
  }

  public void startRecording()
  {
    try
    {
      // Does nothing until an instance exists through getInstance.
      if (instance != null)
      {
        // Cleared first, so getVolume reports level 1 until start has succeeded.
        recording = false;
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED))
        {
          // The throw lands in the catch below, so with no mounted storage the call returns
          // without recording and without a callback.
          throw new IOException("SD Card is not mounted,It is  " + state + ".");
        }
        File dir = new File(voiceDir);
        if (!dir.exists())
          dir.mkdirs();
        File file = new File(dir, generateFileName());
        if (!file.exists())
          file.createNewFile();
        // The path is set before prepare and start, so cancelRecording can still find and delete
        // the file.
        filePath = file.getAbsolutePath();
        this.recorder = new MediaRecorder();
        this.recorder.setOutputFile(file.getAbsolutePath());
        this.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        if (Build.VERSION.SDK_INT < 10)
          this.recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        else
          this.recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        this.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        this.recorder.prepare();
        this.recorder.start();
        recording = true;
        // The listener runs only after start succeeds. Any exception earlier in this block is
        // swallowed, which leaves recording false and skips the callback.
        if (this.listener != null)
          this.listener.onRecordStarted();
      }
    }
    catch (Exception e)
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
    catch (RuntimeException e)
    {
    }
    this.recorder.release();
    this.recorder = null;
  }
}
