// Stand-in for TogetherAd's log helpers loge/logi: a line to the Android log under the tag.
package com.ifmvo.togetherad.core.utils

import android.util.Log

fun loge(content: String?, tag: String = "TogetherAd") {
    Log.e(tag, content ?: "null")
}

fun logi(content: String?, tag: String = "TogetherAd") {
    Log.i(tag, content ?: "null")
}
