// Stand-in for TogetherAd's BaseSplashSkipView: the "skip" control laid over a splash ad. A
// subclass makes the view, says where it sits in the ad's container, and shows the seconds left.
package com.ifmvo.togetherad.core.custom.splashSkip

import android.content.Context
import android.view.View
import android.widget.FrameLayout

abstract class BaseSplashSkipView {
    abstract fun onCreateSkipView(context: Context): View

    abstract fun getLayoutParams(): FrameLayout.LayoutParams

    open fun handleTime(second: Int) {}
}
