// Stand-in for TogetherAd's NativeExpressViewBaidu: the view for Baidu native (template) ads,
// which never load in this build.
package com.ifmvo.togetherad.baidu.native_.view

import com.ifmvo.togetherad.core.custom.express.BaseNativeExpressView

class NativeExpressViewBaidu : BaseNativeExpressView()
