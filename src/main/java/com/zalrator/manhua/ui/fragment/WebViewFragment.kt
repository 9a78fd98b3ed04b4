/*
 * Hosts a web view that loads one URL from the fragment arguments and wraps it with back, forward,
 * home and refresh buttons. The URL is sent either by GET, with extra headers when logged in, or
 * by POST with a string body. initData copies the arguments into fields, initWidget sets up the
 * view and installs a chrome client, and processLogic starts the first load, so the fields must be
 * filled before the click handlers or the load run. File picks from the page are held in uploadMsg
 * or uploadMsgs and answered when the launcher in register returns. Page alert and confirm dialogs
 * are shown as popups that resolve the page's JsResult.
 */
package com.zalrator.manhua.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback as AndroidValueCallback

import com.zalrator.manhua.base.BaseNavFragment
import com.zalrator.manhua.comic.ui.home.NavItem
import com.zalrator.manhua.comic.utils.help.ResultContract
import com.zalrator.manhua.novel.app.Config
import com.zalrator.manhua.service.SettingService
import com.zalrator.manhua.ui.fragment.web.WebViewModel
import com.zalrator.manhua.user.LoginUtil
import com.zalrator.manhua.utils.WebViewUtils
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.FragmentWebViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * The title given here is what getTitle returns; the no-argument constructor gives an empty title.
 */
class WebViewFragment(private var title: String) : BaseNavFragment<FragmentWebViewBinding, WebViewModel>() {

    /**
     * When true, the page is loaded with postUrl and postData instead of loadUrl.
     */
    private var isPost: Boolean = false
    private var mUrl: String? = null
    private var postData: String? = null
    /**
     * Pending file-chooser callbacks; only one of each is held, and a new request overwrites it.
     */
    private var uploadMsg: ValueCallback<Uri>? = null
    private var uploadMsgs: AndroidValueCallback<Array<Uri>>? = null
    constructor() : this("")

    /**
     * A non-null mNavItem makes getNavItem non-null, which is what lets initWidget pad the toolbar
     * below the status bar.
     */
    constructor(title: String, mNavItem: NavItem?) : this(title) {
        this.mNavItem = mNavItem
    }

    var mNavItem: NavItem? = null

    override fun layoutId(): Int {
        return R.layout.fragment_web_view
    }

    override fun getNavItem(): NavItem? {
        return mNavItem
    }

    /**
     * Passed to initWebView; it keeps its default of true until initData reads the arguments.
     */
    private var enableSavePicture = true

    override fun bindViewModel() {
        mViewModel = WebViewModel()
        mBinding.viewModel = mViewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mUrl = arguments?.getString("url")
        isPost = arguments?.getBoolean("isPost", false) ?: false
        // With no arguments bundle at all, the elvis fallback makes this false, while a bundle
        // lacking the key gives true.
        enableSavePicture = arguments?.getBoolean("enableSavePicture", true) ?: false
        // postData is read only for POST pages, so it stays null on GET pages.
        if (isPost) {
            postData = arguments?.getString("postData")
        }
    }
    override fun isImmersionBarEnabled(): Boolean {
        return true
    }
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        if (getNavItem() != null) {
            ImmersionBar.setTitleBar(this, mBinding.viewTool)
        }
        // The bottom tools stay visible unless arguments exist and set isHideBottomTools to true.
        if (arguments != null) {
            if (arguments?.getBoolean("isHideBottomTools", false) == true) {
                mBinding.bottomTools.visibility = View.GONE
            } else {
                mBinding.bottomTools.visibility = View.VISIBLE
            }
        } else {
            mBinding.bottomTools.visibility = View.VISIBLE
        }
        // register is already set here because property initializers run at construction, before
        // initWidget.
        WebViewUtils(mContext, mBinding.webview, object : WebViewUtils.WebViewUtilsListener {
            override fun respUploadMsg(message: ValueCallback<Uri>) {
                uploadMsg = message
            }

            override fun respUploadMsgs(message: AndroidValueCallback<Array<Uri>>) {
                uploadMsgs = message
            }
        }, register).initWebView(enableSavePicture)
        // Assigned after initWebView, so this is the chrome client the view uses from here on.
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun openFileChooser(
                valueCallback: ValueCallback<Uri>,
                acceptType: String,
                capture: String?
            ) {
                uploadMsg = valueCallback
                // A single-selection flag and the page's accept type reach the launcher through
                // this map.
                val bundle: HashMap<String, Any> = hashMapOf(
                    Pair("多选", false),
                    Pair("acceptType", acceptType)
                )
                register.launch(bundle)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult
            ): Boolean {
                // Returning true tells the web view the dialog is handled; the page script waits
                // until result.confirm() runs, which only the confirm button does.
                XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .asConfirm("网页提示", message, "", "确定", {
                        result.confirm()
                    }, {}, true).show()
                return true
            }

