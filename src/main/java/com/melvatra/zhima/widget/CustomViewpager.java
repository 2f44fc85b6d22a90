/*
 * A ViewPager whose touch handling catches any exception thrown by the base implementation, prints
 * it and carries on instead of letting it propagate to the caller.
 */
package com.melvatra.zhima.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewpager extends ViewPager {

    public CustomViewpager(Context context) {
        super(context);
    }

    public CustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 加入异常处理
        boolean superHandle = false;
        try {
            // If the base intercept throws, superHandle stays false, so the pager does not take
            // the gesture away from its children.
            superHandle = super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return superHandle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 加入异常处理
        boolean superHandle = false;
        try {
            // The pager still processes the event; its result is returned,
            // or false when it throws.
            superHandle = super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return superHandle;
    }
}
