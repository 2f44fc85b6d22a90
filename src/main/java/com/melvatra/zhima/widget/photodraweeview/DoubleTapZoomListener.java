package com.melvatra.zhima.widget.photodraweeview;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Double tap steps the zoom of a PhotoDraweeView from the minimum to the medium scale, then to the
 * maximum, then back to the minimum, centred on the tapped point.
 */
public class DoubleTapZoomListener implements GestureDetector.OnDoubleTapListener {

    final PhotoDraweeView photoView;

    public DoubleTapZoomListener(PhotoDraweeView photoView) {
        this.photoView = photoView;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        final float scale = photoView.getScale();
        final float x = e.getX();
        final float y = e.getY();
        if (scale < PhotoDraweeView.MEDIUM_SCALE) {
            photoView.setScale(PhotoDraweeView.MEDIUM_SCALE, x, y);
        } else if (scale < PhotoDraweeView.MAXIMUM_SCALE) {
            photoView.setScale(PhotoDraweeView.MAXIMUM_SCALE, x, y);
        } else {
            photoView.setScale(PhotoDraweeView.MINIMUM_SCALE, x, y);
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
