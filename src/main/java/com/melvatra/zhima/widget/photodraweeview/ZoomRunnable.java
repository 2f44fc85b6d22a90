/*
 * Animates a zoom by reposting itself on each animation frame. Every run maps the elapsed time to
 * an eased fraction and interpolates the target scale. It then passes PhotoDraweeView the ratio
 * between that target and the view's current scale, and it stops once the fraction reaches 1.
 */
package com.melvatra.zhima.widget.photodraweeview;

import android.support.v4.view.ViewCompat;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Animates the scale of a PhotoDraweeView from one value to another around a focus point, one
 * frame at a time.
 */
class ZoomRunnable implements Runnable {

    private static final Interpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();

    final PhotoDraweeView photoView;
    private final float focusX;
    private final float focusY;
    private final float zoomStart;
    private final float zoomEnd;
    private final long startTime;

    ZoomRunnable(PhotoDraweeView photoView, float zoomStart, float zoomEnd, float focusX, float focusY) {
        this.photoView = photoView;
        this.zoomStart = zoomStart;
        this.zoomEnd = zoomEnd;
        this.focusX = focusX;
        this.focusY = focusY;
        // Taken at construction, so the animation clock starts when the runnable is built, not
        // when it first runs.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void run() {
        float t = (float) (System.currentTimeMillis() - startTime) / PhotoDraweeView.ZOOM_DURATION;
        // The fraction is clamped to 1 before easing, so a late last frame lands exactly on
        // zoomEnd. E.g. halfway through ZOOM_DURATION t is 0.5, and the accelerate-decelerate
        // curve also gives 0.5.
        t = INTERPOLATOR.getInterpolation(Math.min(1.0f, t));
        final float scale = zoomStart + t * (zoomEnd - zoomStart);
        // The matrix is scaled by the step from the current scale to this frame's scale.
        photoView.onScale(scale / photoView.getScale(), focusX, focusY);
        // Reposting stops once t reaches 1, so the frame that applied zoomEnd is the last one.
        if (t < 1.0f) {
            ViewCompat.postOnAnimation(photoView, this);
        }
    }
}
