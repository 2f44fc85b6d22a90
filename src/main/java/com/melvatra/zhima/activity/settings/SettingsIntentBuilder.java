package com.melvatra.zhima.activity.settings;

import android.app.Fragment;
import android.content.Context;

import b.a.a.a.a_2;

/**
 * Builds the launch intent for SettingsActivity_, with mobile and memberName extras.
 */
public class SettingsIntentBuilder extends a_2<SettingsIntentBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public SettingsIntentBuilder(Context context) {
        super(context, SettingsActivity_.class);
    }

    public SettingsIntentBuilder withMobile(String mobile) {
        return super.a("mobile", mobile);
    }

    /**
     * Uses a set fragment first so it receives the result; without one, starts from the context.
     */
    @Override
    public void a(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(b, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(b, requestCode);
        } else {
            super.a(requestCode);
        }
    }

    public SettingsIntentBuilder withMemberName(String memberName) {
        return super.a("memberName", memberName);
    }
}
