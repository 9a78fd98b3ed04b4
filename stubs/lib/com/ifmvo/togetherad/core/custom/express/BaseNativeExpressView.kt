// Stand-in for TogetherAd's BaseNativeExpressView: the base of the per-provider views that render
// a native (template) ad. No ad loads in this build, so they never render one.
package com.ifmvo.togetherad.core.custom.express

abstract class BaseNativeExpressView
