// Stand-in for TogetherAd's AdHelperInter: an interstitial ad that is loaded, then shown. No ad
// SDK is in this build, so load() fails at once for every provider (onAdFailedAll) and there is
// never an ad to show.
package com.ifmvo.togetherad.core.helper

import android.app.Activity
import com.ifmvo.togetherad.core.listener.InterListener
import com.ifmvo.togetherad.core.utils.loge

class AdHelperInter(
    activity: Activity,
    private val alias: String,
    private val radioMap: Map<String, Int>? = null,
    private var listener: InterListener? = null
) {

    fun load() {
        val msg = requestEachProvider(alias, radioMap,
            { listener?.onAdStartRequest(it) },
            { type, failed -> listener?.onAdFailed(type, failed) })
        listener?.onAdFailedAll(msg)
    }

    fun show() {
        loge("no interstitial ad is loaded for '$alias'")
    }

    fun destroy() {
        listener = null
    }
}
