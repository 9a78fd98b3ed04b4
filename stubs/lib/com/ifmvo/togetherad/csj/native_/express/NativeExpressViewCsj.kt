// Stand-in for TogetherAd's NativeExpressViewCsj: the view for CSJ native (template) ads, which
// never load in this build.
package com.ifmvo.togetherad.csj.native_.express

import com.ifmvo.togetherad.core.custom.express.BaseNativeExpressView

class NativeExpressViewCsj : BaseNativeExpressView()
