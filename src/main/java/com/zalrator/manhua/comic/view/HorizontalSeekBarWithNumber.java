package com.zalrator.manhua.comic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar that writes its current progress as a number above the thumb, so the reader sees
 * where in the chapter a drag will land. The space for the number is added to the top padding.
 */
public class HorizontalSeekBarWithNumber extends AppCompatSeekBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Gap between the number and the bar, in pixels. */
    private int textGap;

    public HorizontalSeekBarWithNumber(Context context) {
        super(context);
        init(context);
    }

    public HorizontalSeekBarWithNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalSeekBarWithNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        textPaint.setColor(Color.parseColor("#FFFF6A4D"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                context.getResources().getDisplayMetrics()));
        textGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
        setPadding(getPaddingLeft(), getPaddingTop() + textHeight + textGap, getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int max = getMax();
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = max > 0 ? (float) getProgress() / max : 0f;
        float x = getPaddingLeft() + available * fraction;
        // Kept inside the view at both ends.
        String text = String.valueOf(getProgress());
        float half = textPaint.measureText(text) / 2;
        x = Math.max(half, Math.min(getWidth() - half, x));
        float baseline = getPaddingTop() - textGap - textPaint.getFontMetrics().descent;
        canvas.drawText(text, x, baseline, textPaint);
    }
}
