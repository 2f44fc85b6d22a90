/*
 * Builds the Intent that opens BreakRulesDetailsActivity_, carrying city, VIN code and car number
 * as string extras under the keys city, vinCode and carNo. Each setter returns the builder, so
 * calls chain before a start call. startForResult tries a support fragment, then a platform
 * fragment, then the context.
 */
package com.melvatra.zhima.activity.main;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * The class <code>BreakRulesDetailsActivityIntentBuilder</code> wraps the Intent
 * to call the Activity class BreakRulesDetailsActivity
 */
public class BreakRulesDetailsActivityIntentBuilder 
    extends ActivityIntentBuilder<BreakRulesDetailsActivityIntentBuilder> {

    private android.support.v4.app.Fragment supportFragment;
    private Fragment fragment;

    public BreakRulesDetailsActivityIntentBuilder(Context context) {
        super(context, BreakRulesDetailsActivity_.class);
    }

    /**
     * Extras are keyed, so calling a setter twice keeps only the later value.
     */
    public BreakRulesDetailsActivityIntentBuilder setCity(String city) {
        return super.extra("city",city);
    }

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

    public BreakRulesDetailsActivityIntentBuilder setVinCode(String vinCode) {
        return super.extra("vinCode",vinCode);
    }

    public BreakRulesDetailsActivityIntentBuilder setCarNo(String carNo) {
        return super.extra("carNo",carNo);
    }
}
