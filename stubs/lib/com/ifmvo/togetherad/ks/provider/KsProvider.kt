// Stand-in for TogetherAd's KsProvider (the Kuaishou ad provider): holds the request settings the
// app gives it. No Kuaishou SDK is in this build, so no request is ever made with them.
package com.ifmvo.togetherad.ks.provider

class KsProvider {

    object NativeExpress {
        private var widthPx = 0

        fun setWidth(width: Int) {
            widthPx = width
        }
    }

    object Reward {
        private var userId: String? = null

        fun setUserId(userId: String) {
            this.userId = userId
        }
    }
}
