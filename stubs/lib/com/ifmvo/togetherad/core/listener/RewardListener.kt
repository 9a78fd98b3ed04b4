// Stand-in for TogetherAd's RewardListener: callbacks of a rewarded-video request.
package com.ifmvo.togetherad.core.listener

interface RewardListener {
    fun onAdStartRequest(providerType: String) {}
    fun onAdFailed(providerType: String, failedMsg: String) {}
    fun onAdFailedAll(failedMsg: String) {}
    fun onAdLoaded(providerType: String) {}
    fun onAdShow(providerType: String) {}
    fun onAdExpose(providerType: String) {}
    fun onAdVideoComplete(providerType: String) {}
    fun onAdRewardVerify(providerType: String) {}
    fun onAdClicked(providerType: String) {}
    fun onAdVideoCached(providerType: String) {}
    fun onAdClose(providerType: String) {}
}
