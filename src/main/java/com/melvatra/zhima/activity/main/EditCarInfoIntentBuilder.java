package com.melvatra.zhima.activity.main;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * Builds the intent for EditCarInfoActivity_; each setter stores one named extra.
 */
public class EditCarInfoIntentBuilder extends ActivityIntentBuilder<EditCarInfoIntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public EditCarInfoIntentBuilder(Context context)
    {
        super(context, com.melvatra.zhima.activity.main.EditCarInfoActivity_.class);
    }

    public EditCarInfoIntentBuilder model(String s)
    {
        // This is stored under the key "mModel", unlike the method's own name.
        return super.extra("mModel", s);
    }

    @Override
    public void startForResult(int i)
    {
        // A support fragment is preferred, then a platform fragment, so the result goes to
        // whichever launched the activity. With neither, the base builder starts it.
        if(supportFragment != null)
            supportFragment.startActivityForResult(intent, i);
        else
        if(fragment != null)
            fragment.startActivityForResult(intent, i);
        else
            super.startForResult(i);
    }

    public EditCarInfoIntentBuilder mBrand(String s)
    {
        return super.extra("mBrand", s);
    }

    public EditCarInfoIntentBuilder mSubModel(String s)
    {
        return super.extra("mSubModel", s);
    }
}
