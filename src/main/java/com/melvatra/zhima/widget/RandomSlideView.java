/*
 * A horizontal scroll view holding a LinearLayout whose first child is stretched to the screen
 * width and whose optional second child is a right-hand panel revealed by sliding left. Releasing
 * a touch snaps to fully closed (0) or fully open (rightWidth), and move events are also offered
 * to the parent RandomRootView, which may cancel the gesture.
 */
package com.melvatra.zhima.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.melvatra.zhima.util.DisplayUtil;

public class RandomSlideView extends HorizontalScrollView {
    private RandomRootView rootView;
    private LinearLayout contentLayout;
    private View leftView;
    private View rightView;

    private int rightWidth;
    private Mode mode = Mode.RIGHT;

    private boolean keepScroll = false;

    public RandomSlideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RandomSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RandomSlideView(Context context) {
        super(context);
    }

    public Mode getMode() {
        return mode;
    }

    public int getRightViewWidth() {
        // Half the panel width: the snap threshold used in onTouchEvent and by RandomRootView.
        return rightWidth / 2;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            if (!keepScroll) {
                if (getScrollX() != rightWidth) {
                    scrollTo(0, 0);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        rootView = (RandomRootView) getParent();
        // 获取LayoutView, Left, Right
        contentLayout = (LinearLayout) getChildAt(0);
        leftView = contentLayout.getChildAt(0);
        rightView = contentLayout.getChildAt(1);

        // Making the left view screen-wide pushes the right panel past the visible area.
        leftView.getLayoutParams().width = DisplayUtil.getScreenWidth(getContext());

        if (rightView == null) {
            rightWidth = 0;
        } else {
            // Read from the layout params, so the panel needs an explicit pixel width;
            // MATCH_PARENT or WRAP_CONTENT would give their negative constants.
            rightWidth = rightView.getLayoutParams().width;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 重写触摸事件 实现自己的逻辑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        if (!isEnabled()) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // When the parent turns this move into ACTION_CANCEL, it has already snapped this
                // view, and the same event, now a cancel, still reaches super below.
                rootView.onInterceptTouchEvent(event);
                break;

            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 抬起手指后滚动到收起或展开的位置
                if (getScrollX() <= rightWidth / 2) {
                    scrollTo(0, 0);
                } else {
                    scrollTo(rightWidth, 0);
                }
                return result;

            default:
                break;
        }
        try {
            result = super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }


        return result;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * 标识左右滑出的控件
     *
     */
    public enum Mode {
        RIGHT // 右面的控制条
    }
}
