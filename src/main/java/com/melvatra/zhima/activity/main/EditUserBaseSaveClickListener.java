/*
 * Forwards a click on the save view to the activity's confirmSave method, holding the activity
 * that created it.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class EditUserBaseSaveClickListener implements android.view.View.OnClickListener {

    final EditUserBaseActivity_ activity;

    EditUserBaseSaveClickListener(EditUserBaseActivity_ activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmSave();
    }
}
