/*
 * Stand-in for the SmoothCheckBox library's check box (cn.refactor.library.SmoothCheckBox), which
 * no registry here serves: a round check box that fills with color_checked and draws a tick when
 * checked, optionally animating the change. Only the members the app calls are here.
 */
package cn.refactor.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.lantetix.sdkrifhghf.R;

public class SmoothCheckBox extends View implements Checkable {

    private static final long ANIMATION_DURATION = 200;

    /**
     * Told of every change of the checked state, whether by a tap or by setChecked.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    private boolean checked = false;
    private OnCheckedChangeListener listener;

    private int colorChecked = Color.parseColor("#FFFF6A4D");
    private int colorUnchecked = Color.WHITE;
    private int colorUncheckedStroke = Color.parseColor("#FFBDBDBD");
    private int colorTick = Color.WHITE;
    private float strokeWidth;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();

    /** 0 = drawn unchecked, 1 = drawn checked; in between while animating. */
    private float fraction = 0f;
    private ValueAnimator animator;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 2 * context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmoothCheckBox, defStyleAttr, 0);
        colorChecked = a.getColor(R.styleable.SmoothCheckBox_color_checked, colorChecked);
        colorUnchecked = a.getColor(R.styleable.SmoothCheckBox_color_unchecked, colorUnchecked);
        colorUncheckedStroke = a.getColor(R.styleable.SmoothCheckBox_color_unchecked_stroke, colorUncheckedStroke);
        colorTick = a.getColor(R.styleable.SmoothCheckBox_color_tick, colorTick);
        strokeWidth = a.getDimension(R.styleable.SmoothCheckBox_stroke_width, strokeWidth);
        a.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
        tickPaint.setStrokeWidth(strokeWidth);
        // A tap toggles with the animation; a click listener set by the app replaces this.
        setOnClickListener(v -> {
            toggle();
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked, true);
    }

    /**
     * Changes the state at once, without animation.
     */
    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    /**
     * Changes the state; with animate the fill and tick fade in or out over a short time.
     * Setting the state it already has changes nothing and tells no listener.
     */
    public void setChecked(boolean checked, boolean animate) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        float target = checked ? 1f : 0f;
        if (animate) {
            animator = ValueAnimator.ofFloat(fraction, target);
            animator.setDuration(ANIMATION_DURATION);
            animator.addUpdateListener(animation -> {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            fraction = target;
            invalidate();
        }
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2;
        float cy = getPaddingTop() + h / 2;
        float radius = Math.min(w, h) / 2 - strokeWidth / 2;
        fillPaint.setColor(colorUnchecked);
        canvas.drawCircle(cx, cy, radius, fillPaint);
        strokePaint.setColor(colorUncheckedStroke);
        canvas.drawCircle(cx, cy, radius, strokePaint);
        if (fraction > 0f) {
            // The checked fill grows from the centre.
            fillPaint.setColor(colorChecked);
            canvas.drawCircle(cx, cy, radius * fraction, fillPaint);
            tickPaint.setColor(colorTick);
            tickPaint.setAlpha((int) (255 * fraction));
            tickPath.reset();
            tickPath.moveTo(cx - radius * 0.45f, cy);
            tickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            tickPath.lineTo(cx + radius * 0.5f, cy - radius * 0.3f);
            canvas.drawPath(tickPath, tickPaint);
        }
    }
}
