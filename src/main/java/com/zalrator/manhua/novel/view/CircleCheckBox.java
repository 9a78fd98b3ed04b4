package com.zalrator.manhua.novel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

import com.lantetix.sdkrifhghf.R;

/**
 * A round check box with an optional label on its right, used by the reader's menus. The outer
 * ring is always drawn (unless showOuterCircle is false); when checked, a filled inner circle with
 * a tick is drawn inside it. A click toggles the state and tells the listener.
 */
public class CircleCheckBox extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CircleCheckBox view, boolean isChecked);
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();

    private float borderThickness;
    private int circleBorderColor;
    private int innerCircleColor;
    private float innerCircleRadius;
    private int outerCircleColor;
    private float outerCircleRadius;
    private boolean showOuterCircle;
    private String text;
    private float textLeftPadding;
    private float tickThickness;
    private int tickColor;

    private boolean checked;
    private OnCheckedChangeListener listener;

    public CircleCheckBox(Context context) {
        this(context, null);
    }

    public CircleCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleCheckbox);
        borderThickness = a.getDimension(R.styleable.CircleCheckbox_borderThickness, 1.5f * dp);
        circleBorderColor = a.getColor(R.styleable.CircleCheckbox_circleBorderColor, Color.GRAY);
        innerCircleColor = a.getColor(R.styleable.CircleCheckbox_innerCircleColor, Color.GRAY);
        innerCircleRadius = a.getDimension(R.styleable.CircleCheckbox_innerCircleRadius, 7 * dp);
        outerCircleColor = a.getColor(R.styleable.CircleCheckbox_outerCircleColor, circleBorderColor);
        outerCircleRadius = a.getDimension(R.styleable.CircleCheckbox_outerCircleRadius, 9 * dp);
        showOuterCircle = a.getBoolean(R.styleable.CircleCheckbox_showOuterCircle, true);
        text = a.getString(R.styleable.CircleCheckbox_text);
        textPaint.setColor(a.getColor(R.styleable.CircleCheckbox_textColor, Color.BLACK));
        textPaint.setTextSize(a.getDimension(R.styleable.CircleCheckbox_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics())));
        textLeftPadding = a.getDimension(R.styleable.CircleCheckbox_textLeftPadding, 6 * dp);
        tickThickness = a.getDimension(R.styleable.CircleCheckbox_tickThickness, 2 * dp);
        tickColor = a.getColor(R.styleable.CircleCheckbox_tick_color, Color.WHITE);
        a.recycle();

        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private float circleRadius() {
        return Math.max(outerCircleRadius, innerCircleRadius) + borderThickness;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float diameter = circleRadius() * 2;
        float textWidth = text == null ? 0 : textLeftPadding + textPaint.measureText(text);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = text == null ? 0 : fm.descent - fm.ascent;
        int w = (int) Math.ceil(diameter + textWidth) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(Math.max(diameter, textHeight)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = circleRadius();
        float cx = getPaddingLeft() + r;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        if (showOuterCircle) {
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setStrokeWidth(borderThickness);
            circlePaint.setColor(checked ? outerCircleColor : circleBorderColor);
            canvas.drawCircle(cx, cy, outerCircleRadius, circlePaint);
        }
        if (checked) {
            circlePaint.setStyle(Paint.Style.FILL);
            circlePaint.setColor(innerCircleColor);
            canvas.drawCircle(cx, cy, innerCircleRadius, circlePaint);

            float s = innerCircleRadius;
            tickPath.reset();
            tickPath.moveTo(cx - s * 0.5f, cy);
            tickPath.lineTo(cx - s * 0.1f, cy + s * 0.4f);
            tickPath.lineTo(cx + s * 0.5f, cy - s * 0.35f);
            tickPaint.setStyle(Paint.Style.STROKE);
            tickPaint.setStrokeWidth(tickThickness);
            tickPaint.setStrokeCap(Paint.Cap.ROUND);
            tickPaint.setColor(tickColor);
            canvas.drawPath(tickPath, tickPaint);
        }
        if (text != null) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = cy - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, cx + r + textLeftPadding, baseline, textPaint);
        }
    }
}
