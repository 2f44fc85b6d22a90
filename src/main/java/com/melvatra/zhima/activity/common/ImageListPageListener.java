/*
 * Updates the page counter of ImageListBrowseActivity whenever the ViewPager settles on a new
 * page; it ignores scroll progress and state changes.
 */
package com.melvatra.zhima.activity.common;

import android.support.v4.view.ViewPager;

class ImageListPageListener implements ViewPager.OnPageChangeListener {
    final ImageListBrowseActivity activity;
    ImageListPageListener(ImageListBrowseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // 页面切换时更新页数
    @Override
    public void onPageSelected(int position) {
        // Evaluation runs left to right, so the integer addition happens before the text is
        // joined: page 0 of 4 images shows 1/4.
        String rep = position +1 +"/"+activity.imageList.size();
        activity.countView.setText(rep);
    }

}
