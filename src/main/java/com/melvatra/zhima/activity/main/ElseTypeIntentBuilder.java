/*
 * Builds the intent that opens ElseTypeActivity_. It carries a brand name, model name and brand
 * path as strings, plus two boolean flags named brand and model. Each setter returns the builder,
 * so the calls can be chained in any order before it starts.
 */
package com.melvatra.zhima.activity.main;

import android.app.Fragment;
import android.content.Context;

public class ElseTypeIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<ElseTypeIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ElseTypeIntentBuilder(Context context) {

        super(context, ElseTypeActivity_.class);
    }

    public ElseTypeIntentBuilder setBrandName(String brandName) {
        // Each key must match the name the target activity reads; an extra that is never set is
        // simply absent from the intent.
        return super.extra("brandName", brandName);
    }

    public ElseTypeIntentBuilder setModel(boolean model) {
        return super.extra("model", model);
    }

    @Override
    public void startForResult(int requestCode) {
        // A support fragment is tried first, then a platform fragment, then the context. The
        // result is delivered to whichever one started the activity.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

    public ElseTypeIntentBuilder setModelName(String modelName) {
        return super.extra("modelName", modelName);
    }

    public ElseTypeIntentBuilder setBrand(boolean brand) {
        return super.extra("brand", brand);
    }

    public ElseTypeIntentBuilder setBrandPath(String brandPath) {
        return super.extra("brandPath", brandPath);
    }
}
