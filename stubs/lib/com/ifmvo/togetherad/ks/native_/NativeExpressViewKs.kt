// Stand-in for TogetherAd's NativeExpressViewKs: the view for Kuaishou native (template) ads,
// which never load in this build.
package com.ifmvo.togetherad.ks.native_

import com.ifmvo.togetherad.core.custom.express.BaseNativeExpressView

class NativeExpressViewKs : BaseNativeExpressView()
