/*
 * Caps a RecyclerView's height at a maximum read from the MaxHeightRecyclerView styleable
 * attributes in XML. The list measures up to that height and scrolls any content beyond it.
 * Without a positive maximum it measures exactly like a plain RecyclerView.
 */
package com.zalrator.manhua.comic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.sdkrifhghf.R;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Maximum height in pixels. It stays 0, meaning no cap, when the one-argument constructor is
     * used or the attribute is absent.
     */
    private int mMaxHeight;

    /**
     * Skips initialize, so views built in code have no height cap.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension can also return the negative match_parent or wrap_content constants,
        // and onMeasure ignores those because it only caps values above 0.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The AT_MOST spec replaces the parent's height spec. For example, with a maximum of
        // 300px, 500px of content measures 300px and scrolls, while 100px of content measures
        // 100px.
        int viewHeightSpec = this.mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(this.mMaxHeight, MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, viewHeightSpec);
    }

}
