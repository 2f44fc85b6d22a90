/*
 * A LinearLayoutManager that sizes its RecyclerView to its content when the measure specs are not
 * both exact, by measuring items one at a time along the orientation and summing them until the
 * available space is filled. measureChild writes each item's size into childSize, which persists
 * between passes, is seeded by setDefaultChildSize and is cleared by setOrientation. When built
 * with a RecyclerView whose over-scroll mode was OVER_SCROLL_IF_CONTENT_SCROLLS, such passes also
 * switch over-scroll on or off.
 */
package com.melvatra.zhima.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.reflect.Field;

public class LinearLayoutManager extends android.support.v7.widget.LinearLayoutManager {
    /**
     * Null when made with a Context; only the RecyclerView constructors set it, and only then can
     * onMeasure change the over-scroll mode.
     */
    private final RecyclerView recyclerView;
    private boolean skipMeasure;
    /**
     * Last measured item size, width in [0] and height in [1]; a position that could not be
     * measured repeats the previous size.
     */
    private final int[] childSize = new int[2];
    /**
     * Height of a vertical item, or width of a horizontal one, used when childSize is seeded
     * before anything has been measured.
     */
    private int defaultSize = 100;
    private final Rect tempRect = new Rect();
    /**
     * Holds the RecyclerView's over-scroll mode as read at construction, despite its name; it is
     * never updated, so later changes made by onMeasure do not feed back into it.
     */
    private int layoutDirection = 0;

    public LinearLayoutManager(Context context) {
        super(context);
        recyclerView = null;
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        recyclerView = null;
    }

