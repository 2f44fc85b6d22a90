package com.melvatra.zhima.activity.shop;

import android.app.Fragment;
import android.content.Context;

import b.a.a.a.a_2;

import java.io.Serializable;

public class MapViewActivityBuilder extends a_2<MapViewActivityBuilder> {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public MapViewActivityBuilder(Context context) {
		super(context, MapViewActivity_.class);
	}

	public MapViewActivityBuilder withShopList(Serializable shopList) {
		return super.a("shopList", shopList);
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

	public MapViewActivityBuilder withEntrance(int entrance) {
		return super.a("entrance", entrance);
	}

}
