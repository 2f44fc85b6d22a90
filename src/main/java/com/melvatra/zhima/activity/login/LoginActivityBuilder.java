/*
 * Builds the intent that opens the login screen, either from a context or from a support fragment.
 */
package com.melvatra.zhima.activity.login;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class LoginActivityBuilder
		extends ActivityIntentBuilder<LoginActivityBuilder> {

	private android.support.v4.app.Fragment supportFragment;
	private Fragment fragment;

	public LoginActivityBuilder(Context context) {
		super(context, LoginActivity_.class);
	}

	/**
	 * The fragment's activity serves as the context, and the fragment is kept so that
	 * startForResult can send the request through it and its onActivityResult gets the result.
	 */
	public LoginActivityBuilder(android.support.v4.app.Fragment supportFragment) {
		super(supportFragment.getActivity(), LoginActivity_.class);
		this.supportFragment = supportFragment;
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
