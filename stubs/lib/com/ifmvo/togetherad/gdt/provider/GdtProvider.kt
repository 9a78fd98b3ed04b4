// Stand-in for TogetherAd's GdtProvider (the GDT ad provider): holds the request settings the app
// gives it. No GDT SDK is in this build, so no request is ever made with them.
package com.ifmvo.togetherad.gdt.provider

class GdtProvider {

    object NativeExpress {
        private var widthDp = 0
        private var heightDp = 0

        fun setAdSize(width: Int, height: Int) {
            widthDp = width
            heightDp = height
        }
    }

    object Reward {
        private var userId: String? = null

        fun setUserId(userId: String) {
            this.userId = userId
        }
    }
}
