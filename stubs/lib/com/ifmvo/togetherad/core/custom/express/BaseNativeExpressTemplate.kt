// Stand-in for TogetherAd's BaseNativeExpressTemplate: picks the view that renders a native
// (template) ad of a given provider.
package com.ifmvo.togetherad.core.custom.express

abstract class BaseNativeExpressTemplate {
    abstract fun getNativeExpressView(adProviderType: String): BaseNativeExpressView?
}
