/*
 * Builds the Intent that opens BreakRulesActivity_ and starts it, optionally for a result.
 * startForResult tries a support fragment first, then a platform fragment, and otherwise uses the
 * start inherited from the context.
 */
package com.melvatra.zhima.activity.main;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * The class <code>BreakRulesActivityIntentBuilder</code> wraps the Intent
 * to call the Activity class BreakRulesActivity
 */
public class BreakRulesActivityIntentBuilder 
    extends ActivityIntentBuilder<BreakRulesActivityIntentBuilder> {

    private android.support.v4.app.Fragment supportFragment;
    private Fragment fragment;

    public BreakRulesActivityIntentBuilder(Context context) {
        super(context, BreakRulesActivity_.class);
    }

    /**
     * Starting through a fragment sends the result to that fragment's onActivityResult rather than
     * to the hosting activity's.
     */
    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else 
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }
}
