/*
 * Picks category 3 from the type popup. It copies the tapped option's text into the title label,
 * records categoryId 3 and closes the popup.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;
import android.widget.TextView;

class TypeThreeClickListener
  implements View.OnClickListener
{
  final SendQuestionActivity activity;
  final TextView textView;

  TypeThreeClickListener(SendQuestionActivity activity, TextView textView)
  {
    this.activity = activity;
    this.textView = textView;
  }

  public void onClick(View v)
  {
    this.activity.titleLabel.setText(this.textView.getText());
    this.activity.categoryId = 3;
    this.activity.typePopup.dismiss();
  }
}
