/*
 * Forwards a click on the avatar view to the activity's previewAvatar method, holding the activity
 * that created it.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class EditUserBaseAvatarClickListener implements android.view.View.OnClickListener {

    final EditUserBaseActivity_ activity;

    EditUserBaseAvatarClickListener(EditUserBaseActivity_ activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.previewAvatar();
    }
}
