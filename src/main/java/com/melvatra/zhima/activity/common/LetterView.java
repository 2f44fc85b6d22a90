/*
 * Draws a vertical alphabet bar, '#' followed by A to Z, and turns touches into letter selections.
 * Each letter gets an equal slice of the view's height, computed on the first draw where the size
 * is nonzero. The selected letter is drawn blue and the others translucent black. A touch maps its
 * y position to a slice, clamps it, tells the listener and redraws; setSelectedIndex lets the list
 * move the highlight while it scrolls.
 */
package com.melvatra.zhima.activity.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

public class LetterView extends View {
    private Paint paint;
    //字体大小
    public static int textSize = 22;
    //字符串的列表
    private String letters = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private int letterHeight;

    private int viewWidth;
    private int viewHeight;

    private int selectedIndex = 0;
    private LetterChangeListener listener;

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

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The sizes are cached on the first draw where both are nonzero, so a later resize keeps
        // the old letter height.
        if (viewWidth == 0 || viewHeight == 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            letterHeight = viewHeight / letters.length();
        }
        for (int i = 0; i < letters.length(); i++) {
            if (selectedIndex==i) {
                paint.setColor(0xFF386AB7);
            }else{
                paint.setColor(0x88000000);
            }
            final float letterWidth = paint.measureText("" + letters.charAt(i));
            final float x = (viewWidth - letterWidth) / 2;
            // y is the text baseline at the bottom of slice i: with letterHeight 20, letter 0 sits
            // at 20 and letter 3 at 80.
            final float y = letterHeight * i + letterHeight;
            canvas.drawText("" + letters.charAt(i), x, y, paint);
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Worked example: with letterHeight 20, a touch at y 95 gives index 4, 'D'. Touches above
        // or below the bar clamp to the first or last letter.
        selectedIndex = (int) (event.getY() / letterHeight);
        if (selectedIndex<0) {
            selectedIndex = 0;
        }
        if (selectedIndex>letters.length()-1) {
            selectedIndex = letters.length() - 1;
        }
        if (listener!=null) {
            listener.onLetterSelected(selectedIndex);
        }
        invalidate();
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Both colours have zero alpha, so the background stays transparent on press and
                // on release.
                setBackgroundColor(0x00F3F3F3);
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundColor(0x00000000);
                break;
            default:
                break;
        }
        // Returning true claims the whole gesture, so move events after the down keep arriving
        // here and keep updating the selection.
        return true;
    }

    public void setOnLetterChangeListener(LetterChangeListener listener) {
        this.listener = listener;
    }
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        invalidate();
    }

    public void setTextSize(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Scales against a 480x800 reference screen: 1080x1920 gives min(2.25, 2.4) = 2.25, so the
        // text size is 16*2.25 = 36.
        float scaleWidth = dm.widthPixels/480f;// 分辨率宽度/480字体
        float scaleHeight = dm.heightPixels/800f;// 分辨率高度/800字体
        float scaleFactor = Math.min(scaleWidth, scaleHeight);
        //按缩放比例设置字体大小
        textSize = Math.round(16*scaleFactor);
        paint.setTextSize(textSize);
        invalidate();
    }
}
