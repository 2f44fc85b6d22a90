/*
 * Lays out a menu view behind a content view and slides the content by its translationX. That
 * translation is the only open state, so isMenuShowing, dragging and the shadow all read it back.
 * applyOffset keeps the translation, the menu's visibility and fade, and the redraw in step, and
 * animateTo drives applyOffset over 250 ms. Touches are watched from the down, and a horizontal
 * move past touch slop takes the gesture over. On release the content settles at whichever end is
 * nearer.
 */
package com.melvatra.zhima.widget.slidingmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds a menu behind the content. The content slides right to show the menu, leaving
 * behindOffset pixels of itself in view; a swipe from the content's left margin or toggle() opens
 * it, a swipe back, a tap on the content or toggle() closes it. The menu fades in while it opens
 * and the content casts a shadow on it.
 */
public class SlidingMenu extends FrameLayout {
    /** The menu is on the left. */
    public static final int LEFT = 0;
    /** Swipes open the menu only from the content's left margin. */
    public static final int TOUCHMODE_MARGIN = 0;

    private View menu;
    private View content;
    private int behindOffset;
    private int shadowWidth;
    private float fadeDegree;
    private Drawable shadow;
    private int mode = LEFT;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private final int touchSlop;
    /**
     * 48 dp in pixels. In margin mode a swipe must start within this distance of the content's
     * left edge to open the menu.
     */
    private final int margin;
    private float downX;
    /**
     * downX and downOffset are the finger position and the content translation at ACTION_DOWN.
     * Every move is measured from them, so the content follows the finger without jumping.
     */
    private float downOffset;
    private boolean dragging;

    public SlidingMenu(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        margin = (int) (48 * context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    void setContent(View view) {
        if (content != null) {
            removeView(content);
        }
        content = view;
        // Added last, so the content draws above the menu, which setMenu always puts at index 0.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setMenu(View view) {
        if (menu != null) {
            removeView(menu);
        }
        menu = view;
        // Index 0 places the menu under the content whichever is set first. applyOffset(0) then
        // starts it closed, with the content at 0 and the menu invisible.
        addView(menu, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        applyOffset(0);
    }

    public void setBehindOffset(int behindOffset) {
        this.behindOffset = behindOffset;
        // A layout pass is needed because onMeasure sizes the menu from behindOffset.
        requestLayout();
    }

    public void setShadowWidth(int shadowWidth) {
        this.shadowWidth = shadowWidth;
        invalidate();
    }

    public void setShadowDrawable(int resId) {
        shadow = getResources().getDrawable(resId);
        invalidate();
    }

    public void setFadeDegree(float fadeDegree) {
        // Takes effect at the next applyOffset. A degree of 1 fades the menu from transparent when
        // closed to opaque when open; a degree of 0 keeps it opaque.
        this.fadeDegree = fadeDegree;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTouchModeAbove(int touchModeAbove) {
        // Any value other than TOUCHMODE_MARGIN lets a swipe that opens the menu start anywhere on
        // the content.
        this.touchModeAbove = touchModeAbove;
    }

    public boolean isMenuShowing() {
        // Counts as showing as soon as the content has moved at all, including mid-drag or
        // mid-animation.
        return content != null && content.getTranslationX() > 0;
    }

    public void toggle() {
        // Decides from the current translation, so a toggle during an opening animation closes the
        // menu again.
        animateTo(isMenuShowing() ? 0 : menuWidth());
    }

    private int menuWidth() {
        // The distance the content travels when fully open; e.g. a 1080 px view with behindOffset
        // 200 opens to 880. Clamped at 0 for an offset wider than the view, or for a view not yet
        // laid out.
        return Math.max(0, getWidth() - behindOffset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (menu != null) {
            // The menu is only as wide as the part that the content leaves open.
            menu.measure(MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - behindOffset), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    private void animateTo(final float offset) {
        if (content == null) {
            return;
        }
        // Each animation frame copies the animated translation into the menu's alpha and
        // visibility, and the end action applies the exact target once more.
        content.animate().translationX(offset).setDuration(250).setUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(android.animation.ValueAnimator animation) {
                applyOffset(content.getTranslationX());
            }
        }).withEndAction(new Runnable() {
            @Override
            public void run() {
                applyOffset(offset);
            }
        }).start();
    }

    private void applyOffset(float offset) {
        if (content != null) {
            content.setTranslationX(offset);
        }
        if (menu != null) {
            // open is the fraction of the full travel, from 0 for closed to 1 for open; a zero
            // width gives 0 instead of a division by zero. E.g. offset 440 of 880 gives 0.5, and
            // with fadeDegree 0.6 the alpha is 1 - 0.6 × 0.5 = 0.7.
            float open = menuWidth() == 0 ? 0 : offset / menuWidth();
            // INVISIBLE rather than GONE keeps the closed menu measured and laid out.
            menu.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            menu.setAlpha(1 - fadeDegree * (1 - open));
        }
        // Redraws so the shadow in dispatchDraw follows the new offset.
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null || menu == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded on every down, because when the gesture is taken mid-way onTouchEvent
                // never sees the down.
                downX = ev.getX();
                downOffset = content.getTranslationX();
                dragging = false;
                // With the menu open, a touch on the visible strip of content belongs to the menu.
                return isMenuShowing() && ev.getX() >= downOffset;
            case MotionEvent.ACTION_MOVE:
                // downX - downOffset is the down's distance from the content's left edge. E.g. at
                // density 2 the margin is 96, so a down at x 60 on closed content qualifies and
                // one at 200 does not.
                boolean fromMargin = touchModeAbove != TOUCHMODE_MARGIN || downX - downOffset <= margin;
                // Only horizontal movement past the touch slop counts, so taps stay with the
                // children. Once set, dragging holds until the gesture ends, and returning true
                // takes the rest of the gesture from the child.
                if (Math.abs(ev.getX() - downX) > touchSlop && (isMenuShowing() || fromMargin)) {
                    dragging = true;
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (content == null || menu == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true keeps this view receiving the gesture when no child took the
                // down.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The interception test is repeated here because, once this view took the down
                // itself, later events arrive without passing through onInterceptTouchEvent.
                if (Math.abs(ev.getX() - downX) > touchSlop
                        && (isMenuShowing() || touchModeAbove != TOUCHMODE_MARGIN || downX - downOffset <= margin)) {
                    dragging = true;
                }
                if (dragging) {
                    // Follows the finger from the offset at down, clamped to 0..menuWidth. E.g. a
                    // down at 100 on closed content with the finger now at 400 gives 300.
                    applyOffset(Math.max(0, Math.min(menuWidth(), downOffset + ev.getX() - downX)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Settles at the nearer end. E.g. with menuWidth 880, a release at 500 opens
                    // fully and one at 400 closes.
                    animateTo(content.getTranslationX() > menuWidth() / 2f ? menuWidth() : 0);
                } else if (isMenuShowing()) {
                    animateTo(0);
                }
                // Reset on up and cancel so the next gesture starts undragged.
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (shadow != null && content != null && content.getTranslationX() > 0) {
            // The shadow is a strip shadowWidth wide that ends at the content's left edge, so it
            // lies over the menu. It is drawn after the children so it stays on top.
            int left = (int) content.getTranslationX() - shadowWidth;
            shadow.setBounds(left, 0, left + shadowWidth, getHeight());
            shadow.draw(canvas);
        }
    }
}
