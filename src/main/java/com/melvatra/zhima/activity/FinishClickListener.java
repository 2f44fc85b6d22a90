/*
 * Click handler that finishes the activity it was given; BaseActivity sets it on the toolbar's
 * navigation icon.
 */
package com.melvatra.zhima.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final BaseActivity activity;

    FinishClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
