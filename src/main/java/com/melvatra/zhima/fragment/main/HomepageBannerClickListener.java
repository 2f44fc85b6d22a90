/*
 * Passes each click on its view straight to the fragment's onViewClick with the clicked view.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

class HomepageBannerClickListener implements View.OnClickListener {
	final HomepageFragment_ fragment;

	HomepageBannerClickListener(HomepageFragment_ fragment) {
		this.fragment = fragment;
	}


	@Override
	public void onClick(View v) {
		fragment.onViewClick(v);
	}
}
