package com.melvatra.zhima.activity.main;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

import com.melvatra.zhima.bean.bean.BrandDetail;
import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * Builds the intent for EditMainSelectActivity_. The brand, model and subModel flags choose which
 * list is shown.
 */
public class EditMainSelectIntentBuilder extends ActivityIntentBuilder<EditMainSelectIntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public EditMainSelectIntentBuilder(Context context)
    {
        super(context, com.melvatra.zhima.activity.main.EditMainSelectActivity_.class);
    }

    public EditMainSelectIntentBuilder transBundle(Bundle bundle)
    {
        // An entire Bundle can be forwarded under the key "transBundle".
        return super.extra("transBundle", bundle);
    }

    public EditMainSelectIntentBuilder brandDetail(BrandDetail brandDetail)
    {
        return super.extra("brandDetail", brandDetail);
    }

    public EditMainSelectIntentBuilder carBrandName(String s)
    {
        return super.extra("carBrandName", s);
    }

    public EditMainSelectIntentBuilder model(boolean flag)
    {
        return super.extra("model", flag);
    }

    @Override
    public void startForResult(int i)
    {
        // The result is routed to a support fragment first, then a platform fragment, otherwise
        // the base builder starts the activity.
        if(supportFragment != null)
            supportFragment.startActivityForResult(intent, i);
        else
        if(fragment != null)
            fragment.startActivityForResult(intent, i);
        else
            super.startForResult(i);
    }

    public EditMainSelectIntentBuilder carModelId(String s)
    {
        return super.extra("carModelId", s);
    }

    public EditMainSelectIntentBuilder subModel(boolean flag)
    {
        return super.extra("subModel", flag);
    }

    public EditMainSelectIntentBuilder carBrandId(String s)
    {
        return super.extra("carBrandId", s);
    }

    public EditMainSelectIntentBuilder brand(boolean flag)
    {
        return super.extra("brand", flag);
    }

    public EditMainSelectIntentBuilder carModelName(String s)
    {
        return super.extra("carModelName", s);
    }
}
