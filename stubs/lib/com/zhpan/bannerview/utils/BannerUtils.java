// Stand-in for BannerViewPager's BannerUtils: maps an adapter position to the index of the page's
// data (positions past the end wrap round). A negative position (no position) stays negative.
package com.zhpan.bannerview.utils;

public final class BannerUtils {
    private BannerUtils() {
    }

    public static int getRealPosition(int position, int pageSize) {
        if (pageSize == 0) {
            return 0;
        }
        return position % pageSize;
    }
}
