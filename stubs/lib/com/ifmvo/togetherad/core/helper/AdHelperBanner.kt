// Stand-in for TogetherAd's AdHelperBanner: a banner-ad request into a container. No ad SDK is in
// this build, so every provider fails at once and the listener gets onAdFailedAll.
package com.ifmvo.togetherad.core.helper

import android.app.Activity
import android.view.ViewGroup
import com.ifmvo.togetherad.core.listener.BannerListener

object AdHelperBanner {

    fun show(
        activity: Activity,
        alias: String,
        radioMap: Map<String, Int>? = null,
        container: ViewGroup,
        listener: BannerListener? = null
    ) {
        val msg = requestEachProvider(alias, radioMap,
            { listener?.onAdStartRequest(it) },
            { type, failed -> listener?.onAdFailed(type, failed) })
        listener?.onAdFailedAll(msg)
    }
}
