package com.melvatra.zhima.activity.main;

import android.app.Fragment;
import android.content.Context;

public class IntegralIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<IntegralIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public IntegralIntentBuilder(Context context) {

        super(context, IntegralActivity_.class);
    }

    @Override
    public void startForResult(int i) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, i);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, i);
        } else {
            super.startForResult(i);
        }
    }
}
