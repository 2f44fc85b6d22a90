/*
 * Builds the Intent that opens NotesActivity_, carrying userId and isFromQuestionDetail extras
 * through chainable setters inherited from ActivityIntentBuilder. startForResult picks the
 * launcher: a stored support fragment first, then a platform fragment, otherwise the base class's
 * context-based start, so the result returns to whichever caller launched it.
 */
package com.melvatra.zhima.activity.notes;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * NotesActivity 跳转类
 */
public class NotesActivityIntentBuilder
        extends ActivityIntentBuilder<NotesActivityIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public NotesActivityIntentBuilder(Context context) {
        super(context, NotesActivity_.class);
    }

    /**
     * getActivity() is read here, so the fragment must already be attached; the fragment is kept
     * so onActivityResult arrives in it rather than in its host activity.
     */
    public NotesActivityIntentBuilder(android.support.v4.app.Fragment supportFragment) {
        super(supportFragment.getActivity(), NotesActivity_.class);
        this.supportFragment = supportFragment;
    }

    public NotesActivityIntentBuilder setUserId(String userId) {
        return super.extra("userId", userId);
    }

    public NotesActivityIntentBuilder setFromQuestionDetail(boolean isFromQuestionDetail) {
        return super.extra("isFromQuestionDetail", isFromQuestionDetail);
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
