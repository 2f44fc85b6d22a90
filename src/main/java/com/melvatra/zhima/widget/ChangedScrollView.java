/*
 * A ScrollView that reports every scroll position change to at most one ScrollChangedListener,
 * passing the new and old offsets unchanged.
 */
package com.melvatra.zhima.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ChangedScrollView extends ScrollView {
    /**
     * 滑动的监听器
     */
    private ScrollChangedListener scrollChangedListener;

    public ChangedScrollView(Context context) {
        super(context);
    }

    public ChangedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangedScrollView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScrollChangedListener getOnScrollChangedListener() {
        return scrollChangedListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // The ScrollView's own handling runs first, so the listener sees the offsets after the
        // base class has processed the change; with no listener set, nothing else happens.
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollChangedListener != null)
            scrollChangedListener.onScrollChanged(x, y, oldX, oldY);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnScrollChangedListener(
            ScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

}
