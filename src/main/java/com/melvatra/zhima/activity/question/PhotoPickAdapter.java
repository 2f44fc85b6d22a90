/*
 * Image grid adapter for the send-question screen. Its add-image action hides the keyboard,
 * prepares a fresh jpg file as the camera output and opens the activity's image picker popup.
 */
package com.melvatra.zhima.activity.question;

import android.content.Context;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import com.melvatra.zhima.adapter.ImageGridAdapter;
import com.melvatra.zhima.util.StringUtils;

import java.util.ArrayList;

class PhotoPickAdapter
  extends ImageGridAdapter
{
  final SendQuestionActivity activity;

  PhotoPickAdapter(SendQuestionActivity activity, Context context, ArrayList images, int layoutId)
  {
    super(context, images, layoutId);
    this.activity = activity;
  }

  @Override
  public void onAddImageClick()
  {
    ((InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.activity.contentEdit.getWindowToken(), 0);
    // The Uri is kept on the activity and also handed to the picker, so both refer to the same new
    // file.
    this.activity.photoUri = Uri.fromFile(StringUtils.createFile("jpg"));
    this.activity.imagePicker.setCameraUri(this.activity.photoUri);
    this.activity.imagePicker.showPopup();
  }
}
