/*
 * Builds the intent that opens the city picker. It adds no extras; the picker reports its choice
 * through the sticky EventBus event posted by CityClickListener.
 */
package com.melvatra.zhima.activity.common;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class SelectCityActivityBuilder
    extends ActivityIntentBuilder<SelectCityActivityBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public SelectCityActivityBuilder(Context context) {
        super(context, SelectCityActivity_.class);
    }

    /**
     * No code here assigns either fragment field, so the call falls through to the context-based
     * start.
     */
    @Override
    public void startForResult(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }

}
