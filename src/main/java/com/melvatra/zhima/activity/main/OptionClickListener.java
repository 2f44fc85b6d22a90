/*
 * Handles a tap on an option row: writes its value into the activity's letterView and closes the
 * letter popup.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class OptionClickListener implements View.OnClickListener {
    final OptionListAdapter owner;
    final String value;

    OptionClickListener(OptionListAdapter owner, String value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        owner.activity.letterView.setText(value);
        owner.activity.letterPopup.dismiss();
    }
}
