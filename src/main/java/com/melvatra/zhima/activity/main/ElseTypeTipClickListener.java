package com.melvatra.zhima.activity.main;

import android.view.View;

import com.melvatra.zhima.util.AndroidUtils;

class ElseTypeTipClickListener implements android.view.View.OnClickListener {

    final ElseTypeActivity activity;

    ElseTypeTipClickListener(ElseTypeActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 51 is Gravity.TOP | Gravity.LEFT (48 | 3), so the text starts at the top-left corner.
        activity.tipsInput.setGravity(51);
        AndroidUtils.showKeyboard(activity, activity.tipsInput);
    }
}
