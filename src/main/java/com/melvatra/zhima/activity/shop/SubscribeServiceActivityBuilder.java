package com.melvatra.zhima.activity.shop;

import android.app.Fragment;
import android.content.Context;

import b.a.a.a.a_2;

import java.util.ArrayList;

public class SubscribeServiceActivityBuilder extends a_2<SubscribeServiceActivityBuilder> {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public SubscribeServiceActivityBuilder(Context context) {
		super(context, SubscribeServiceActivity_.class);
	}

	public SubscribeServiceActivityBuilder withStoreId(String storeId) {
		return super.a("storeId", storeId);
	}

	public SubscribeServiceActivityBuilder withCheckedServiceIds(ArrayList<String> checkedServiceIds) {
		return super.a("checkedServiceIds", checkedServiceIds);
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
