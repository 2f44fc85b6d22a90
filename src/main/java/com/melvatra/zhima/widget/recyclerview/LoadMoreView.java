/*
 * Base class for load-more footers: a FrameLayout that WrapRecyclerView drives through the
 * LoadMoreController methods as its state changes, with subclasses supplying the content.
 */
package com.melvatra.zhima.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class LoadMoreView extends FrameLayout implements LoadMoreController {
    public LoadMoreView(Context context) {
        super(context);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
