/*
 * Builds the intent that opens MyOrderActivity_. It can carry an int tab extra to pick the
 * starting tab, and it starts the activity plainly or for a result.
 */
package com.melvatra.zhima.activity.main;

import android.app.Fragment;
import android.content.Context;

public class MyOrderIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<MyOrderIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public MyOrderIntentBuilder(Context context) {

        super(context, MyOrderActivity_.class);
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

    public MyOrderIntentBuilder setTab(int tab) {
        // The target reads this int under the key "tab".
        return super.extra("tab", tab);
    }
}
