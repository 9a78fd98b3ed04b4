// Stand-in for TogetherAd's CsjProvider (the CSJ ad provider): holds the request settings the app
// gives it. No CSJ SDK is in this build, so no request is ever made with them.
package com.ifmvo.togetherad.csj.provider

import com.ifmvo.togetherad.core.custom.splashSkip.BaseSplashSkipView

class CsjProvider {

    object Splash {
        private var skipView: BaseSplashSkipView? = null
        private var acceptedWidth = 0
        private var acceptedHeight = 0

        fun setCustomSkipView(skipView: BaseSplashSkipView?) {
            this.skipView = skipView
        }

        fun setImageAcceptedSize(width: Int, height: Int) {
            acceptedWidth = width
            acceptedHeight = height
        }
    }

    object NativeExpress {
        private var widthDp = 0f
        private var heightDp = 0f

        fun setExpressViewAcceptedSize(width: Float, height: Float) {
            widthDp = width
            heightDp = height
        }
    }

    object Banner {
        private var widthDp = 0f
        private var heightDp = 0f

        fun setExpressViewAcceptedSize(width: Number, height: Number) {
            widthDp = width.toFloat()
            heightDp = height.toFloat()
        }
    }

    object Reward {
        private var userId: String? = null

        fun setUserID(userId: String) {
            this.userId = userId
        }
    }
}
