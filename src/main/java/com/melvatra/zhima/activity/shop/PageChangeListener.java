package com.melvatra.zhima.activity.shop;

import android.support.v4.view.ei;

class PageChangeListener implements ei {

	final ShopActiveDetailsActivity activity;

	PageChangeListener(ShopActiveDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int position) {
	}

	@Override
	public void a(int position, float offset, int offsetPixels) {
	}

	@Override
	public void b(int position) {
	}

};
