/*
 * Builds the splash skip label and pins it top-right. getLayoutParams and handleTime read the
 * skipView that onCreateSkipView stores, so before that call the margins use density 1 and
 * handleTime does nothing.
 */
package com.zalrator.manhua.ad

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ifmvo.togetherad.core.custom.splashSkip.BaseSplashSkipView

/**
 * Skip button in the top-right corner of the splash ad, showing the seconds left.
 */
class SplashSkipViewRight : BaseSplashSkipView() {
    private var skipView: TextView? = null

    override fun onCreateSkipView(context: Context): View {
        val density = context.resources.displayMetrics.density
        val view = TextView(context)
        view.text = "跳过"
        view.setTextColor(Color.WHITE)
        view.textSize = 13f
        view.gravity = Gravity.CENTER
        // Padding is given in dp and scaled by density: at density 3, 12 dp becomes 36 px and 4 dp
        // becomes 12 px.
        view.setPadding((12 * density).toInt(), (4 * density).toInt(), (12 * density).toInt(), (4 * density).toInt())
        view.background = GradientDrawable().apply {
            // Black at alpha 0x80 of 0xFF, about half opaque; toInt keeps the Long literal's bits
            // as an ARGB int.
            setColor(0x80000000.toInt())
            cornerRadius = 14 * density
        }
        skipView = view
        return view
    }

    override fun getLayoutParams(): FrameLayout.LayoutParams {
        val density = skipView?.resources?.displayMetrics?.density ?: 1f
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.END
        )
        // The label sits 16 dp from the top and right edges, which is 48 px at density 3.
        params.topMargin = (16 * density).toInt()
        params.rightMargin = (16 * density).toInt()
        return params
    }

    override fun handleTime(second: Int) {
        skipView?.text = "跳过 $second"
    }
}
