/*
 * When the dialog button is pressed, places a direct phone call to a tel: URI built from
 * activity.shopAddress, which ShopActiveDetailsCallback fills from the store's telephone field.
 */
package com.melvatra.zhima.activity.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallShopDialogListener implements DialogInterface.OnClickListener {
	final ShopActiveDetailsActivity activity;
    
    CallShopDialogListener(ShopActiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent mIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.shopAddress));
        activity.startActivity(mIntent);
    }
};
