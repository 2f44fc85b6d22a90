package com.melvatra.zhima.activity.shop;

import android.app.Fragment;
import android.content.Context;

import com.melvatra.zhima.bean.bean.Shop;

import b.a.a.a.a_2;

public class ShopActiveDetailsActivityBuilder extends a_2<ShopActiveDetailsActivityBuilder> {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public ShopActiveDetailsActivityBuilder(Context context) {
		super(context, ShopActiveDetailsActivity_.class);
	}

	public ShopActiveDetailsActivityBuilder withShopDetails(Shop shopDetails) {
		return super.a("shopDetails", shopDetails);
	}

	public ShopActiveDetailsActivityBuilder withActivityId(String activityId) {
		return super.a("activityId", activityId);
	}

	@Override
	public void a(int requestCode) {
		if (supportFragment != null) {
			supportFragment.startActivityForResult(b, requestCode);
		} else if (fragment != null) {
			fragment.startActivityForResult(b, requestCode);
		} else {
			super.a(requestCode);
		}
	}

}
