package com.melvatra.zhima.widget.photodraweeview;

import android.graphics.RectF;
import android.support.v4.view.ViewCompat;
import android.widget.OverScroller;

/**
 * Keeps a zoomed PhotoDraweeView moving after a fling until the scroller stops or the image edge
 * is reached.
 */
class FlingRunnable implements Runnable {

    final PhotoDraweeView photoView;
    private final OverScroller scroller;
    private int currentX;
    private int currentY;

    FlingRunnable(PhotoDraweeView photoView) {
        this.photoView = photoView;
        scroller = new OverScroller(photoView.getContext());
    }

    void cancelFling() {
        scroller.forceFinished(true);
    }

    /**
     * Scroll positions are the negated image offsets, so the limits run from 0 to the part of the
     * image that does not fit; an axis that fits does not move.
     */
    void fling(int viewWidth, int viewHeight, int velocityX, int velocityY) {
        final RectF rect = photoView.getDisplayRect();
        if (rect == null) {
            return;
        }
        final int startX = Math.round(-rect.left);
        final int minX, maxX, minY, maxY;
        if (viewWidth < rect.width()) {
            minX = 0;
            maxX = Math.round(rect.width() - viewWidth);
        } else {
            minX = maxX = startX;
        }
        final int startY = Math.round(-rect.top);
        if (viewHeight < rect.height()) {
            minY = 0;
            maxY = Math.round(rect.height() - viewHeight);
        } else {
            minY = maxY = startY;
        }
        currentX = startX;
        currentY = startY;
        if (startX != maxX || startY != maxY) {
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
        }
    }

    @Override
    public void run() {
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            final int newX = scroller.getCurrX();
            final int newY = scroller.getCurrY();
            photoView.translate(currentX - newX, currentY - newY);
            currentX = newX;
            currentY = newY;
            ViewCompat.postOnAnimation(photoView, this);
        }
    }
}
