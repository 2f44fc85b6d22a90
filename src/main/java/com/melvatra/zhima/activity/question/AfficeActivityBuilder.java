/*
 * Builds the launch intent for AfficeActivity_. It puts the title, content and add-time strings
 * into the intent's extras under fixed keys, and it starts the activity for a result through a
 * held fragment when one is set, or through the base builder otherwise.
 */
package com.melvatra.zhima.activity.question;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class AfficeActivityBuilder extends ActivityIntentBuilder<AfficeActivityBuilder> {

    private android.support.v4.app.Fragment supportFragment;

    private Fragment fragment;

    public AfficeActivityBuilder(Context context) {
        super(context, AfficeActivity_.class);
    }

    public AfficeActivityBuilder withTitle(String title) {
        return super.extra("titleStr", title);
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

    public AfficeActivityBuilder withContent(String content) {
        return super.extra("contentStr", content);
    }

    public AfficeActivityBuilder withAddTime(String addTime) {
        return super.extra("addTimeStr", addTime);
    }

}
