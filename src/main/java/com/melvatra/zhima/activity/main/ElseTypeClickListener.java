/*
 * Forwards a click on the submit view to the activity's submitTips method, holding the activity.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class ElseTypeClickListener implements android.view.View.OnClickListener {

    final ElseTypeActivity_ activity;

    ElseTypeClickListener(ElseTypeActivity_ activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submitTips();
    }
}
