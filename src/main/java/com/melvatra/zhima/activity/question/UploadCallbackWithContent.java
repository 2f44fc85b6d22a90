/*
 * When an upload finishes, posts the question. The first argument is the string captured at
 * construction and the second is the returned audio URLs.
 */
package com.melvatra.zhima.activity.question;

class UploadCallbackWithContent
  implements com.melvatra.zhima.helper.UploadCallback
{
  final SendQuestionActivity activity;
  final String content;

  UploadCallbackWithContent(SendQuestionActivity activity, String content)
  {
    this.activity = activity;
    this.content = content;
  }

  public void onUploaded(String audioUrls)
  {
    this.activity.postQuestion(this.content, audioUrls);
  }
}
