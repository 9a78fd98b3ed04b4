// Stand-in for TogetherAd's InterListener: callbacks of an interstitial-ad request.
package com.ifmvo.togetherad.core.listener

interface InterListener {
    fun onAdStartRequest(providerType: String) {}
    fun onAdLoaded(providerType: String) {}
    fun onAdExpose(providerType: String) {}
    fun onAdClicked(providerType: String) {}
    fun onAdClose(providerType: String) {}
    fun onAdFailed(providerType: String, failedMsg: String) {}
    fun onAdFailedAll(failedMsg: String) {}
}
