// Stand-in for TogetherAd's BannerListener: callbacks of a banner-ad request.
package com.ifmvo.togetherad.core.listener

interface BannerListener {
    fun onAdStartRequest(providerType: String) {}
    fun onAdFailed(providerType: String, failedMsg: String) {}
    fun onAdClose(providerType: String) {}
    fun onAdFailedAll(failedMsg: String) {}
}
