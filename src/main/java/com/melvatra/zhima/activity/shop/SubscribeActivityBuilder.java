/*
 * Builds the intent for SubscribeActivity_ with a string id under "id". It starts it for a result
 * through a held support fragment, then a plain fragment, and otherwise through the context it was
 * given.
 */
package com.melvatra.zhima.activity.shop;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class SubscribeActivityBuilder extends ActivityIntentBuilder<SubscribeActivityBuilder> {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public SubscribeActivityBuilder(Context context) {
		super(context, SubscribeActivity_.class);
	}

	public SubscribeActivityBuilder withId(String id) {
		return super.extra("id", id);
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
