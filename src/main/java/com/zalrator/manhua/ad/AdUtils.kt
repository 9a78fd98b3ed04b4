/*
 * Shows splash, native express, banner, interstitial and rewarded ads through the TogetherAd
 * helpers, building for every call a provider-to-weight map read from AppConfig under
 * "adWeight.<slot>.<provider>" with a per-slot default. The splash, native and banner paths defer
 * their work with view.post, so the container's measured pixel size can be handed to the provider
 * size setters before the request starts. Results come back through listener objects: failures and
 * closes empty the container, and the Splash and Reward callbacks let the caller continue. The
 * rewarded path needs a logged-in user, tags every provider with the stored uid, and extends the
 * stored "vip" expiry when the reward is verified.
 */
package com.zalrator.manhua.ad

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.zalrator.manhua.AppConfig
import com.zalrator.manhua.comic.utils.DensityUtils
import com.zalrator.manhua.enums.AdProviderType
import com.zalrator.manhua.service.SettingService
import com.zalrator.manhua.user.LoginUtil
import com.getui.gs.sdk.GsManager
import com.ifmvo.togetherad.baidu.provider.BaiduProvider
import com.ifmvo.togetherad.core.custom.express.BaseNativeExpressTemplate
import com.ifmvo.togetherad.core.custom.express.BaseNativeExpressView
import com.ifmvo.togetherad.core.custom.splashSkip.BaseSplashSkipView
import com.ifmvo.togetherad.core.helper.AdHelperBanner
import com.ifmvo.togetherad.core.helper.AdHelperInter
import com.ifmvo.togetherad.core.helper.AdHelperNativeExpress
import com.ifmvo.togetherad.core.helper.AdHelperRewardPro
import com.ifmvo.togetherad.core.helper.AdHelperSplash
import com.ifmvo.togetherad.core.listener.BannerListener
import com.ifmvo.togetherad.core.listener.InterListener
import com.ifmvo.togetherad.core.listener.NativeExpressListener
import com.ifmvo.togetherad.core.listener.RewardListener
import com.ifmvo.togetherad.core.listener.SplashListener
import com.ifmvo.togetherad.core.utils.logi
import com.ifmvo.togetherad.csj.native_.express.NativeExpressViewCsj
import com.ifmvo.togetherad.csj.provider.CsjProvider
import com.ifmvo.togetherad.csj.utils.UIUtils
import com.ifmvo.togetherad.baidu.native_.view.NativeExpressViewBaidu
import com.ifmvo.togetherad.gdt.native_.express.NativeExpressViewGdt
import com.ifmvo.togetherad.gdt.provider.GdtProvider
import com.ifmvo.togetherad.ks.native_.NativeExpressViewKs
import com.ifmvo.togetherad.ks.provider.KsProvider
import org.json.JSONObject

/**
 * Has no fields of its own; the only state shared between calls is the provider-wide size and user
 * id settings, which a later call of the same kind overwrites.
 */
object AdUtils {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun showSplash(activity: Activity, view: ViewGroup, splash: Splash) {
        // 等待它完成测量流程，完成后宽度和高度才大于0
        view.post {
            // 设置右上角跳过
            CsjProvider.Splash.setCustomSkipView(SplashSkipViewRight() as BaseSplashSkipView)
            // 设置穿山甲请求会用到的大小
            CsjProvider.Splash.setImageAcceptedSize(view.width, view.height)

            // linkedMapOf keeps the CSJ, GDT, Baidu, KS insertion order, and every default here is
            // 1; each config value is cast to Int, so it must be stored as an Int, and the cast
            // runs inside the posted block.
            val weightMap = linkedMapOf(
                    AdProviderType.CSJ.type to AppConfig.getConfigObj("adWeight.splash.csj", 1) as Int,
                    AdProviderType.GDT.type to AppConfig.getConfigObj("adWeight.splash.gdt", 1) as Int,
                    AdProviderType.BAIDU.type to AppConfig.getConfigObj("adWeight.splash.baidu", 1) as Int,
                    AdProviderType.KS.type to AppConfig.getConfigObj("adWeight.splash.ks", 1) as Int
            )

            // The container passed here is the same view whose size was just given to the CSJ
            // splash settings.
            AdHelperSplash.show(
                    activity,
                    "ad_splash",
                    weightMap,
                    view,
                    object : SplashListener {

                        override fun onAdStartRequest(providerType: String) {}

                        override fun onAdLoaded(providerType: String) {}

                        override fun onAdClicked(providerType: String) {}

                        override fun onAdExposure(providerType: String) {}

                        // Logged only; the end of all attempts is reported separately through
                        // onAdFailedAll.
                        override fun onAdFailed(providerType: String, failedMsg: String) {
                            Log.e("onAdFailed", "开屏广告单个提供商请求失败了，$providerType")
                        }

                        override fun onAdDismissed(providerType: String) {
                            splash.done()
                        }

                        // Ends the splash just as dismissal does, so a total failure does not
                        // leave the caller waiting.
                        override fun onAdFailedAll(failedMsg: String) {
                            Log.e("onAdFailedAll", "全部请求失败了，$failedMsg")
                            splash.done()
                        }
                    }
            )
        }
    }

