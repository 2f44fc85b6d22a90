/*
 * Builds the intent that opens the shop details screen, carrying the store id as the "storeId"
 * extra.
 */
package com.melvatra.zhima.activity.shop;

import android.app.Fragment;
import android.content.Context;

public class ShopDetailsActivityBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder<ShopDetailsActivityBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ShopDetailsActivityBuilder(Context context) {
        super(context, ShopDetailsActivity_.class);
    }

    public ShopDetailsActivityBuilder setStoreId(String storeId) {
        return super.extra("storeId", storeId);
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
