/*
 * Subclasses the androidx NestedScrollView with only pass-through constructors, so it scrolls
 * exactly like its parent.
 */
package com.zalrator.manhua.comic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Can be named in layouts wherever the base class fits.
 */
public class NestedScrollView1 extends NestedScrollView {
    public NestedScrollView1(Context context) {
        super(context);
    }

    public NestedScrollView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