    @JvmStatic
    fun showNative(activity: Activity, view: ViewGroup) {
        // Built on the calling thread before the post; Baidu defaults to weight 0 for this slot
        // while the other three default to 1.
        val weightMap = linkedMapOf(
                AdProviderType.CSJ.type to AppConfig.getConfigObj("adWeight.native.csj", 1) as Int,
                AdProviderType.GDT.type to AppConfig.getConfigObj("adWeight.native.gdt", 1) as Int,
                AdProviderType.BAIDU.type to AppConfig.getConfigObj("adWeight.native.baidu", 0) as Int,
                AdProviderType.KS.type to AppConfig.getConfigObj("adWeight.native.ks", 1) as Int
        )
        view.post {
            // Converts the measured pixel size to dp; for example, on a density-3 screen a
            // 1080x360 px container gives 360x120 dp.
            val widthDp = UIUtils.px2dip(activity, view.width).toFloat()
            val heightDp = UIUtils.px2dip(activity, view.height).toFloat()
            // Each provider takes the size in its own unit: CSJ gets dp as floats, GDT gets dp
            // truncated to ints, and KS gets the raw pixel width only.
            CsjProvider.NativeExpress.setExpressViewAcceptedSize(widthDp, heightDp)
            GdtProvider.NativeExpress.setAdSize(widthDp.toInt(), heightDp.toInt())
            KsProvider.NativeExpress.setWidth(view.width)
            // Created inside the posted block, so the provider sizes above are already set when
            // the request is made.
            val helper = AdHelperNativeExpress(activity, "ad_native_express_simple", weightMap, 1)
            helper.getExpressList(object : NativeExpressListener {

                // 拿到请求结果
                override fun onAdLoaded(providerType: String, adList: List<Any>) {
                    // Only the first ad of the returned list is shown; any further entries are
                    // ignored.
                    val adObject = adList[0]
                    AdHelperNativeExpress.show(adObject, view, object : BaseNativeExpressTemplate() {
                        // 按广告平台选择模板视图
                        override fun getNativeExpressView(adProviderType: String): BaseNativeExpressView = when (adProviderType) {
                            AdProviderType.GDT.type -> NativeExpressViewGdt()
                            AdProviderType.CSJ.type -> NativeExpressViewCsj()
                            AdProviderType.BAIDU.type -> NativeExpressViewBaidu()
                            AdProviderType.KS.type -> NativeExpressViewKs()
                            else -> NativeExpressViewCsj()
                        }
                    })
                }

                // Closing, failing and failing to render all end the same way: every child of the
                // container is removed.
                override fun onAdClosed(providerType: String, adObject: Any?) {
                    view.removeAllViews()
                }

                override fun onAdFailed(providerType: String, failedMsg: String) {
                    view.removeAllViews()
                }

                override fun onAdRenderFail(providerType: String, adObject: Any?) {
                    view.removeAllViews()
                }
            })
        }
    }

    @JvmStatic
    fun showBanner(activity: Activity, view: ViewGroup) {
        // Baidu and KS default to weight 0 for banners, so only CSJ and GDT start with a non-zero
        // weight unless the config says otherwise.
        val weightMap = linkedMapOf(
                AdProviderType.CSJ.type to AppConfig.getConfigObj("adWeight.banner.csj", 1) as Int,
                AdProviderType.GDT.type to AppConfig.getConfigObj("adWeight.banner.gdt", 1) as Int,
                AdProviderType.BAIDU.type to AppConfig.getConfigObj("adWeight.banner.baidu", 0) as Int,
                AdProviderType.KS.type to AppConfig.getConfigObj("adWeight.banner.ks", 0) as Int
        )
        view.post {
            // Only CSJ receives a size, converted with DensityUtils rather than UIUtils as in the
            // native path.
            CsjProvider.Banner.setExpressViewAcceptedSize(DensityUtils.px2dp(activity, view.width), DensityUtils.px2dp(activity, view.height))
            AdHelperBanner.show(
                    activity,
                    "ad_banner",
                    weightMap,
                    view,
                    object : BannerListener {
                        override fun onAdFailed(providerType: String, failedMsg: String) {
                            view.removeAllViews()
                        }

                        override fun onAdClose(providerType: String) {
                            view.removeAllViews()
                        }

                        override fun onAdFailedAll(failedMsg: String) {
                            view.removeAllViews()
                        }
                    }
            )
        }
    }

