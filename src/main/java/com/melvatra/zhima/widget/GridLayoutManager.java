package com.melvatra.zhima.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Grid layout manager that computes its own size from its items so it can wrap its content.
 */
public class GridLayoutManager extends android.support.v7.widget.GridLayoutManager {
    private int[] childSize = new int[2];

    public GridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Positions at or beyond getItemCount() are skipped, and so are failed measurements, which are
     * only printed. In both cases dims keeps the values from the previous call. dims receives the
     * size plus margins: width in [0], height in [1].
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] dims) {
        if (position < getItemCount()) {
            try {
                final View child = recycler.getViewForPosition(position);
                if (child != null) {
                    final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                    final int hPadding = getPaddingLeft() + getPaddingRight();
                    final int vPadding = getPaddingTop() + getPaddingBottom();
                    child.measure(ViewGroup.getChildMeasureSpec(widthSpec, hPadding, lp.width),
                            ViewGroup.getChildMeasureSpec(heightSpec, vPadding, lp.height));
                    dims[0] = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    dims[1] = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                    // The child is handed back to the recycler once its size has been read.
                    recycler.recycleView(child);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthSpecMode = View.MeasureSpec.getMode(widthSpec);
        final int orientation = getOrientation();
        final int heightSpecMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSpecSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSpecSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        final int itemCount = getItemCount();
        final int spanCount = getSpanCount();
        // childSize is reused across items and across calls, so a skipped item contributes the
        // last measured size.
        for (int i = 0; i < itemCount; i++) {
            measureChild(recycler, i,
                    View.MeasureSpec.makeMeasureSpec(widthSpecSize, widthSpecMode), View.MeasureSpec.makeMeasureSpec(heightSpecSize, heightSpecMode),
                    childSize);

            // When orientation is HORIZONTAL, width grows only by the first item of each group of
            // spanCount items, and height comes from item 0 alone. For example, 7 items with
            // spanCount 3 add the widths of items 0, 3 and 6.
            if (orientation == HORIZONTAL) {
                width += i % spanCount == 0 ? childSize[0] : 0;
                if (i == 0) {
                    height = childSize[1];
                }
            } else {
                // On the other axis, height sums the first item of each group and width comes from
                // item 0.
                height += i % spanCount == 0 ? childSize[1] : 0;
                if (i == 0) {
                    width = childSize[0];
                }
            }
        }
        // An EXACTLY spec overrides the summed size. AT_MOST and UNSPECIFIED keep the sum without
        // clamping it to the spec size.
        switch (widthSpecMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSpecSize;
                break;
        }
        switch (heightSpecMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSpecSize;
                break;
        }

        setMeasuredDimension(width, height);
    }
}
