package com.melvatra.zhima.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Full-width popup holding the given content view, shown at the bottom of a window or below an
 * anchor view. With dimBackground the window behind it is dimmed while it shows.
 */
public class BottomPopup extends PopupWindow {

    /**
     * Alpha of the window behind the popup while it is dimmed.
     */
    private static final float DIM_ALPHA = 0.5f;

    private Window window;
    private boolean dimBackground;

    /**
     * The context is not needed beyond the content view, which already has one.
     */
    public BottomPopup(Context context, Window window, View contentView, boolean dimBackground) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.window = window;
        this.dimBackground = dimBackground;
        // A background is needed for touches outside the popup and the back key to dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    /**
     * Shows the popup at the bottom of the window.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);
        dim();
    }

    /**
     * Shows the popup at the bottom of the window; the same as show().
     */
    public void showPopup() {
        show();
    }

    /**
     * Shows the popup right below the anchor view.
     */
    public void show(View anchor) {
        if (isShowing()) {
            return;
        }
        showAsDropDown(anchor);
        dim();
    }

    /**
     * Also undoes the dimming. Touches outside and the back key close the popup through here too.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1.0f);
    }

    private void dim() {
        if (dimBackground) {
            setWindowAlpha(DIM_ALPHA);
        }
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        if (params.alpha == alpha) {
            return;
        }
        params.alpha = alpha;
        window.setAttributes(params);
    }
}
