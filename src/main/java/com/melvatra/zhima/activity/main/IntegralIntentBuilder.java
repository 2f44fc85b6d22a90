/*
 * Builds the intent that opens IntegralActivity_ and starts it, either plainly or for a result.
 */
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
    public void startForResult(int requestCode) {
        // A support fragment is tried first, then a platform fragment, then the context. The
        // result goes back to whichever one started it.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }
}
