package com.zalrator.manhua.comic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lantetix.sdkrifhghf.R;

/**
 * Loading indicator: a row of dots in which one dot at a time, in turn, is drawn larger and in
 * the selected colour. The selected dot grows from dotRadius to dotMaxRadius by
 * dotSizeChangeRate of the difference per frame, then the next dot takes over. It runs only while
 * the view is attached and visible.
 */
public class DotPollingView extends View {

    /** Time between two frames of the growing dot. */
    private static final long FRAME_DELAY = 40;

    private int dotColor = Color.parseColor("#FFCDCDCD");
    private int dotSelectedColor = Color.parseColor("#FFFF6A4D");
    private int dotCount = 3;
    private float dotRadius;
    private float dotMaxRadius;
    private float dotSpacing;
    private float dotSizeChangeRate = 0.2f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedIndex = 0;
    /** Radius of the selected dot in the current frame. */
    private float currentRadius;
    private boolean running = false;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            currentRadius += (dotMaxRadius - dotRadius) * dotSizeChangeRate;
            if (currentRadius > dotMaxRadius || dotMaxRadius <= dotRadius) {
                // This dot has reached its full size: the next one starts small.
                currentRadius = dotRadius;
                selectedIndex = (selectedIndex + 1) % Math.max(dotCount, 1);
            }
            invalidate();
            postDelayed(this, FRAME_DELAY);
        }
    };

    public DotPollingView(Context context) {
        this(context, null);
    }

    public DotPollingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotPollingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 3 * density;
        dotMaxRadius = 5 * density;
        dotSpacing = 6 * density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DotPollingView, defStyleAttr, 0);
        dotColor = a.getColor(R.styleable.DotPollingView_dotP_dot_color, dotColor);
        dotSelectedColor = a.getColor(R.styleable.DotPollingView_dotP_dot_selected_color, dotSelectedColor);
        dotCount = a.getInt(R.styleable.DotPollingView_dotP_dot_count, dotCount);
        dotRadius = a.getDimension(R.styleable.DotPollingView_dotP_dot_radius, dotRadius);
        dotMaxRadius = a.getDimension(R.styleable.DotPollingView_dotP_dot_max_radius, dotMaxRadius);
        dotSpacing = a.getDimension(R.styleable.DotPollingView_dotP_dot_spacing, dotSpacing);
        dotSizeChangeRate = a.getFloat(R.styleable.DotPollingView_dotP_dot_size_change_rate, dotSizeChangeRate);
        a.recycle();
        if (dotMaxRadius < dotRadius) {
            dotMaxRadius = dotRadius;
        }
        if (dotSizeChangeRate <= 0) {
            dotSizeChangeRate = 0.2f;
        }
        currentRadius = dotRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every dot gets room for the largest size, so the row does not move while a dot grows.
        int width = (int) Math.ceil(dotCount * dotMaxRadius * 2 + Math.max(dotCount - 1, 0) * dotSpacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(dotMaxRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowWidth = dotCount * dotMaxRadius * 2 + Math.max(dotCount - 1, 0) * dotSpacing;
        float x = (getWidth() - rowWidth) / 2 + dotMaxRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < dotCount; i++) {
            boolean selected = i == selectedIndex;
            paint.setColor(selected ? dotSelectedColor : dotColor);
            canvas.drawCircle(x, y, selected ? currentRadius : dotRadius, paint);
            x += dotMaxRadius * 2 + dotSpacing;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
        removeCallbacks(frame);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateRunning();
    }

    /**
     * Starts the frames when the view can be seen and stops them otherwise.
     */
    private void updateRunning() {
        boolean shouldRun = isAttachedToWindow() && isShown();
        if (shouldRun == running) {
            return;
        }
        running = shouldRun;
        removeCallbacks(frame);
        if (running) {
            postDelayed(frame, FRAME_DELAY);
        }
    }
}
