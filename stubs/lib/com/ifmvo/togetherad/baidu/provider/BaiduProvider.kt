// Stand-in for TogetherAd's BaiduProvider (the Baidu ad provider): holds the request settings the
// app gives it. No Baidu SDK is in this build, so no request is ever made with them.
package com.ifmvo.togetherad.baidu.provider

class BaiduProvider {

    object Reward {
        private var userId: String? = null

        fun setUserId(userId: String) {
            this.userId = userId
        }
    }
}
