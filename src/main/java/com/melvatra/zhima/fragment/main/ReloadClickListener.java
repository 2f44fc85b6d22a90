/*
 * Any click on its view makes the fragment refresh its data, whichever view was clicked.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
	final HomepageFragment_ fragment;

	ReloadClickListener(HomepageFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.refreshData();
	}
}
