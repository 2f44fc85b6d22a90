package com.melvatra.zhima.activity.settings;

import android.app.Fragment;
import android.content.Context;

import b.a.a.a.a_2;

/**
 * Builds the launch intent for FeedbackActivity_, with mobile and memberName extras.
 */
public class FeedbackIntentBuilder extends a_2<FeedbackIntentBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public FeedbackIntentBuilder(Context context) {
        super(context, FeedbackActivity_.class);
    }

    public FeedbackIntentBuilder withMobile(String mobile) {
        return super.a("mobile", mobile);
    }

    public FeedbackIntentBuilder withMemberName(String memberName) {
        return super.a("memberName", memberName);
    }

    /**
     * Prefers the support fragment, then the framework fragment, so that fragment gets the result;
     * otherwise starts from the context.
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
