/*
 * Builds the intent that opens the shop review screen, carrying the shop id as the "id" extra.
 */
package com.melvatra.zhima.activity.shop;

import android.app.Fragment;
import android.content.Context;

public class ShopEvaluateActivityBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder<ShopEvaluateActivityBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ShopEvaluateActivityBuilder(Context context) {
        super(context, ShopEvaluateActivity_.class);
    }

    public ShopEvaluateActivityBuilder setId(String id) {
        return super.extra("id", id);
    }

    @Override
    public void startForResult(int requestCode) {
        // Starting for a result tries the support fragment first, then the framework fragment.
        // Only when neither is set does it fall back to the base builder's start.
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
