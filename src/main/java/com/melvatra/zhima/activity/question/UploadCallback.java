package com.melvatra.zhima.activity.question;

import com.melvatra.zhima.util.StringUtils;

class UploadCallback
  implements com.melvatra.zhima.helper.UploadCallback
{
  final SendQuestionActivity activity;

  UploadCallback(SendQuestionActivity paramSendQuestionActivity)
  {
    this.activity = paramSendQuestionActivity;
  }

  /**
   * The argument is passed on as the question text; with no recorded audio the question posts with
   * an empty audio value.
   */
  public void onUploaded(String paramString)
  {
    // with a recorded voice, upload the audio before posting the question
    if (!StringUtils.isEmpty(this.activity.audioPath))
    {
      this.activity.uploadAudio(paramString);
      return;
    }
    this.activity.postQuestion(paramString, "");
  }
}
