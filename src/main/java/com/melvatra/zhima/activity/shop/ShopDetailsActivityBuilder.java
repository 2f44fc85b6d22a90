package com.melvatra.zhima.activity.shop;

import android.app.Fragment;
import android.content.Context;

/**
 * Builds the intent for ShopDetailsActivity_ with the store id under the key "storeId".
 */
public class ShopDetailsActivityBuilder
    extends b.a.a.a.a_2<ShopDetailsActivityBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ShopDetailsActivityBuilder(Context context) {
        super(context, ShopDetailsActivity_.class);
    }

    public ShopDetailsActivityBuilder setStoreId(String storeId) {
        return super.a("storeId", storeId);
    }

    /**
     * Starts from the support fragment first, then the platform fragment, else the context, so the
     * result goes back to whoever started it.
     */
    @Override
    public void a(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(b, requestCode);
        } else {
            if (fragment!= null) {
                fragment.startActivityForResult(b, requestCode);
            } else {
                super.a(requestCode);
            }
        }
    }

}
