/*
 * Builds the intent that opens the generated settings activity, with optional mobile and
 * memberName string extras. Each with call returns the builder so extras chain before the activity
 * is started.
 */
package com.melvatra.zhima.activity.settings;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class SettingsIntentBuilder extends ActivityIntentBuilder<SettingsIntentBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public SettingsIntentBuilder(Context context) {
        super(context, SettingsActivity_.class);
    }

    public SettingsIntentBuilder withMobile(String mobile) {
        return super.extra("mobile", mobile);
    }

    /**
     * The request goes through the support fragment if set, else the framework fragment, else the
     * base builder's context. onActivityResult then reaches the caller that started it.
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

    public SettingsIntentBuilder withMemberName(String memberName) {
        return super.extra("memberName", memberName);
    }
}
