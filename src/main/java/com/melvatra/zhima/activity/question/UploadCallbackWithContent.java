package com.melvatra.zhima.activity.question;

class UploadCallbackWithContent
  implements com.melvatra.zhima.helper.UploadCallback
{
  final SendQuestionActivity activity;
  final String content;

  UploadCallbackWithContent(SendQuestionActivity paramSendQuestionActivity, String paramString)
  {
    this.activity = paramSendQuestionActivity;
    this.content = paramString;
  }

  /**
   * Runs after the audio upload; posts the kept content with the uploaded audio's value.
   */
  public void onUploaded(String paramString)
  {
    this.activity.postQuestion(this.content, paramString);
  }
}
