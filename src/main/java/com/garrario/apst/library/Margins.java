package com.garrario.apst.library;

/**
 * Margins, in pixels, of a tab's title inside its tab (see
 * {@link AdvancedPagerSlidingTabStrip.LayoutProvider#getPageMargins(int)}).
 */
public class Margins {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Margins(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
