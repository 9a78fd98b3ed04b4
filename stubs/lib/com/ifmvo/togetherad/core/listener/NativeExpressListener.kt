// Stand-in for TogetherAd's NativeExpressListener: callbacks of a native (template) ad request.
package com.ifmvo.togetherad.core.listener

interface NativeExpressListener {
    fun onAdStartRequest(providerType: String) {}
    fun onAdLoaded(providerType: String, adList: List<Any>) {}
    fun onAdFailed(providerType: String, failedMsg: String) {}
    fun onAdFailedAll(failedMsg: String) {}
    fun onAdRenderFail(providerType: String, adObject: Any?) {}
    fun onAdClosed(providerType: String, adObject: Any?) {}
}
