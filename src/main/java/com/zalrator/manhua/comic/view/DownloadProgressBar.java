/*
 * Draws a rounded grey track with a rounded orange bar over it, filled from the left in proportion
 * to progress. Every write of progress, whether from the layout attribute or from setProgress,
 * passes through clamp, and setProgress redraws at once. onMeasure gives the bar a thin default
 * height, and onDraw derives both shapes from the area inside the padding.
 */
package com.zalrator.manhua.comic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lantetix.sdkrifhghf.R;

/**
 * Thin rounded bar showing how much of a comic is downloaded. progress is a percentage from 0 to
 * 100 (a float, so a partly downloaded comic of many chapters still moves smoothly); values
 * outside that range, and NaN, are clamped.
 */
public class DownloadProgressBar extends View {

    private float progress = 0f;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for both shapes on every draw, so drawing allocates nothing.
     */
    private final RectF rect = new RectF();

    public DownloadProgressBar(Context context) {
        this(context, null);
    }

    public DownloadProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DownloadProgressBar, defStyleAttr, 0);
        progress = clamp(a.getFloat(R.styleable.DownloadProgressBar_progress, 0f));
        a.recycle();
        backgroundPaint.setColor(Color.parseColor("#FFE0E0E0"));
        progressPaint.setColor(Color.parseColor("#FFFF6A4D"));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = clamp(progress);
        invalidate();
    }

    /**
     * For example, 150 becomes 100, -5 becomes 0 and NaN becomes 0.
     */
    private static float clamp(float value) {
        if (Float.isNaN(value)) {
            return 0f;
        }
        return Math.max(0f, Math.min(100f, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is 4 dp of bar plus vertical padding, so at density 2 with no padding it is 8
        // px; resolveSize lets an exact or smaller parent height win.
        int defaultHeight = (int) (4 * getResources().getDisplayMetrics().density)
                + getPaddingTop() + getPaddingBottom();
        // getDefaultSize takes the parent's width for both match_parent and wrap_content, so the
        // bar stretches across the available space.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the inner height, so both ends of each shape are semicircles.
        float radius = (bottom - top) / 2;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        // At 0 only the track is drawn.
        if (progress > 0) {
            // The filled width scales with the percentage: an inner width of 200 px at progress 25
            // gives a bar 50 px wide.
            rect.set(left, top, left + (right - left) * progress / 100f, bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