            override fun onJsConfirm(
                webView: WebView?,
                url: String?,
                message: String?,
                jsResult: JsResult
            ): Boolean {
                // The confirm button resolves the page's confirm() to true, and the other choice
                // resolves it to false.
                XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .asConfirm("网页提示", message, "", "确定", {
                        jsResult.confirm()
                    }, {
                        jsResult.cancel()
                    }, true).show()
                return true
            }


        }

    }

    /**
     * This is a property initializer because the Activity Result API needs registration before the
     * fragment starts. A null result sends null to both pending callbacks, which ends the page's
     * chooser. A result with data gives the single-file callback the Uri and the multi-file
     * callback a one-element array.
     */
    private val register = registerForActivityResult(ResultContract()) {
        if (it != null) {
            if (it.data != null) {
                uploadMsg?.onReceiveValue(it.data)
                uploadMsgs?.onReceiveValue(arrayOf(it.data!!))
            }
        } else {
            uploadMsg?.onReceiveValue(null)
            uploadMsgs?.onReceiveValue(null)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Day style gives a white navigation bar with dark icons; otherwise it is black with light
        // icons. The status bar font is dark in both cases.
        if (Config.getConfig().isDayStyle) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .navigationBarDarkIcon(false)
                .keyboardEnable(true)
                .init()
        }
    }
    override fun getTitle(): String {
        return title
    }

    // Accepts a string and does nothing with it.
    fun ignore(text: String) {
    }

    override fun initClick() {
        super.initClick()
        // Back and forward do nothing when there is no history entry in that direction.
        mBinding.ibBack.setOnClickListener { v: View? ->
            if (mBinding.webview.canGoBack()) {
                mBinding.webview.goBack()
            }
        }
        mBinding.ibGo.setOnClickListener { v: View? ->
            if (mBinding.webview.canGoForward()) {
                mBinding.webview.goForward()
            }
        }
        // Home repeats the first load from processLogic, so any change to the headers or POST
        // handling has to be made in both places.
        mBinding.ibHome.setOnClickListener { v: View? ->
            if (mUrl != null) {
                if (!isPost) {
                    // Logged-in users send their uid along as request headers
                    val additionalHttpHeaders = HashMap<String, String>()
                    // Headers are added only when the user is logged in; otherwise an empty map is
                    // sent.
                    if (LoginUtil.isLogin()) {
                        val uid: String = SettingService.getInstance().getSettingByName("uid").value
                        additionalHttpHeaders.put("UID", uid)
                        additionalHttpHeaders.put("APP", "your-app-id")
                    }
                    mBinding.webview.loadUrl(mUrl, additionalHttpHeaders)
                } else if (postData != null) {
                    mBinding.webview.postUrl(mUrl, postData!!.toByteArray())
                }
            }
        }
        mBinding.ibRefresh.setOnClickListener { v: View? ->
            mBinding.webview.reload()
        }
    }

    override fun processLogic() {
        super.processLogic()
        // A missing url argument shows an error toast, and nothing loads.
        if (mUrl != null) {
            if (!isPost) {
                // Logged-in users send their uid along as request headers
                val additionalHttpHeaders = HashMap<String, String>()
                if (LoginUtil.isLogin()) {
                    val uid: String = SettingService.getInstance().getSettingByName("uid").value
                    additionalHttpHeaders.put("UID", uid)
                    additionalHttpHeaders.put("APP", "your-app-id")
                }
                mBinding.webview.loadUrl(mUrl, additionalHttpHeaders)
            } else if (postData != null) {
                mBinding.webview.postUrl(mUrl, postData!!.toByteArray())
            }
        } else {
            Toaster.show("参数错误，加载失败！")
        }
        // The content-cache and display-cutout options are applied only when the extension object
        // is non-null. Any exception they throw is dropped, so the load that has already started
        // goes on.
        if (mBinding.webview.settingsExtension != null) {
            try {
                mBinding.webview.settingsExtension.setContentCacheEnable(true)
                mBinding.webview.settingsExtension.setDisplayCutoutEnable(true)
            } catch (e: Exception) {
            }
        }
    }

}
