/*
 * Passes each click on its view straight to the fragment's onViewClick with the clicked view.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

class HomepageFilterClickListener implements View.OnClickListener {
	final HomepageFragment_ fragment;

	HomepageFilterClickListener(HomepageFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onViewClick(v);
	}
}