    public LinearLayoutManager(RecyclerView recyclerView) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
        this.layoutDirection = ViewCompat.getOverScrollMode(recyclerView);
    }

    public LinearLayoutManager(RecyclerView recyclerView, int orientation, boolean reverseLayout) {
        super(recyclerView.getContext(), orientation, reverseLayout);
        this.recyclerView = recyclerView;
        this.layoutDirection = ViewCompat.getOverScrollMode(recyclerView);
    }

    private void skipPosition(int position) {
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] dims) {
        final View child;
        try {
            // A position the adapter no longer holds throws IndexOutOfBoundsException; dims is
            // then left as it was.
            child = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException exc) {
            return;
        }
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        final int hPadding = getPaddingLeft() + getPaddingRight();
        final int vPadding = getPaddingTop() + getPaddingBottom();
        final int hMargin = lp.leftMargin + lp.rightMargin;
        final int vMargin = lp.topMargin + lp.bottomMargin;

        // Mark the insets dirty before computing the item decorations
        setInsetsDirty(lp);
        calculateItemDecorationsForChild(child, tempRect);

        final int hDecoration = getRightDecorationWidth(child) + getLeftDecorationWidth(child);
        final int vDecoration = getTopDecorationHeight(child) + getBottomDecorationHeight(child);
        final int hPadd = hPadding + hMargin + hDecoration;
        final int vPadd = vPadding + vMargin + vDecoration;

        child.measure(getChildMeasureSpec(widthSpec, hPadd, lp.width, canScrollHorizontally()),
                getChildMeasureSpec(heightSpec, vPadd, lp.height,
                        canScrollVertically()));
        // Sizes include decoration insets and margins; a 48-px-tall item with a 4-px top
        // decoration and 8-px top and bottom margins records 48 + 4 + 16 = 68.
        dims[0] = getDecoratedMeasuredWidth(child) + lp.leftMargin
                + lp.rightMargin;
        dims[1] = getDecoratedMeasuredHeight(child) + lp.bottomMargin
                + lp.topMargin;
        // Mark the insets dirty again after measuring
        setInsetsDirty(lp);
        recycler.recycleView(child);
    }

    public static int getUnspecifiedSpec() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        final boolean measureSpecifiedWidth = widthMode != View.MeasureSpec.UNSPECIFIED;
        final boolean measureSpecifiedHeight = heightMode != View.MeasureSpec.UNSPECIFIED;
        final boolean measureExactlyWidth = widthMode == View.MeasureSpec.EXACTLY;
        final boolean measureExactlyHeight = heightMode == View.MeasureSpec.EXACTLY;
        // Both dimensions are exact: the default measurement is enough
        if (measureExactlyWidth && measureExactlyHeight) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        // Calculate the needed size of all items when they are laid out.
        int width = 0, height = 0;
        final int unspecified = getUnspecifiedSpec();

        final boolean layoutWrapVertical = getOrientation() == VERTICAL;
        // Seeds childSize only while it is all zero, so a size measured in an earlier pass carries
        // over to this one.
        setDefaultChildSize(widthSize, heightSize, layoutWrapVertical);
        // Empties the recycler's scrap and cache before the items are fetched for measuring.
        recycler.clear();
        final int itemCount = state.getItemCount();
        final int size = getItemCount();
        // The loop runs up to getItemCount(). Positions at or past itemCount are not measured and
        // reuse the last value in childSize.
        for (int i = 0; i < size; i++) {
            if (layoutWrapVertical) {
                if (!skipMeasure) {
                    if (i < itemCount) {
                        measureChild(recycler, i, widthSize, unspecified, childSize);
                    } else {
                        skipPosition(i);
                    }
                }
                // Vertical layout: heights add up and the width comes from item 0 alone. With
                // heightSize 500 under AT_MOST and items 120 tall, the sums run 120, 240, 360,
                // 480, 600 and the loop stops after the fifth item.
                height += childSize[1];
                if (i == 0) {
                    width = childSize[0];
                }
                if (measureSpecifiedHeight && height >= heightSize) {
                    break;
                }
            } else {
                if (!skipMeasure) {
                    if (i < itemCount) {
                        measureChild(recycler, i, unspecified, heightSize, childSize);
                    } else {
                        skipPosition(i);
                    }
                }
                // Horizontal layout mirrors the vertical case: widths add up, height comes from
                // item 0, and the loop stops once the spec width is reached.
                width += childSize[0];
                if (i == 0) {
                    height = childSize[1];
                }
                if (measureSpecifiedWidth && width >= widthSize) {
                    break;
                }
            }
        }

        // If width is spec is exact set the width into the given value, otherwise set the
        // accumulated width (with padding) into the measured result, limited by the spec size
        // when one is given. Do the same operation on height result if the height spec is not EXACTLY.
        int wResult;
        if (measureExactlyWidth) {
            wResult = widthSize;
        } else {
            wResult = getPaddingLeft() + getPaddingRight() + width;
            if (measureSpecifiedWidth) {
                wResult = Math.min(wResult, widthSize);
            }
        }
        int hResult;
        if (measureExactlyHeight) {
            hResult = heightSize;
        } else {
            // In the vertical example, height 600 plus padding is clipped to 500 under AT_MOST;
            // under UNSPECIFIED the whole sum is kept.
            hResult = getPaddingTop() + getPaddingBottom() + height;
            if (measureSpecifiedHeight) {
                hResult = Math.min(hResult, heightSize);
            }
        }

        setMeasuredDimension(wResult, hResult);
        // This runs only when a RecyclerView was passed in and layoutDirection is
        // OVER_SCROLL_IF_CONTENT_SCROLLS. fits is true when the measured size is smaller than the
        // available size.
        if (recyclerView != null && layoutDirection == View.OVER_SCROLL_IF_CONTENT_SCROLLS) {
            // An unlimited main axis also counts as fitting; with hResult 360 against a 500
            // AT_MOST height, over-scrolling is turned off, while a clipped 500 turns it on.
            final boolean fits = layoutWrapVertical && (!measureSpecifiedHeight || hResult < heightSize)
                    || !layoutWrapVertical && (!measureSpecifiedWidth || wResult < widthSize);
            ViewCompat.setOverScrollMode(recyclerView, fits ? View.OVER_SCROLL_NEVER : View.OVER_SCROLL_ALWAYS);
        }
    }

    private void setDefaultChildSize(int widthSize, int heightSize, boolean vertical) {
        // Only an all-zero childSize is seeded. Vertical layouts take the full available width and
        // a height of defaultSize, and horizontal layouts the reverse.
        if (childSize[0] == 0 && childSize[1] == 0) {
            if (vertical) {
                childSize[0] = widthSize;
                childSize[1] = defaultSize;
            } else {
                childSize[0] = defaultSize;
                childSize[1] = heightSize;
            }
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // When the superclass constructor calls this override, this class's field initializers
        // have not run yet, so childSize can still be null here.
        if (childSize != null) {
            final int orientationHolder = getOrientation();
            // A real orientation change clears childSize so sizes measured along the old axis are
            // not reused; setting the same orientation keeps them.
            if (orientationHolder != orientation) {
                childSize[0] = 0;
                childSize[1] = 0;
            }
        }
        super.setOrientation(orientation);
    }

    // Marks the layout params' insets as dirty through reflection on field "mInsetsDirty";
    // reflection is turned off after the first failure.
    private static Field insetsDirtyField = null;
    /**
     * Static, so one failure turns reflection off for every instance in the process.
     */
    private static boolean reflectionEnabled = true;

    private static void setInsetsDirty(RecyclerView.LayoutParams lp) {
        if (reflectionEnabled) {
            try {
                if (insetsDirtyField == null) {
                    insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                    insetsDirtyField.setAccessible(true);
                }
                insetsDirtyField.set(lp, true);
            } catch (NoSuchFieldException e) {
                // If the field is missing or cannot be set, later calls do nothing and
                // measureChild goes on without marking the insets.
                disableReflection();
            } catch (IllegalAccessException e) {
                disableReflection();
            }
        }
    }

    private static void disableReflection() {
        reflectionEnabled = false;
    }
}
