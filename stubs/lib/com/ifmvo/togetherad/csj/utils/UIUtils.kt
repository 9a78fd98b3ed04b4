// Stand-in for TogetherAd's csj UIUtils: converts pixels to density-independent pixels.
package com.ifmvo.togetherad.csj.utils

import android.content.Context

object UIUtils {

    @JvmStatic
    fun px2dip(context: Context, pxValue: Int): Int {
        val density = context.resources.displayMetrics.density
        return (pxValue / density + 0.5f).toInt()
    }
}
