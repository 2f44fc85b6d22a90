/*
 * Receives scroll and selection events from the activity's image pager and does nothing with any
 * of them, so paging has no side effects on the activity.
 */
package com.melvatra.zhima.activity.shop;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {

	final ShopActiveDetailsActivity activity;

	PageChangeListener(ShopActiveDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int position) {
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
	}

};