    @JvmStatic
    fun showInter(activity: Activity): AdHelperInter {
        val weightMap = linkedMapOf(
                AdProviderType.CSJ.type to AppConfig.getConfigObj("adWeight.inter.csj", 1) as Int,
                AdProviderType.GDT.type to AppConfig.getConfigObj("adWeight.inter.gdt", 1) as Int,
                AdProviderType.BAIDU.type to AppConfig.getConfigObj("adWeight.inter.baidu", 0) as Int,
                AdProviderType.KS.type to AppConfig.getConfigObj("adWeight.inter.ks", 1) as Int
        )
        // Declared nullable before construction so the listener below can refer to the helper it
        // is passed to.
        var helper: AdHelperInter? = null
        helper = AdHelperInter(
                activity,
                "ad_inter",
                weightMap,
                object : InterListener {

                    override fun onAdStartRequest(providerType: String) {
                        Log.e("TAG", "开始请求")
                    }

                    override fun onAdLoaded(providerType: String) {
                        // By now the assignment above has finished, since load() is only called
                        // after the helper has been constructed and assigned.
                        helper?.show()
                        Log.e("TAG", "请求成功$providerType")
                    }

                    override fun onAdExpose(providerType: String) {
                        Log.e("TAG", "曝光成功：$providerType")
                    }

                    override fun onAdClicked(providerType: String) {}

                    override fun onAdClose(providerType: String) {}

                    override fun onAdFailed(providerType: String, failedMsg: String) {
                        Log.e("TAG", "请求失败：$failedMsg")
                    }

                    override fun onAdFailedAll(failedMsg: String) {
                        Log.e("TAG", "请求全部失败：$failedMsg")
                    }
                }
        )
        // Loading begins here; nothing is shown until onAdLoaded fires.
        helper.load()
        return helper
    }

    @JvmStatic
    fun showReward(activity: Activity, reward: Reward) {
        if (!LoginUtil.isLogin()) {
            LoginUtil.loginTip(activity)
            return
        }
        val uid = SettingService.getInstance().getSettingByName("uid").value
        val username = SettingService.getInstance().getSettingByName("username").value
        val weightMap = linkedMapOf(
                AdProviderType.CSJ.type to AppConfig.getConfigObj("adWeight.reward.csj", 1) as Int,
                AdProviderType.GDT.type to AppConfig.getConfigObj("adWeight.reward.gdt", 1) as Int,
                AdProviderType.BAIDU.type to AppConfig.getConfigObj("adWeight.reward.baidu", 1) as Int,
                AdProviderType.KS.type to AppConfig.getConfigObj("adWeight.reward.ks", 1) as Int
        )
        // The same uid string is given to all four providers before the request.
        CsjProvider.Reward.setUserID(uid.toString())
        GdtProvider.Reward.setUserId(uid.toString())
        KsProvider.Reward.setUserId(uid.toString())
        BaiduProvider.Reward.setUserId(uid.toString())
        // The AD_Reward event with username and uid is sent before the ad is shown, so it counts
        // reward requests, not completed views.
        run {
            val json = JSONObject()
            json.put("username", username)
            json.put("uid", uid.toString())
            GsManager.getInstance().onEvent("AD_Reward", json)
        }

        AdHelperRewardPro.show(
                activity,
                "ad_reward",
                weightMap,
                object : RewardListener {

                    override fun onAdLoaded(providerType: String) {
                        logi("onAdLoaded", providerType)
                    }

                    override fun onAdShow(providerType: String) {
                        logi("onAdShow", providerType)
                    }

                    override fun onAdExpose(providerType: String) {
                        logi("onAdExpose", providerType)
                    }

                    override fun onAdVideoComplete(providerType: String) {
                        logi("onAdVideoComplete", providerType)
                    }

                    // Extends the VIP expiry by three hours (3 * 60 * 60 * 1000 = 10,800,000 ms)
                    // and then tells the caller the reward was granted.
                    override fun onAdRewardVerify(providerType: String) {
                        logi("onAdRewardVerify", providerType)
                        val settingByName = SettingService.getInstance().getSettingByName("vip")
                        // A missing "vip" setting counts as 0, which the next check treats as
                        // already expired.
                        var vipTime = settingByName?.let { it.value.toLong() } ?: 0L
                        // An expired time restarts from now, while an unexpired one is extended:
                        // an expiry one hour ahead becomes four hours ahead, and an expired one
                        // becomes three hours from now.
                        if (vipTime < System.currentTimeMillis()) {
                            vipTime = System.currentTimeMillis()
                        }
                        vipTime += (3 * 60 * 60 * 1000).toLong()
                        // Stored as a decimal string, the same form the toLong() above reads back.
                        SettingService.getInstance().add("vip", vipTime.toString())
                        reward.rewardVerify()
                    }

                    override fun onAdClicked(providerType: String) {
                        logi("onAdClicked", providerType)
                    }

                    override fun onAdVideoCached(providerType: String) {
                        logi("onAdVideoCached", providerType)
                    }

                    // Called whether or not the reward was verified, so a caller may receive
                    // rewardVerify() and close() both.
                    override fun onAdClose(providerType: String) {
                        logi("onAdClose", providerType)
                        reward.close()
                    }
                }
        )
    }

    /**
     * Callback for showSplash, invoked when the splash is dismissed or when all providers have
     * failed.
     */
    interface Splash {
        fun done()
    }

    /**
     * Callback for showReward: rewardVerify() follows the stored VIP extension, and close()
     * follows the ad being closed.
     */
    interface Reward {
        fun close()
        fun rewardVerify()
    }
}
