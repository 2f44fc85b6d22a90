/*
 * Pages a ViewPager over the activity's imageViews list: a page is created by adding the stored
 * view to the container and destroyed by removing that same view, so the pager never inflates
 * views itself.
 */
package com.melvatra.zhima.activity.shop;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class ActivityPagerAdapter extends PagerAdapter {
	final ShopActiveDetailsActivity activity;
    
    ActivityPagerAdapter(ShopActiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = activity.imageViews.get(position);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(activity.imageViews.get(position));
    }

    @Override
    public int getCount() {
        return activity.imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the view itself, so an identity check is
        // enough to match them.
        return view == object;
    }
};
