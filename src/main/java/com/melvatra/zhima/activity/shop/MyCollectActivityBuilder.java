package com.melvatra.zhima.activity.shop;

import android.app.Fragment;
import android.content.Context;

import b.a.a.a.a_2;

public class MyCollectActivityBuilder extends a_2<MyCollectActivityBuilder> {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public MyCollectActivityBuilder(Context context) {
		super(context, MyCollectActivity_.class);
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
