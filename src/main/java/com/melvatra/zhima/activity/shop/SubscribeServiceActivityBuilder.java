/*
 * Builds the intent for SubscribeServiceActivity_ with the store id and the ids already checked.
 * It starts it for a result through a held fragment or, if there is none, through the context.
 */
package com.melvatra.zhima.activity.shop;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

import java.util.ArrayList;

public class SubscribeServiceActivityBuilder extends ActivityIntentBuilder<SubscribeServiceActivityBuilder> {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public SubscribeServiceActivityBuilder(Context context) {
		super(context, SubscribeServiceActivity_.class);
	}

	public SubscribeServiceActivityBuilder withStoreId(String storeId) {
		return super.extra("storeId", storeId);
	}

	/**
	 * Taking ArrayList rather than List lets the ids be written into the intent as a Serializable
	 * value.
	 */
	public SubscribeServiceActivityBuilder withCheckedServiceIds(ArrayList<String> checkedServiceIds) {
		return super.extra("checkedServiceIds", checkedServiceIds);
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
