package com.melvatra.zhima.widget;

/**
 * Receives the scroll offsets of a ChangedScrollView each time they change.
 */
public interface ScrollChangedListener {

    void onScrollChanged(int x, int y, int oldX, int oldY);
}
