// Stand-in for TogetherAd's SplashListener: callbacks of a splash-ad request.
package com.ifmvo.togetherad.core.listener

interface SplashListener {
    fun onAdStartRequest(providerType: String) {}
    fun onAdLoaded(providerType: String) {}
    fun onAdClicked(providerType: String) {}
    fun onAdExposure(providerType: String) {}
    fun onAdFailed(providerType: String, failedMsg: String) {}
    fun onAdDismissed(providerType: String) {}
    fun onAdFailedAll(failedMsg: String) {}
}
