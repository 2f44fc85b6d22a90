/*
 * Builds a plain intent for MyCollectActivity_ with no extras. startForResult uses a held support
 * fragment first, then a plain fragment, and otherwise falls back to the library's default start
 * from the context.
 */
package com.melvatra.zhima.activity.shop;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class MyCollectActivityBuilder extends ActivityIntentBuilder<MyCollectActivityBuilder> {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public MyCollectActivityBuilder(Context context) {
		super(context, MyCollectActivity_.class);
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
