package com.melvatra.zhima.activity.main;

import android.app.Fragment;
import android.content.Context;

/**
 * Builds the intent for the free-text brand or model screen. The extra keys must match what the
 * activity reads.
 */
public class ElseTypeIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<ElseTypeIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ElseTypeIntentBuilder(Context context) {

        super(context, ElseTypeActivity_.class);
    }

    public ElseTypeIntentBuilder setBrandName(String s) {
        return super.extra("brandName", s);
    }

    public ElseTypeIntentBuilder setModel(boolean flag) {
        return super.extra("model", flag);
    }

    @Override
    public void startForResult(int i) {
        // Results go to the support fragment first, then the platform fragment, else the context.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, i);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, i);
        } else {
            super.startForResult(i);
        }
    }

    /**
     * This extra and "brandName" are separate keys, and each is set independently.
     */
    public ElseTypeIntentBuilder setModelName(String s) {
        return super.extra("modelName", s);
    }

    public ElseTypeIntentBuilder setBrand(boolean flag) {
        return super.extra("brand", flag);
    }

    public ElseTypeIntentBuilder setBrandPath(String s) {
        return super.extra("brandPath", s);
    }
}
