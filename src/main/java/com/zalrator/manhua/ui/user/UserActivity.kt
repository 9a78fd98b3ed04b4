/*
 * Shows the signed-in user's account screen. It shows or hides the ad and payment cards from
 * AppConfig flags, asks the view model to load user data, and binds the pay offers from each
 * userData emission. It also redeems typed codes, shows banner and reward ads, and runs a hidden
 * WebView that posts a payment form and hands scheme links to outside apps. Order matters:
 * initData bounces users who are not logged in, processLogic starts a load whose result arrives
 * through the userData observer, and onRestart repeats that load. payWebView is the one piece of
 * state shared between the H5 pay call and onDestroy.
 */
package com.zalrator.manhua.ui.user

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.zalrator.manhua.AppConfig
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.ad.AdUtils
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.collect.utils.Utils
import com.zalrator.manhua.comic.utils.UniqueIDUtils
import com.zalrator.manhua.net.entity.DefaultMsgData
import com.zalrator.manhua.net.request.UserRequest
import com.zalrator.manhua.service.SettingService
import com.zalrator.manhua.ui.login.LoginActivity
import com.zalrator.manhua.ui.pay.HintPayActivity
import com.zalrator.manhua.ui.popup.UserPaySelectPopupView
import com.zalrator.manhua.user.LoginUtil
import com.zalrator.manhua.user.VipUtil
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityUserBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import java.net.URLEncoder
import java.util.regex.Pattern
import kotlin.concurrent.thread

/**
 * Gets mBinding, mViewModel, mContext and the init hooks from BaseActivity, which drives initData,
 * initWidget, initClick, initObserve and processLogic.
 */
class UserActivity:BaseActivity<ActivityUserBinding, UserViewModel>() {

    /**
     * YUE and NIAN are sent as the type field of the H5 pay form. The first option of the H5 popup
     * passes 1 and the second passes 2.
     */
    val YUE=1
    val NIAN=2

    /**
     * Holds at most one hidden pay WebView. Each H5 pay call replaces and destroys it, and
     * onDestroy clears it. It is null until the first H5 pay click.
     */
    private var payWebView: WebView? = null

    override fun layoutId() = R.layout.activity_user

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A user who is not logged in gets a toast and LoginActivity, and this activity finishes.
        // The finish override below still sets loginStatusSynData to true on this path.
        if (!LoginUtil.isLogin()) {
            Toaster.show("请先登录")
            startActivity(Intent(mContext, LoginActivity::class.java))
            finish()
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)

        // The ad card follows the ad flag alone. Each payment card needs VIP open plus its own
        // pay-mode flag, so with VIP on and code pay off, cardType3 is hidden.
        val isOpenVip = AppConfig.isOpenVip(mContext)
        val isOpenAd = AppConfig.isOpenAD(mContext)

        if (isOpenAd){
            mBinding.cardType1.visibility = View.VISIBLE
        }else{
            mBinding.cardType1.visibility = View.GONE
        }
        if (isOpenVip && AppConfig.isWeixinQRPay(mContext)){
            mBinding.cardType2.visibility = View.VISIBLE
        }else{
            mBinding.cardType2.visibility = View.GONE
        }
        if (isOpenVip && AppConfig.isCodePay(mContext)){
            mBinding.cardType3.visibility = View.VISIBLE
        }else{
            mBinding.cardType3.visibility = View.GONE
        }
        if (isOpenVip && AppConfig.isWeixinH5Pay(mContext)){
            mBinding.cardH5.visibility = View.VISIBLE
        }else{
            mBinding.cardH5.visibility = View.GONE
        }

