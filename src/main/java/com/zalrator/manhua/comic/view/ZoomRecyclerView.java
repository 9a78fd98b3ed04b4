package com.zalrator.manhua.comic.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler view for comic pages that can be zoomed: pinch to zoom between 1x and MAX_SCALE, double
 * tap to switch between 1x and DOUBLE_TAP_SCALE. While zoomed, a horizontal drag pans the pages
 * sideways; vertical drags keep scrolling the list. Zooming is off until setEnableScale(true).
 * The whole content is drawn scaled around the gesture's focus point and kept inside the view.
 */
public class ZoomRecyclerView extends RecyclerView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;
    private static final long DOUBLE_TAP_DURATION = 250;

    private boolean enableScale = false;
    private float scale = MIN_SCALE;
    /** Offset of the scaled content from the view's top left corner; 0 or negative. */
    private float translateX = 0f;
    private float translateY = 0f;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private ValueAnimator scaleAnimator;

    public ZoomRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZoomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = scale > MIN_SCALE ? MIN_SCALE : DOUBLE_TAP_SCALE;
                animateZoomTo(target, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > MIN_SCALE) {
                    translateX -= distanceX;
                    clampTranslate();
                    invalidate();
                }
                return false;
            }
        });
    }

    /**
     * Turns zooming on or off. Turning it off returns the pages to their normal size at once.
     */
    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
        if (!enableScale) {
            if (scaleAnimator != null) {
                scaleAnimator.cancel();
            }
            scale = MIN_SCALE;
            translateX = 0f;
            translateY = 0f;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!enableScale) {
            return super.onTouchEvent(e);
        }
        gestureDetector.onTouchEvent(e);
        scaleDetector.onTouchEvent(e);
        if (scaleDetector.isInProgress() || e.getPointerCount() > 1) {
            // Two fingers zoom; the list does not scroll under them.
            return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(scale, scale);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    /**
     * Scales to newScale (kept between MIN_SCALE and MAX_SCALE) so that the content point under
     * (focusX, focusY) stays under it.
     */
    private void zoomTo(float newScale, float focusX, float focusY) {
        newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, newScale));
        translateX = focusX - (focusX - translateX) * newScale / scale;
        translateY = focusY - (focusY - translateY) * newScale / scale;
        scale = newScale;
        clampTranslate();
        invalidate();
    }

    private void animateZoomTo(float target, final float focusX, final float focusY) {
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        scaleAnimator = ValueAnimator.ofFloat(scale, target);
        scaleAnimator.setDuration(DOUBLE_TAP_DURATION);
        scaleAnimator.addUpdateListener(animation ->
                zoomTo((float) animation.getAnimatedValue(), focusX, focusY));
        scaleAnimator.start();
    }

    /**
     * Keeps the scaled content covering the whole view: no empty band at any edge.
     */
    private void clampTranslate() {
        float minX = getWidth() - getWidth() * scale;
        float minY = getHeight() - getHeight() * scale;
        translateX = Math.max(minX, Math.min(0f, translateX));
        translateY = Math.max(minY, Math.min(0f, translateY));
    }
}
