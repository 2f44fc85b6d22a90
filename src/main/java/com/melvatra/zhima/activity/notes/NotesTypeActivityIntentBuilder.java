/*
 * Builds the Intent that opens NotesTypeActivity_, adding userId and isAdd extras through
 * chainable setters. startForResult launches through a stored support fragment if there is one,
 * then a platform fragment, and otherwise through the base class using the context, so the result
 * returns to the launching caller.
 */
package com.melvatra.zhima.activity.notes;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * 类型选择界面跳转类
 */
public class NotesTypeActivityIntentBuilder
        extends ActivityIntentBuilder<NotesTypeActivityIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public NotesTypeActivityIntentBuilder(Context context) {
        super(context, NotesTypeActivity_.class);
    }

    /**
     * getActivity() is called at construction, so the fragment must already be attached; the
     * fragment itself is kept for startForResult.
     */
    public NotesTypeActivityIntentBuilder(android.support.v4.app.Fragment supportFragment) {
        super(supportFragment.getActivity(), NotesTypeActivity_.class);
        this.supportFragment = supportFragment;
    }


    public NotesTypeActivityIntentBuilder setUserId(String userId) {
        return super.extra("userId", userId);
    }


    public NotesTypeActivityIntentBuilder setAdd(boolean isAdd) {
        return super.extra("isAdd", isAdd);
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
