// Part of the TogetherAd stand-in: no ad SDK is in this build and no provider is registered, so a
// request goes to each provider that has a weight above 0, in turn, and each one fails at once.
package com.ifmvo.togetherad.core.helper

import com.ifmvo.togetherad.core.utils.loge

/**
 * Tells the listener of each provider's start and failure; returns the message for the
 * all-failed callback.
 */
internal fun requestEachProvider(
    alias: String,
    radioMap: Map<String, Int>?,
    onStart: (String) -> Unit,
    onFailed: (String, String) -> Unit
): String {
    radioMap.orEmpty().filterValues { it > 0 }.keys.forEach { providerType ->
        onStart(providerType)
        onFailed(providerType, "$providerType: no ad SDK is available for '$alias'")
    }
    val msg = "no provider could load '$alias'"
    loge(msg)
    return msg
}
