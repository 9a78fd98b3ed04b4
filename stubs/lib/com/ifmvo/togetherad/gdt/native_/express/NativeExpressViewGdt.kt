// Stand-in for TogetherAd's NativeExpressViewGdt: the view for GDT native (template) ads, which
// never load in this build.
package com.ifmvo.togetherad.gdt.native_.express

import com.ifmvo.togetherad.core.custom.express.BaseNativeExpressView

class NativeExpressViewGdt : BaseNativeExpressView()
