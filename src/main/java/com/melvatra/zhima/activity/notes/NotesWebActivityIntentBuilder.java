/*
 * Builds the Intent that opens NotesWebActivity_, attaching userId, isEdit, logId, isAdd and
 * logType extras through chainable setters, each returning the builder for further calls.
 * startForResult tries a support fragment, then a platform fragment, and otherwise starts through
 * the base class from the Context given to the constructor.
 */
package com.melvatra.zhima.activity.notes;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * NotesWebActivity 跳转类
 */
public class NotesWebActivityIntentBuilder
        extends ActivityIntentBuilder<NotesWebActivityIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public NotesWebActivityIntentBuilder(Context context) {
        super(context, NotesWebActivity_.class);
    }

    public NotesWebActivityIntentBuilder setUserId(String userId) {
        return super.extra("userId", userId);
    }

    public NotesWebActivityIntentBuilder setEdit(boolean isEdit) {
        return super.extra("isEdit", isEdit);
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

    /**
     * Each setter writes under a fixed key string, so calling the same setter twice keeps only the
     * later value.
     */
    public NotesWebActivityIntentBuilder setLogId(String logId) {
        return super.extra("logId", logId);
    }

    public NotesWebActivityIntentBuilder setAdd(boolean isAdd) {
        return super.extra("isAdd", isAdd);
    }

    public NotesWebActivityIntentBuilder setLogType(String logType) {
        return super.extra("logType", logType);
    }

}
