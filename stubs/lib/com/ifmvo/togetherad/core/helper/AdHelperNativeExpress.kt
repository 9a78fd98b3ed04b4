// Stand-in for TogetherAd's AdHelperNativeExpress: requests a list of native (template) ads and
// renders one into a container. No ad SDK is in this build, so every provider fails at once
// (onAdFailedAll) and no ad object ever exists to render.
package com.ifmvo.togetherad.core.helper

import android.app.Activity
import android.view.ViewGroup
import com.ifmvo.togetherad.core.custom.express.BaseNativeExpressTemplate
import com.ifmvo.togetherad.core.listener.NativeExpressListener
import com.ifmvo.togetherad.core.utils.loge

class AdHelperNativeExpress(
    activity: Activity,
    private val alias: String,
    private val radioMap: Map<String, Int>? = null,
    private val adCount: Int = 1
) {

    fun getExpressList(listener: NativeExpressListener? = null) {
        val msg = requestEachProvider(alias, radioMap,
            { listener?.onAdStartRequest(it) },
            { type, failed -> listener?.onAdFailed(type, failed) })
        listener?.onAdFailedAll(msg)
    }

    companion object {
        /** Renders an ad object from getExpressList; this build never hands one out. */
        @JvmStatic
        fun show(adObject: Any, container: ViewGroup, nativeTemplate: BaseNativeExpressTemplate) {
            loge("not an ad object of this build: ${adObject.javaClass.name}")
        }
    }
}