        // The banner appears only when ads are open, VipUtil.vipGToneDay() is false, and the
        // isOpenBannerAD config, defaulting to true, is true.
        if (isOpenAd && !VipUtil.vipGToneDay()) {
            val isOpenBannerAD = AppConfig.getConfigObj(
                "isOpenBannerAD",
                true
            ) as Boolean
            if (isOpenBannerAD) {
                initAd()
            }
        }
    }

    private fun initAd() {
        AdUtils.showBanner(this, mBinding.rlAd)
    }

    override fun initClick() {
        super.initClick()
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The empty listener makes the loading overlay consume taps, so they do not reach the
        // views beneath it.
        mBinding.linearLoading.setOnClickListener {  }
        mBinding.btnCodeUse.setOnClickListener {  
            val cardStr = mViewModel.codeData.value
            // The trimmed code must be one or more ASCII letters or digits. "AB12 " passes, while
            // "AB12 CD34" fails on the inner space and gets the error toast.
            if (cardStr!= null && Pattern.matches("^[a-zA-Z0-9]+$", cardStr.trim())){
                // The request sends the stored username and password settings with the code. The
                // result is observed on the main thread because onNext touches the view model and
                // shows toasts.
                UserRequest.codeUse(
                    SettingService.getInstance().getSettingByName("username").value,
                    SettingService.getInstance().getSettingByName("password").value,
                    mViewModel.codeData.value!!
                )
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object: BlockingBaseObserver<DefaultMsgData>(){
                        override fun onNext(value: DefaultMsgData) {
                            Toaster.show(value.msg)
                            // Status 0 marks success. The code field is cleared and processLogic
                            // reloads user data, so the new VIP expiry reaches the observer.
                            if (value.status!=null&&value.status==0){
                                mViewModel.codeData.value = ""
                                processLogic()
                            }
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            Toaster.show("兑换失败，请重试！")
                        }
                    })
            }else{
                Toaster.show("请输入正确的卡密，一次只能填一个！")
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        // Each userData emission rebinds the whole screen. Pay buttons get fresh listeners that
        // capture the latest gg, type1, type2 and h5 objects.
        mViewModel.userData.observe(this){
            mBinding.textName.text = it.nick_name
            val vip: Long = it.vip
            // vip is compared as a millisecond timestamp. A future value shows the formatted
            // expiry in red, and any past or current value shows no_vip.
            if (vip > System.currentTimeMillis()){
                mBinding.textVipMsg.text = "您的会员将在 ${ Utils.getDateTimeFromMilliseconds(it.vip) } 到期"
                mBinding.textVipMsg.setTextColor(ContextCompat.getColor(mContext, R.color.red))
            }else{
                mBinding.textVipMsg.setText(R.string.no_vip)
                mBinding.textVipMsg.setText(R.string.no_vip)
            }
            // Each offer section is bound only when its server object is non-null. Otherwise its
            // views keep their previous or layout values.
            it.gg?.let { gg->
                mBinding.textGg.text = gg.pay_name
                mBinding.textGg1.text = gg.price_msg
                mBinding.btnGgPay.text = gg.pay_btn
                // Both the background and the click action depend on pay_btn being exactly "领取".
                // Any other label leaves the button doing nothing, and gg.type then picks the
                // reward video or the dialog.
                mBinding.btnGgPay.setBackgroundResource(if(gg.pay_btn=="领取") R.drawable.shape_home_yes_update_btn_bg else R.drawable.shape_home_no_update_btn_bg)
                mBinding.btnGgPay.setOnClickListener {
                    if (gg.pay_btn=="领取"){
                        if (gg.type=="video"){
                            showVideoAd()
                        }else if (gg.type=="dialog"){
                            showDialogAd()
                        }
                    }
                }
            }
            it.type1?.let {type1->
                mBinding.textCode.text = type1.pay_name
                mBinding.textCode1.text = type1.price_msg
                mBinding.btnCodePay.text = type1.pay_btn
                mBinding.btnCodePay.setOnClickListener {
                    // Each click builds a new popup that is destroyed on dismiss. Its texts and
                    // listeners are set in post, on a later UI-thread pass after show(), not right
                    // after construction.
                    val userPayDialog = UserPaySelectPopupView(mContext)
                    XPopup.Builder(mContext).isDestroyOnDismiss(true).asCustom(userPayDialog).show()
                    userPayDialog.post {
                        userPayDialog.mBinding.textType1.text = type1.type1_msg
                        userPayDialog.mBinding.textType2.text = type1.type2_msg
                        userPayDialog.mBinding.textPayName.text = type1.pay_name
                        userPayDialog.mBinding.linearType1.setOnClickListener {
                            // Both type1 options open their server-supplied URL with ACTION_VIEW
                            // in whatever app handles it.
                            val uri = Uri.parse(type1.type1_url)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                            userPayDialog.dismiss()
                        }
                        userPayDialog.mBinding.linearType2.setOnClickListener {
                            val uri = Uri.parse(type1.type2_url)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                            userPayDialog.dismiss()
                        }
                    }

                }
            }
            it.type2?.let {type2->
                mBinding.textWeixin.text = type2.pay_name
                mBinding.textWeixin1.text = type2.price_msg
                mBinding.btnWeixinPay.text = type2.pay_btn
                mBinding.btnWeixinPay.setOnClickListener {
                    val userPayDialog = UserPaySelectPopupView(mContext)
                    XPopup.Builder(mContext).isDestroyOnDismiss(true).asCustom(userPayDialog).show()
                    userPayDialog.post {
                        userPayDialog.mBinding.textType1.text = type2.type1_msg
                        userPayDialog.mBinding.textType2.text = type2.type2_msg
                        userPayDialog.mBinding.textPayName.text = type2.pay_name
                        userPayDialog.mBinding.linearType1.setOnClickListener {
                            // Both type2 options open HintPayActivity. The string extra "type"
                            // tells them apart, with "1" for the first and "2" for the second.
                            val intent = Intent(mContext, HintPayActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("type","1")
                            intent.putExtras(bundle)
                            startActivity(intent)
                            userPayDialog.dismiss()
                        }
                        userPayDialog.mBinding.linearType2.setOnClickListener {
                            val intent = Intent(mContext, HintPayActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("type","2")
                            intent.putExtras(bundle)
                            startActivity(intent)
                            userPayDialog.dismiss()
                        }
                    }
                }
            }
            it.h5?.let {h5->
                mBinding.textH5.text = h5.pay_name
                mBinding.textH51.text = h5.price_msg
                mBinding.btnH5Pay.text = h5.pay_btn
                mBinding.btnH5Pay.setOnClickListener {
                    val userPayDialog = UserPaySelectPopupView(mContext)
                    XPopup.Builder(mContext).isDestroyOnDismiss(true).asCustom(userPayDialog).show()
                    userPayDialog.post {
                        userPayDialog.mBinding.textType1.text = h5.type1_msg
                        userPayDialog.mBinding.textType2.text = h5.type2_msg
                        userPayDialog.mBinding.textPayName.text = h5.pay_name
                        userPayDialog.mBinding.linearType1.setOnClickListener {
                            // Credentials and uid are read from settings at click time, so a login
                            // change after the popup opened is still picked up.
                            val name = SettingService.getInstance().getSettingByName("username").value
                            val password = SettingService.getInstance().getSettingByName("password").value
                            val uid = SettingService.getInstance().getSettingByName("uid").value
                            winxinH5PayVip(name,password,uid,YUE)
                            userPayDialog.dismiss()
                        }
                        userPayDialog.mBinding.linearType2.setOnClickListener {
                            val name = SettingService.getInstance().getSettingByName("username").value
                            val password = SettingService.getInstance().getSettingByName("password").value
                            val uid = SettingService.getInstance().getSettingByName("uid").value
                            winxinH5PayVip(name,password,uid,NIAN)
                            userPayDialog.dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun processLogic() {
        super.processLogic()
        // Only starts the load. The data comes back through the userData observer set up in
        // initObserve.
        mViewModel.loadMsg()
    }

    /**
     * Reloads on return from the browser, another app or HintPayActivity, so a payment made
     * elsewhere updates the VIP text.
     */
    override fun onRestart() {
        super.onRestart()
        processLogic()
    }

    override fun onDestroy() {
        // The hidden WebView is detached from the decor view and destroyed before the base class
        // tears down.
        payWebView?.let {
            (window.decorView as ViewGroup).removeView(it)
            it.destroy()
        }
        payWebView = null
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Runs on every finish path, including the login redirect and the toolbar back button,
        // after super.finish().
        MyApp.getApplication().loginStatusSynData.value = true
    }

    internal fun showDialogAd() {
    }

    internal fun showVideoAd() {
        // After a verified reward, the VIP text is rebuilt from the stored "vip" setting. A
        // missing setting counts as 0, which is below the current time, so the not-member text
        // shows.
        AdUtils.showReward(this, object: AdUtils.Reward{
            override fun rewardVerify() {
                val settingByName = SettingService.getInstance().getSettingByName("vip")
                val vipInt = settingByName?.let { it.value.toLong() } ?: 0L
                val dateTimeFromMilliseconds = Utils.getDateTimeFromMilliseconds(vipInt)
                mBinding.textVipMsg.text = if (vipInt<System.currentTimeMillis()) "你还不是会员哦~开启会员全场畅读无广告!" else "您的会员将在${dateTimeFromMilliseconds}到期"
            }

            // Closing the ad changes nothing.
            override fun close() {
            }

        })
    }

    /**
     * Posts a form to the configured pay URL in a hidden WebView, then reacts to the page's
     * redirects and its JS alert. Any exception during setup is caught and only printed.
     */
    fun winxinH5PayVip(username: String, password: String, uid: String, payType: Int) {
        try {
            val url: String = AppConfig.getWeiXinPayUrl(mContext)

            // The WebView is attached to the decor view but hidden, so the POST runs without
            // showing the payment page. It is removed by the alert handler below, or replaced and
            // destroyed on the next call or when the activity is destroyed.
            val contentView = window.decorView as ViewGroup
            payWebView?.let {
                contentView.removeView(it)
                it.destroy()
            }
            val wv = WebView(mContext)
            payWebView = wv
            wv.visibility = View.GONE
            contentView.addView(wv)

            // Scripts and storage are enabled so the posted page can run its own JavaScript and
            // redirect.
            wv.settings.allowFileAccess = true
            wv.settings.javaScriptEnabled = true
            wv.settings.allowFileAccess = true
            wv.settings.setAppCacheEnabled(true)
            wv.settings.domStorageEnabled = true
            wv.settings.databaseEnabled = true

            wv.webViewClient = object : WebViewClient() {
                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                }

                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

                override fun onPageFinished(view: WebView, url: String) {
                }

                // Returning true means the app has handled the URL itself. Returning false lets
                // the WebView load it.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {

                    //如果是微信支付
                    if (url.startsWith("weixin://wap/pay?")) {
                        // Without the app installed, a toast shows and false is returned, so the
                        // WebView tries to load the scheme URL itself.
                        if (!isWeixinAvilible(mContext)) {
                            Toaster.show("请先安装微信")
                            return false
                        }
                        val 视图跳转 = Intent();
                        ///设置动作
                        视图跳转.action = Intent.ACTION_VIEW;
                        val Uri1 = Uri.parse(url);
                        视图跳转.data = Uri1;
                        startActivity(视图跳转);
                        return true
                    }

                    // Matching URLs are parsed as intent URIs. The BROWSABLE category is added and
                    // component and selector are cleared, so the page cannot name an explicit
                    // target and resolution goes through browsable filters. A parse failure or no
                    // handler returns false.
                    if (parseScheme(url)) {
                        try {
                            val intent: Intent
                            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            intent.addCategory("android.intent.category.BROWSABLE")
                            intent.component = null
                            intent.selector = null
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return false
                        }
                        return true
                    }
                    return false
                }
            }

            wv.webChromeClient = object : WebChromeClient() {
                override fun onJsAlert(
                    view: WebView,
                    url: String,
                    message: String,
                    result: JsResult
                ): Boolean {
                    // Once the activity is finishing, the alert is only confirmed, with no toast,
                    // polling or view changes.
                    if (isFinishing) {
                        result.confirm()
                        return true
                    }
                    runOnUiThread {
                        Toaster.show(message)
                    }

                    // A background thread calls processLogic five times, one second apart, then
                    // detaches the WebView on the UI thread. The WebView stays referenced in
                    // payWebView until the next pay call or onDestroy destroys it.
                    thread {
                        for (i in 0 until 5) {
                            processLogic()
                            SystemClock.sleep(1000)
                        }

                        runOnUiThread {
                            try {
                                contentView.removeView(wv)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }

                    // The alert is confirmed at once, so the page's script does not wait on the
                    // background polling.
                    result.confirm()
                    return true
                }
            }

            // Each user value is URL-encoded as UTF-8, while version and app are fixed and type is
            // YUE or NIAN. For example, username "a b" becomes "username=a+b".
            var bootstrapStr =
                "username=${formEncode(username)}&password=${formEncode(password)}&uid=${formEncode(uid)}&version=505&app=xhm6-xingkong&mobile=${formEncode(UniqueIDUtils.getID(MyApp.getContext()).toString())}&type=${payType}"
            wv.postUrl(url, bootstrapStr.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * URLEncoder turns spaces into '+' and other reserved or non-ASCII characters into %XX UTF-8
     * bytes. For example, "a&b" becomes "a%26b", so a value cannot split the form into extra
     * fields.
     */
    private fun formEncode(value: String): String {
        return URLEncoder.encode(value, "UTF-8")
    }

    fun parseScheme(url: String): Boolean {
        return (url.contains("platformapi/startapp")
                || (Build.VERSION.SDK_INT > Build.VERSION_CODES.M
                && url.contains("platformapi") && url.contains("startapp")))
    }

    /**
     * Scans the installed package list for an exact package-name match and returns true at the
     * first hit.
     */
    fun isWeixinAvilible(context: Context): Boolean {
        val packageManager: PackageManager = context.packageManager // 获取packagemanager
        val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0) // 获取所有已安装程序的包信息
        for (i in pinfo.indices) {
            val pn: String = pinfo[i].packageName
            if (pn == "com.tencent.mm") {
                return true
            }
        }
        return false
    }
}
