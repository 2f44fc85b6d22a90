/*
 * Builds the Intent that opens EditCarInfoActivity_, storing the model, brand and sub-model
 * strings as extras under the keys mModel, mBrand and mSubModel. Each setter returns the builder
 * so calls can be chained. startForResult launches from a support fragment if one is set, then
 * from a platform fragment, and otherwise falls back to the base builder's launch from its
 * context.
 */
package com.melvatra.zhima.activity.main;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class EditCarInfoIntentBuilder extends ActivityIntentBuilder<EditCarInfoIntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public EditCarInfoIntentBuilder(Context context)
    {
        super(context, com.melvatra.zhima.activity.main.EditCarInfoActivity_.class);
    }

    public EditCarInfoIntentBuilder model(String model)
    {
        return super.extra("mModel", model);
    }

    @Override
    public void startForResult(int requestCode)
    {
        if(supportFragment != null)
            supportFragment.startActivityForResult(intent, requestCode);
        else
        if(fragment != null)
            fragment.startActivityForResult(intent, requestCode);
        else
            super.startForResult(requestCode);
    }

    public EditCarInfoIntentBuilder mBrand(String brand)
    {
        return super.extra("mBrand", brand);
    }

    public EditCarInfoIntentBuilder mSubModel(String subModel)
    {
        return super.extra("mSubModel", subModel);
    }
}
