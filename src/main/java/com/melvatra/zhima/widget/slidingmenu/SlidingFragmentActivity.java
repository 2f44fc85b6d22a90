/*
 * Wraps an activity's layout in a SlidingMenu. The inflated content is lifted out of the window's
 * content frame and handed to the menu, and the menu takes its place in that frame. A later call
 * supplies the view behind, which setMenu places underneath.
 */
package com.melvatra.zhima.widget.slidingmenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatra.zhima.activity.BaseActivity;

/**
 * An activity whose content slides aside to show a menu behind it. Set the content first, then
 * the menu with setBehindContentView.
 */
public class SlidingFragmentActivity extends BaseActivity {
    private SlidingMenu slidingMenu;

    public SlidingMenu getSlidingMenu() {
        if (slidingMenu == null) {
            slidingMenu = new SlidingMenu(this);
        }
        return slidingMenu;
    }

    /**
     * Moves the content that was just set into the sliding menu, which takes its place.
     */
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // The content frame holds the just-inflated layout as its child at index 0. It must be
        // detached before SlidingMenu can add it, because a view has only one parent.
        ViewGroup contentParent = (ViewGroup) findViewById(android.R.id.content);
        View content = contentParent.getChildAt(0);
        contentParent.removeView(content);
        getSlidingMenu().setContent(content);
        // slidingMenu is non-null here because getSlidingMenu created it on the line before.
        contentParent.addView(slidingMenu);
    }

    public void setBehindContentView(int layoutResId) {
        // The menu is inflated against slidingMenu only for its layout params, without attaching
        // it; setMenu adds it.
        getSlidingMenu().setMenu(LayoutInflater.from(this).inflate(layoutResId, slidingMenu, false));
    }
}
