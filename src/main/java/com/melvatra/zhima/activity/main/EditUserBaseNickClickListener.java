/*
 * Forwards a click on the nickname view to the activity's showNickInput method, holding the
 * activity that created it.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class EditUserBaseNickClickListener implements android.view.View.OnClickListener {

    final EditUserBaseActivity_ activity;

    EditUserBaseNickClickListener(EditUserBaseActivity_ activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showNickInput();
    }
}
