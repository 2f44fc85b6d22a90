/*
 * Declares how gesture handling reports drags, flings and pinch scaling, in view pixels, to the
 * object that moves or zooms the picture.
 */
package com.melvatra.zhima.widget.photodraweeview;

/**
 * Callbacks of ScaleDragDetector: drags, flings and pinch scaling, in view pixels.
 */
public interface ScaleDragListener {

    /**
     * The finger moved by dx, dy since the last report.
     */
    void onDrag(float dx, float dy);

    /**
     * A drag ended fast enough to fling; the velocities are already negated.
     */
    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

    void onScaleEnd();
}
