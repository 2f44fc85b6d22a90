/*
 * Builds the intent that opens the generated password-change activity. It carries no extras of its
 * own.
 */
package com.melvatra.zhima.activity.settings;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class UpdatePwdIntentBuilder extends ActivityIntentBuilder<UpdatePwdIntentBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public UpdatePwdIntentBuilder(Context context) {
        super(context, UpdatePwdActivity_.class);
    }

    /**
     * The support fragment is tried first, then the framework fragment, and the base builder's
     * context is used when neither is set. This way the result returns to whichever caller started
     * it.
     */
    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }
}
