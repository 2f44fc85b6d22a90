/*
 * Builds the intent for ShopActiveDetailsActivity_, with the shop under "shopDetails" and the
 * activity id under "activityId". It starts it for a result through a held fragment or, if there
 * is none, through the context.
 */
package com.melvatra.zhima.activity.shop;

import android.app.Fragment;
import android.content.Context;

import com.melvatra.zhima.bean.bean.Shop;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class ShopActiveDetailsActivityBuilder extends ActivityIntentBuilder<ShopActiveDetailsActivityBuilder> {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public ShopActiveDetailsActivityBuilder(Context context) {
		super(context, ShopActiveDetailsActivity_.class);
	}

	/**
	 * Each with call returns the same builder, so extras can be chained before start.
	 */
	public ShopActiveDetailsActivityBuilder withShopDetails(Shop shopDetails) {
		return super.extra("shopDetails", shopDetails);
	}

	public ShopActiveDetailsActivityBuilder withActivityId(String activityId) {
		return super.extra("activityId", activityId);
	}

	@Override
	public void startForResult(int requestCode) {
		if (supportFragment != null) {
			supportFragment.startActivityForResult(intent, requestCode);
		} else if (fragment != null) {
			fragment.startActivityForResult(intent, requestCode);
		} else {
			super.startForResult(requestCode);
		}
	}

}
