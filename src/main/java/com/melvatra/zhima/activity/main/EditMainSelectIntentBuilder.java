/*
 * Builds the Intent for EditMainSelectActivity_ through chained setters, each of which stores one
 * extra under a key equal to the setter's name. The extras are three boolean flags (brand, model,
 * subModel), brand and model ids and names, a BrandDetail object and a nested Bundle.
 * startForResult chooses the launcher in this order: support fragment, then platform fragment,
 * then the base builder.
 */
package com.melvatra.zhima.activity.main;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

import com.melvatra.zhima.bean.bean.BrandDetail;
import org.androidannotations.api.builder.ActivityIntentBuilder;

public class EditMainSelectIntentBuilder extends ActivityIntentBuilder<EditMainSelectIntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public EditMainSelectIntentBuilder(Context context)
    {
        super(context, com.melvatra.zhima.activity.main.EditMainSelectActivity_.class);
    }

    /**
     * The Bundle is stored whole under transBundle, so the receiving activity gets a nested bundle
     * rather than having these entries merged into its own extras.
     */
    public EditMainSelectIntentBuilder transBundle(Bundle bundle)
    {
        return super.extra("transBundle", bundle);
    }

    public EditMainSelectIntentBuilder brandDetail(BrandDetail brandDetail)
    {
        return super.extra("brandDetail", brandDetail);
    }

    public EditMainSelectIntentBuilder carBrandName(String carBrandName)
    {
        return super.extra("carBrandName", carBrandName);
    }

    public EditMainSelectIntentBuilder model(boolean model)
    {
        return super.extra("model", model);
    }

    @Override
    public void startForResult(int requestCode)
    {
        // Because supportFragment is checked first, it wins if both fragments are set, and the
        // result then returns to that fragment's onActivityResult.
        if(supportFragment != null)
            supportFragment.startActivityForResult(intent, requestCode);
        else
        if(fragment != null)
            fragment.startActivityForResult(intent, requestCode);
        else
            super.startForResult(requestCode);
    }

    public EditMainSelectIntentBuilder carModelId(String carModelId)
    {
        return super.extra("carModelId", carModelId);
    }

    public EditMainSelectIntentBuilder subModel(boolean subModel)
    {
        return super.extra("subModel", subModel);
    }

    public EditMainSelectIntentBuilder carBrandId(String carBrandId)
    {
        return super.extra("carBrandId", carBrandId);
    }

    public EditMainSelectIntentBuilder brand(boolean brand)
    {
        return super.extra("brand", brand);
    }

    public EditMainSelectIntentBuilder carModelName(String carModelName)
    {
        return super.extra("carModelName", carModelName);
    }
}
