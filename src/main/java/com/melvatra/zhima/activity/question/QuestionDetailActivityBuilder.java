/*
 * Builds the launch intent for QuestionDetailActivity_. The question id, user name, avatar, add
 * time and car name are stored as string extras under fixed keys. Each with-method returns the
 * builder, so the calls can be chained before start.
 */
package com.melvatra.zhima.activity.question;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class QuestionDetailActivityBuilder extends ActivityIntentBuilder<QuestionDetailActivityBuilder> {

    private android.support.v4.app.Fragment supportFragment;

    private Fragment fragment;

    public QuestionDetailActivityBuilder(Context context) {
        super(context, QuestionDetailActivity_.class);
    }

    public QuestionDetailActivityBuilder withCarName(String carName) {
        return super.extra("carName", carName);
    }

    @Override
    public void startForResult(int requestCode) {
        // The support fragment takes precedence over the framework fragment. With neither held,
        // the base builder's context-based start is used.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

    public QuestionDetailActivityBuilder withUserAvatar(String userAvatar) {
        return super.extra("userAvatar", userAvatar);
    }

    public QuestionDetailActivityBuilder withQuestionId(String questionId) {
        // The key string is the name the receiving activity must look up to get the value.
        return super.extra("questionId", questionId);
    }

    public QuestionDetailActivityBuilder withUserName(String userName) {
        return super.extra("userName", userName);
    }

    public QuestionDetailActivityBuilder withUserAddTime(String userAddTime) {
        return super.extra("userAddTime", userAddTime);
    }

}
