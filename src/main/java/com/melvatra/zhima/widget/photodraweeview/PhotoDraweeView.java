package com.melvatra.zhima.widget.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * SimpleDraweeView that can be zoomed with two fingers or a double tap and dragged or flung while
 * zoomed. The picture is drawn through a matrix that is kept inside the view's bounds; update must
 * be called with the image size once the final image is set, before which touches do nothing.
 */
public class PhotoDraweeView extends SimpleDraweeView implements ScaleDragListener {

    static final float MINIMUM_SCALE = 1.0f;
    static final float MEDIUM_SCALE = 1.75f;
    static final float MAXIMUM_SCALE = 3.0f;
    /**
     * Length of an animated zoom in milliseconds.
     */
    static final long ZOOM_DURATION = 200L;

    // Which horizontal edges of the picture are at the view's edges; a drag past such an edge
    // hands the touch back to the parent, e.g. a ViewPager.
    private static final int EDGE_NONE = -1;
    private static final int EDGE_LEFT = 0;
    private static final int EDGE_RIGHT = 1;
    private static final int EDGE_BOTH = 2;

    private final Matrix matrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] matrixValues = new float[9];

    private ScaleDragDetector scaleDragDetector;
    private GestureDetector gestureDetector;
    private FlingRunnable flingRunnable;

    private int imageInfoWidth = -1;
    private int imageInfoHeight = -1;
    private int scrollEdge = EDGE_BOTH;
    private boolean blockParentIntercept;

    public PhotoDraweeView(Context context) {
        super(context);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The whole picture must fit at scale 1, so zooming starts from the full image.
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        scaleDragDetector = new ScaleDragDetector(getContext(), this);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener());
        gestureDetector.setOnDoubleTapListener(new DoubleTapZoomListener(this));
    }

    /**
     * Replaces the double-tap handling; null restores the default zoom steps.
     */
    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        if (listener == null) {
            listener = new DoubleTapZoomListener(this);
        }
        gestureDetector.setOnDoubleTapListener(listener);
    }

    /**
     * Takes the size of the loaded image and resets the zoom to scale 1.
     */
    public void update(int imageInfoWidth, int imageInfoHeight) {
        this.imageInfoWidth = imageInfoWidth;
        this.imageInfoHeight = imageInfoHeight;
        matrix.reset();
        checkAndDisplayMatrix();
    }

    float getScale() {
        matrix.getValues(matrixValues);
        return (float) Math.sqrt(Math.pow(matrixValues[Matrix.MSCALE_X], 2)
                + Math.pow(matrixValues[Matrix.MSKEW_Y], 2));
    }

    /**
     * Animates the zoom to the given scale around the focus point; scales outside the minimum to
     * maximum range are ignored.
     */
    void setScale(float scale, float focusX, float focusY) {
        if (scale < MINIMUM_SCALE || scale > MAXIMUM_SCALE) {
            return;
        }
        post(new ZoomRunnable(this, getScale(), scale, focusX, focusY));
    }

    void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        checkAndDisplayMatrix();
    }

    /**
     * Bounds of the picture as drawn, in view coordinates, or null before update was called.
     */
    RectF getDisplayRect() {
        if (imageInfoWidth == -1 && imageInfoHeight == -1) {
            return null;
        }
        displayRect.set(0.0f, 0.0f, imageInfoWidth, imageInfoHeight);
        getHierarchy().getActualImageBounds(displayRect);
        matrix.mapRect(displayRect);
        return displayRect;
    }

    private int getViewWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getViewHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private void checkAndDisplayMatrix() {
        if (checkMatrixBounds()) {
            invalidate();
        }
    }

    /**
     * Centres the picture on an axis where it is smaller than the view, and otherwise moves it
     * back so that no gap shows at its edges.
     */
    private boolean checkMatrixBounds() {
        final RectF rect = getDisplayRect();
        if (rect == null) {
            return false;
        }
        final float height = rect.height();
        final float width = rect.width();
        float deltaX = 0.0f;
        float deltaY = 0.0f;
        final int viewHeight = getViewHeight();
        if (height <= viewHeight) {
            deltaY = (viewHeight - height) / 2 - rect.top;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
        }
        final int viewWidth = getViewWidth();
        if (width <= viewWidth) {
            deltaX = (viewWidth - width) / 2 - rect.left;
            scrollEdge = EDGE_BOTH;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
            scrollEdge = EDGE_LEFT;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
            scrollEdge = EDGE_RIGHT;
        } else {
            scrollEdge = EDGE_NONE;
        }
        matrix.postTranslate(deltaX, deltaY);
        return true;
    }

    /**
     * Animates back to the minimum scale when a pinch left the picture smaller.
     */
    private void checkMinScale() {
        if (getScale() < MINIMUM_SCALE) {
            final RectF rect = getDisplayRect();
            if (rect != null) {
                post(new ZoomRunnable(this, getScale(), MINIMUM_SCALE, rect.centerX(), rect.centerY()));
            }
        }
    }

    private void cancelFling() {
        if (flingRunnable != null) {
            flingRunnable.cancelFling();
            flingRunnable = null;
        }
    }

    @Override
    public void onDrag(float dx, float dy) {
        if (scaleDragDetector.isScaling()) {
            return;
        }
        translate(dx, dy);
        final ViewParent parent = getParent();
        if (parent == null) {
            return;
        }
        // A drag that pushes against an edge already reached lets the parent take the touch,
        // e.g. to turn the page; any other drag keeps it here.
        if (!blockParentIntercept) {
            if (scrollEdge == EDGE_BOTH || (scrollEdge == EDGE_LEFT && dx >= 1f)
                    || (scrollEdge == EDGE_RIGHT && dx <= -1f)) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        } else {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        flingRunnable = new FlingRunnable(this);
        flingRunnable.fling(getViewWidth(), getViewHeight(), (int) velocityX, (int) velocityY);
        post(flingRunnable);
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        // Growing stops at the maximum; shrinking below the minimum is undone when the pinch ends.
        if (getScale() < MAXIMUM_SCALE || scaleFactor < 1.0f) {
            matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            checkAndDisplayMatrix();
        }
    }

    @Override
    public void onScaleEnd() {
        checkMinScale();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDisplayRect() == null) {
            return super.onTouchEvent(event);
        }
        final ViewParent parent = getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                cancelFling();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                checkMinScale();
                break;
            default:
                break;
        }
        final boolean wasScaling = scaleDragDetector.isScaling();
        final boolean wasDragging = scaleDragDetector.isDragging();
        scaleDragDetector.onTouch(event);
        // Only a touch that neither scaled nor dragged before or after this event may be handed
        // to the parent at an edge.
        final boolean didNotScale = !wasScaling && !scaleDragDetector.isScaling();
        final boolean didNotDrag = !wasDragging && !scaleDragDetector.isDragging();
        blockParentIntercept = didNotScale && didNotDrag;
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int saveCount = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFling();
        super.onDetachedFromWindow();
    }
}
