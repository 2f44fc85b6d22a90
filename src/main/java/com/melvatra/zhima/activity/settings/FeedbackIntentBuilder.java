/*
 * Builds the intent that opens the generated feedback activity. The mobile and memberName string
 * extras are added through the AndroidAnnotations builder's extra method. Each with call returns
 * the same builder, so extras are chained before start or startForResult launches it.
 */
package com.melvatra.zhima.activity.settings;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class FeedbackIntentBuilder extends ActivityIntentBuilder<FeedbackIntentBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public FeedbackIntentBuilder(Context context) {
        super(context, FeedbackActivity_.class);
    }

    public FeedbackIntentBuilder withMobile(String mobile) {
        return super.extra("mobile", mobile);
    }

    public FeedbackIntentBuilder withMemberName(String memberName) {
        return super.extra("memberName", memberName);
    }

    /**
     * The support fragment is tried first, then the framework fragment, and the base builder's
     * context is used when neither is set. This way the result returns to whichever caller started
     * the activity.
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
