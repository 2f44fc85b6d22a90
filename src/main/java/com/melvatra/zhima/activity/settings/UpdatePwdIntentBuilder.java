package com.melvatra.zhima.activity.settings;

import android.app.Fragment;
import android.content.Context;

import b.a.a.a.a_2;

/**
 * Builds the launch intent for UpdatePwdActivity_; it takes no extras.
 */
public class UpdatePwdIntentBuilder extends a_2<UpdatePwdIntentBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public UpdatePwdIntentBuilder(Context context) {
        super(context, UpdatePwdActivity_.class);
    }

    /**
     * Starts from a fragment when one is set so that it gets onActivityResult; otherwise falls
     * back to the context.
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
}
