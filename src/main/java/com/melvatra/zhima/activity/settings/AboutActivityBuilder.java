/*
 * Builds the intent that opens the about screen. The constructor targets AboutActivity_, so the
 * screen that starts is the subclass that binds views, not the plain AboutActivity. When a result
 * is wanted, it starts from a held fragment if there is one, and otherwise from the context.
 */
package com.melvatra.zhima.activity.settings;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class AboutActivityBuilder extends ActivityIntentBuilder<AboutActivityBuilder> {

    private Fragment fragment;

    private android.support.v4.app.Fragment supportFragment;

    public AboutActivityBuilder(Context context) {
        super(context, AboutActivity_.class);
    }

    // Starts from a fragment when one is set, so that fragment receives the result
    @Override
    public void startForResult(int requestCode) {
        // The support-library fragment is checked before the framework one, so if both were set,
        // only the support fragment would get the result.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

}
