/*
 * Builds the intent that opens SendQuestionActivity_, from either a context or a support fragment.
 * When it is built from a fragment, startForResult goes through that fragment, so the result is
 * delivered back to it.
 */
package com.melvatra.zhima.activity.question;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class SendQuestionActivityBuilder extends ActivityIntentBuilder<SendQuestionActivityBuilder> {

    private android.support.v4.app.Fragment supportFragment;

    private Fragment fragment;

    public SendQuestionActivityBuilder(Context context) {
        super(context, SendQuestionActivity_.class);
    }

    public SendQuestionActivityBuilder(android.support.v4.app.Fragment fragment) {
        // The fragment's host activity serves as the context, so the fragment must already be
        // attached when the builder is created.
        super(fragment.getActivity(), SendQuestionActivity_.class);
        supportFragment = fragment;
    }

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
