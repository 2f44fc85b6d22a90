/*
 * A FrameLayout whose first child must be a RandomSlideView. It watches horizontal touch moves
 * before its children do and, in RIGHT mode, turns some moves into ACTION_CANCEL for the slide
 * view so that it snaps open or shut, while returning the FrameLayout's own intercept result.
 */
package com.melvatra.zhima.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class RandomRootView extends FrameLayout {
    private RandomSlideView slideView;
    private float lastX;

    public RandomRootView(Context context) {
        super(context);
    }

    public RandomRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RandomRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float currentX;
        int scrollX;
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Remembers where the gesture began and lets the slide view see the down event
                // too.
                lastX = event.getX();
                slideView.onTouchEvent(event);
                break;

            case MotionEvent.ACTION_MOVE:
                currentX = event.getX();
                scrollX = slideView.getScrollX();
                if (slideView.getMode() == RandomSlideView.Mode.RIGHT) {

                    // getRightViewWidth is half the panel width, the snap point; a 200-px panel
                    // gives 100, so a rightward move at scrollX 40 becomes a cancel that snaps the
                    // view shut.
                    if (scrollX <= slideView.getRightViewWidth()) {
                        // 未超过最大宽度时, 手指向右滑动无效
                        if (lastX < currentX) {
                            // setAction changes the event itself, so super.onInterceptTouchEvent
                            // and the caller then also see ACTION_CANCEL.
                            event.setAction(MotionEvent.ACTION_CANCEL);
                            slideView.onTouchEvent(event);
                        }

                    } else {
                        // 已经划出了整个侧面

                        if (scrollX >= slideView.getRightViewWidth()) {

                            // 手指继续左滑的距离达到侧面宽度时无效
                            if (lastX - currentX >= slideView.getRightViewWidth()) {
                                event.setAction(MotionEvent.ACTION_CANCEL);
                                slideView.onTouchEvent(event);
                            }
                        }
                    }
                }

                lastX = currentX;
                break;

            case MotionEvent.ACTION_UP:
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取RandomSlideView
        slideView = (RandomSlideView) getChildAt(0);

        if (slideView == null) {
            throw new RuntimeException("");
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
