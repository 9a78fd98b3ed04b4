// Stand-in for TogetherAd's AdHelperRewardPro: a rewarded-video request. No ad SDK is in this
// build, so every provider fails at once (onAdFailedAll); no video plays and no reward is granted.
package com.ifmvo.togetherad.core.helper

import android.app.Activity
import com.ifmvo.togetherad.core.listener.RewardListener

object AdHelperRewardPro {

    fun show(
        activity: Activity,
        alias: String,
        radioMap: Map<String, Int>? = null,
        listener: RewardListener? = null
    ) {
        val msg = requestEachProvider(alias, radioMap,
            { listener?.onAdStartRequest(it) },
            { type, failed -> listener?.onAdFailed(type, failed) })
        listener?.onAdFailedAll(msg)
    }
}
