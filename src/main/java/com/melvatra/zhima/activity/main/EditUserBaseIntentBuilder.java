/*
 * Builds the intent that opens EditUserBaseActivity_, carrying whether this is the first login.
 * The same builder can start it plainly or for a result.
 */
package com.melvatra.zhima.activity.main;

import android.app.Fragment;
import android.content.Context;

public class EditUserBaseIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<EditUserBaseIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public EditUserBaseIntentBuilder(Context context) {

        super(context, EditUserBaseActivity_.class);
    }

    public EditUserBaseIntentBuilder setFirstLogin(boolean isFirstLogin) {
        // The target activity reads this boolean extra under the name "isFirstLogin", so both
        // sides must use the same key.
        return super.extra("isFirstLogin", isFirstLogin);
    }

    @Override
    public void startForResult(int requestCode) {
        // A support fragment is tried first, then a platform fragment, and the context last.
        // Starting through a fragment makes the result come back to that fragment's
        // onActivityResult rather than the activity's.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }
}
