/*
 * Builds the intent that opens the generated second mobile-change activity with a mobile extra.
 * The with call returns the builder for chaining.
 */
package com.melvatra.zhima.activity.settings;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class UpdateMobile2IntentBuilder extends ActivityIntentBuilder<UpdateMobile2IntentBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public UpdateMobile2IntentBuilder(Context context) {
        super(context, UpdateMobile2Activity_.class);
    }

    public UpdateMobile2IntentBuilder withMobile(String mobile) {
        return super.extra("mobile", mobile);
    }

    /**
     * The support fragment is tried first, then the framework fragment, then the base builder, so
     * the result returns to the caller that launched the step.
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
