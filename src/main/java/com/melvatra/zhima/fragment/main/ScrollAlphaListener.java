/*
 * Fades the toolbar background from transparent to opaque as the watched view scrolls from zero up
 * to the ad pager's height minus the toolbar's height.
 */
package com.melvatra.zhima.fragment.main;

import android.graphics.drawable.Drawable;

import com.melvatra.zhima.widget.ScrollChangedListener;

class ScrollAlphaListener implements ScrollChangedListener {
    final HomepageFragment homepageFragment;
    final Drawable toolbarBackground;

    ScrollAlphaListener(HomepageFragment homepageFragment, Drawable toolbarBackground) {
        this.homepageFragment = homepageFragment;
        this.toolbarBackground = toolbarBackground;
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        int height = homepageFragment.adPager.getHeight() - homepageFragment.toolbar.getHeight();
        int minScrollY = 0;
        int maxScrollY = height;
        int scrollY = Math.min(Math.max(y, minScrollY), maxScrollY);
        // For example, a 600 pager and a 100 toolbar give a range of 500, so y=250 yields alpha
        // 127 and y=800 clamps to 255.
        int alpha = (int) ((float) scrollY / height * 255f);
        toolbarBackground.setAlpha(alpha);
    }
}
