/*
 * Turns raw touch events into pinch-scale, drag and fling callbacks on a ScaleDragListener. Each
 * event from onTouch goes first to the platform ScaleGestureDetector, which drives onScale and
 * onScaleEnd, then to pointer tracking, which chooses the finger to follow, then to drag handling,
 * which measures that finger's movement. The last position and the active pointer persist across
 * events, so a gesture's events must arrive in order, starting with ACTION_DOWN.
 */
package com.melvatra.zhima.widget.photodraweeview;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class ScaleDragDetector implements ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Last position of the followed finger; drag deltas are measured from it.
     */
    float lastX;
    float lastY;

    /**
     * Slop and fling threshold come from ViewConfiguration, already scaled to the screen density.
     */
    private final float touchSlop;

    private final float minFlingVelocity;

    private final ScaleGestureDetector scaleDetector;

    private VelocityTracker velocityTracker;

    private boolean isDragging;

    private final ScaleDragListener callback;

    /**
     * Id of the followed finger, -1 between gestures; its index is recomputed on each event
     * because indexes shift as fingers go down and up.
     */
    private int activePointerId = -1;
    private int activePointerIndex = 0;

    public ScaleDragDetector(Context context, ScaleDragListener callback) {
        scaleDetector = new ScaleGestureDetector(context, this);

        this.callback = callback;

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    private void handlePointerEvent(int action, MotionEvent e) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = e.getPointerId(0);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = MotionEventCompat.getActionIndex(e);
                final int pointerId = MotionEventCompat.getPointerId(e, pointerIndex);
                if (pointerId == activePointerId) {
                    // When the followed finger lifts, follow the other one (index 1 if index 0
                    // lifted, else 0) and restart from its position so the next delta doesn't
                    // jump.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = MotionEventCompat.getPointerId(e, newPointerIndex);
                    lastX = MotionEventCompat.getX(e, newPointerIndex);
                    lastY = MotionEventCompat.getY(e, newPointerIndex);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
            default:
                break;
        }
        // With no active pointer, pointer id 0 is looked up instead.
        activePointerIndex = MotionEventCompat.findPointerIndex(e, activePointerId != -1 ? activePointerId : 0);
    }


    /**
     * If reading at the active index throws, the first pointer's X is used.
     */
    private float getActiveX(MotionEvent ev) {
        try {
            return MotionEventCompat.getX(ev, activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    private float getActiveY(MotionEvent ev) {
        try {
            return MotionEventCompat.getY(ev, activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    private void handleDragEvent(int action, MotionEvent e) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(e);
                }

                lastX = getActiveX(e);
                lastY = getActiveY(e);
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(e);
                final float y = getActiveY(e);
                final float dx = x - lastX, dy = y - lastY;

                // Before dragging starts, lastX and lastY stay at the down point, so this is the
                // total distance; with a slop of 8, dx 6 and dy 6 give about 8.49 and start the
                // drag.
                if (!isDragging) {
                    isDragging = (Math.sqrt((dx * dx) + (dy * dy))
                            >= touchSlop);
                }
                if (isDragging) {
                    callback.onDrag(dx, dy);

                    lastX = x;
                    lastY = y;

                    if (null != velocityTracker) {
                        velocityTracker.addMovement(e);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    if (null != velocityTracker) {
                        lastX = getActiveX(e);
                        lastY = getActiveY(e);
                        velocityTracker.addMovement(e);
                        // Velocity is in pixels per second, from samples added after the slop was
                        // crossed; a fling fires when either axis reaches the minimum, and both
                        // values are passed negated.
                        velocityTracker.computeCurrentVelocity(1000);
                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            callback.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }
                // Recycled on up as on cancel, so no tracker outlives its gesture.
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            default:
                // do nothing
                break;
        }
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    /**
     * Always returns true, so every event is reported as consumed.
     */
    public boolean onTouch(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);

        final int action = MotionEventCompat.getActionMasked(ev);
        handlePointerEvent(action, ev);
        handleDragEvent(action, ev);
        return true;
    }

    public boolean isDragging() {
        return isDragging;
    }


    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        final float scaleFactor = detector.getScaleFactor();

        // A NaN or infinite factor is skipped; returning false leaves the event unhandled, so the
        // detector keeps accumulating the span change until an event is handled.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
            return false;

        callback.onScale(scaleFactor,
                detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        callback.onScaleEnd();
    }

}
