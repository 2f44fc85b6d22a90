/*
 * Builds the intent for MapViewActivity_, with a serializable shop list under "shopList" and an
 * entrance code under "entrance". It starts it for a result through a held fragment when there is
 * one, and otherwise through the builder's context.
 */
package com.melvatra.zhima.activity.shop;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

import java.io.Serializable;

public class MapViewActivityBuilder extends ActivityIntentBuilder<MapViewActivityBuilder> {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public MapViewActivityBuilder(Context context) {
		super(context, MapViewActivity_.class);
	}

	/**
	 * The list goes into the intent as is, so it and its elements must be serializable.
	 */
	public MapViewActivityBuilder withShopList(Serializable shopList) {
		return super.extra("shopList", shopList);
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

	public MapViewActivityBuilder withEntrance(int entrance) {
		return super.extra("entrance", entrance);
	}

}
