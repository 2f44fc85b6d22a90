/*
 * Draws a vertical side bar of the 27 characters A to Z and '#', one per equal row, and highlights
 * the selected one. onDraw derives the row height from the view height. onTouchEvent divides the
 * touch's y by that height to get an index, clamps it, reports it to the listener and redraws.
 * setSelectedIndex moves the highlight without a touch.
 */
package com.melvatra.zhima.fragment.userpage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

public class LetterView extends View {

    /**
     * Static, so a value set by setTextSize also applies to every LetterView created afterwards,
     * since initPaint reads it.
     */
    public static int textSize = 22;

    private Paint paint;
    private int selectedIndex = 0, viewWidth, viewHeight, itemHeight;
    private LetterSelectCallback listener;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sizes are cached on the first draw that has a non-zero size and are not recomputed
        // later. Row height uses integer division: a 540-pixel view gives rows of 20, with 'A'
        // drawn at baseline y 20 and '#' at 540.
        if (viewWidth == 0 || viewHeight == 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            itemHeight = viewHeight / "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".length();
        }
        for (int i = 0; i < "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".length(); i++) {
            // The selected row uses an opaque color and the other rows a translucent one.
            if (selectedIndex == i) {
                paint.setColor(0xff386ab7);
            } else {
                paint.setColor(0x88000000);
            }
            float textWidth = paint.measureText("" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(i));
            // Centers each character horizontally within the view width.
            float x = (viewWidth - textWidth) / 2;
            float y = itemHeight * i + itemHeight;
            canvas.drawText("" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(i), x, y, paint);
        }
    }

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setFakeBoldText(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch at y 65 with rows of 20 gives index 3, which is 'D'. Touches above or below the
        // bar clamp to 0 or 26.
        selectedIndex = (int) (event.getY() / itemHeight);
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        if (selectedIndex > "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".length() - 1) {
            selectedIndex = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".length() - 1;
        }
        // The listener is told on every event, moves included, so it may receive the same index
        // many times.
        if (listener != null) {
            listener.onLetterSelected(selectedIndex);
        }
        invalidate();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(0xf3f3f3);
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundColor(Color.TRANSPARENT);
                break;
        }
        // Returning true consumes the DOWN event, which keeps the MOVE and UP events coming to
        // this view.
        return true;
    }

    public void setOnLetterChangeListener(LetterSelectCallback listener) {
        this.listener = listener;
    }

    /**
     * The index is not checked; a value outside 0..26 simply highlights no row.
     */
    public void setSelectedIndex(int position) {
        selectedIndex = position;
        invalidate();
    }

    public void setTextSize(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Scales from a 480 by 800 baseline by the smaller ratio: a 1080 by 1920 screen gives
        // min(2.25, 2.4) = 2.25 and a text size of 36.
        float scale = Math.min(dm.widthPixels / 480f, dm.heightPixels / 800f);
        textSize = Math.round(16 * scale);
        paint.setTextSize(textSize);
        invalidate();
    }

}
