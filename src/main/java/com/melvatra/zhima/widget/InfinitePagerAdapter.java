package com.melvatra.zhima.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps the pager's own adapter in a nearly endless range of positions; each position is folded
 * back onto a real page, e.g. with 4 pages position 400001 shows page 1.
 */
class InfinitePagerAdapter extends PagerAdapter {

    final IndicatePager pager;

    InfinitePagerAdapter(IndicatePager pager) {
        this.pager = pager;
    }

    private int toRealPosition(int position) {
        return position % pager.pagerAdapter.getCount();
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return pager.pagerAdapter.instantiateItem(container, toRealPosition(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        pager.pagerAdapter.destroyItem(container, toRealPosition(position), object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return pager.pagerAdapter.isViewFromObject(view, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        pager.pagerAdapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        pager.pagerAdapter.finishUpdate(container);
    }
}
