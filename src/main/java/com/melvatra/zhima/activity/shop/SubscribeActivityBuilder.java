package com.melvatra.zhima.activity.shop;

import android.app.Fragment;
import android.content.Context;

import b.a.a.a.a_2;

public class SubscribeActivityBuilder extends a_2<SubscribeActivityBuilder> {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public SubscribeActivityBuilder(Context context) {
		super(context, SubscribeActivity_.class);
	}

	public SubscribeActivityBuilder withId(String id) {
		return super.a("id", id);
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
