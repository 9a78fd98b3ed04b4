package com.zalrator.manhua.comic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

import com.lantetix.sdkrifhghf.R;

/**
 * Button whose start icon (drawableLeft/drawableStart) and text sit together in the middle,
 * instead of the icon at the edge and the text centred on its own. iconPadding is the gap between
 * icon and text; startIconPadding is extra space kept before the icon.
 */
public class IconButton extends AppCompatButton {

    private int iconPadding;
    private int startIconPadding;

    public IconButton(Context context) {
        super(context);
        init(context, null, 0);
    }

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public IconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconButton, defStyleAttr, 0);
        iconPadding = a.getDimensionPixelSize(R.styleable.IconButton_iconPadding, getCompoundDrawablePadding());
        startIconPadding = a.getDimensionPixelSize(R.styleable.IconButton_startIconPadding, 0);
        a.recycle();
        setCompoundDrawablePadding(iconPadding);
        // Drawn from the start; onDraw shifts icon and text together to the middle.
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable icon = drawables[0];
        float contentWidth = startIconPadding;
        if (icon != null) {
            contentWidth += icon.getBounds().width() + getCompoundDrawablePadding();
        }
        CharSequence text = getText();
        if (!TextUtils.isEmpty(text)) {
            contentWidth += getPaint().measureText(text.toString());
        }
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        float offset = Math.max(0f, (available - contentWidth) / 2) + startIconPadding;
        canvas.save();
        canvas.translate(offset, 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
