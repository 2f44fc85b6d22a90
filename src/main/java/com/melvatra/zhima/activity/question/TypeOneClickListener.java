/*
 * Picks category 1 from the type popup. It copies the tapped option's text into the title label,
 * records categoryId 1 and closes the popup.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;
import android.widget.TextView;

class TypeOneClickListener
  implements View.OnClickListener
{
  final SendQuestionActivity activity;
  final TextView textView;

  TypeOneClickListener(SendQuestionActivity activity, TextView textView)
  {
    this.activity = activity;
    this.textView = textView;
  }

  public void onClick(View v)
  {
    this.activity.titleLabel.setText(this.textView.getText());
    this.activity.categoryId = 1;
    this.activity.typePopup.dismiss();
  }
}
