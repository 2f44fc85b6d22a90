/*
 * Picks category 2 from the type popup. It copies the tapped option's text into the title label,
 * records categoryId 2 and closes the popup.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;
import android.widget.TextView;

class TypeTwoClickListener
  implements View.OnClickListener
{
  final SendQuestionActivity activity;
  final TextView textView;

  TypeTwoClickListener(SendQuestionActivity activity, TextView textView)
  {
    this.activity = activity;
    this.textView = textView;
  }

  public void onClick(View v)
  {
    this.activity.titleLabel.setText(this.textView.getText());
    this.activity.categoryId = 2;
    this.activity.typePopup.dismiss();
  }
}
