/*
 * Builds the intent for the register screen from a support fragment and stores the isRegist flag
 * as an extra; startForResult goes through the fragment, so its onActivityResult receives the
 * result.
 */
package com.melvatra.zhima.activity.login;

import android.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class RegisterActivityBuilder
		extends ActivityIntentBuilder<RegisterActivityBuilder> {

	private android.support.v4.app.Fragment supportFragment;
	private Fragment fragment;

	public RegisterActivityBuilder setRegist(boolean isRegist) {
		// The key must match the one that readIntentExtras in RegisterActivity_ looks up.
		return super.extra("isRegist", isRegist);
	}

	public RegisterActivityBuilder(android.support.v4.app.Fragment supportFragment) {
		super(supportFragment.getActivity(), RegisterActivity_.class);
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
