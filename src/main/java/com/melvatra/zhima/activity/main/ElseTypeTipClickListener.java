/*
 * Gets the tips input ready for typing when the tip area is clicked: it pins the text to the
 * top-left and opens the soft keyboard on it.
 */
package com.melvatra.zhima.activity.main;

import android.view.Gravity;
import android.view.View;

import com.melvatra.zhima.util.AndroidUtils;

class ElseTypeTipClickListener implements android.view.View.OnClickListener {

    final ElseTypeActivity activity;

    ElseTypeTipClickListener(ElseTypeActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The text starts at the top-left corner.
        activity.tipsInput.setGravity(Gravity.TOP | Gravity.LEFT);
        // The gravity is set before the keyboard opens, so the field already has its final layout
        // when it takes focus.
        AndroidUtils.showKeyboard(activity, activity.tipsInput);
    }
}
