/*
 * Reports attachment to and detachment from a window to at most one listener: visible on attach
 * and gone on detach. It does not track alpha or the View visibility flag.
 */
package com.zalrator.manhua.comic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 监听是否可见的视图
 */

public class VisibleMonitoringView extends View {
    /**
     * Stays null until setAble is called; while it is null, attach and detach are ignored.
     */
    private VisibleMonitoringAble able;

    public VisibleMonitoringView(Context context) {
        super(context);
    }

    public VisibleMonitoringView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VisibleMonitoringView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VisibleMonitoringView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (null != able) able.visible();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != able) able.gone();
    }


    /**
     * Replaces any earlier listener; set it before the view is attached, or the first visible call
     * is missed.
     */
    public void setAble(VisibleMonitoringAble able) {
        this.able = able;
    }


    /**
     * Called after the View's own attach and detach handling has finished.
     */
    public interface VisibleMonitoringAble {
        void visible();

        void gone();
    }

}
