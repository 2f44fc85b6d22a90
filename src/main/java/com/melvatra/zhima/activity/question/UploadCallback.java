package com.melvatra.zhima.activity.question;

import com.melvatra.zhima.util.StringUtils;

class UploadCallback
  implements com.melvatra.zhima.helper.UploadCallback
{
  final SendQuestionActivity activity;

  UploadCallback(SendQuestionActivity activity)
  {
    this.activity = activity;
  }

  /**
   * The argument is passed on as the question's picture URLs; with no recorded audio the question
   * posts with an empty audio value.
   */
  public void onUploaded(String picUrls)
  {
    // with a recorded voice, upload the audio before posting the question
    if (!StringUtils.isEmpty(this.activity.audioPath))
    {
      this.activity.uploadAudio(picUrls);
      return;
    }
    this.activity.postQuestion(picUrls, "");
  }
}
