/*
 * Shows a payment QR code for an order and lets the user confirm payment. initData checks login
 * and reads the required "type" extra. processLogic then requests an order through
 * UserRequest.loadPay with the stored username and password settings. On success it renders the
 * order's qr string with buildQR, shows the price and starts a once-a-second countdown. The
 * order's out_order_sn is kept in a field so isPay, run from the done button and on every onStart,
 * can ask the server whether that order is paid and close the screen when status is 0.
 */
package com.zalrator.manhua.ui.pay

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.comic.utils.DisplayUtil
import com.zalrator.manhua.net.entity.DefaultMsgData
import com.zalrator.manhua.net.entity.UserCodePayData
import com.zalrator.manhua.net.request.UserRequest
import com.zalrator.manhua.service.SettingService
import com.zalrator.manhua.ui.login.LoginActivity
import com.zalrator.manhua.user.LoginUtil
import com.zalrator.manhua.utils.help.SavePayImage
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityUserPayBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import java.util.Timer
import java.util.TimerTask

class UserPayActivity: BaseActivity<ActivityUserPayBinding, UserPayViewModel>(){
    /**
     * Order number from the loadPay response; it stays null until a QR bitmap has been built, and
     * isPay will not query while it is null or empty.
     */
    private var out_order_sn:String? = null
    /**
     * Type string from the launch extras, sent to loadPay; it must be assigned before processLogic
     * reads it, or the lateinit access throws.
     */
    lateinit var type:String

    override fun layoutId(): Int = R.layout.activity_user_pay

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
    }



    /**
     * Gate for the screen: a user who is not logged in is sent to LoginActivity, and missing
     * extras or a missing "type" string close the activity.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if(!LoginUtil.isLogin()){
            Toaster.show("请先登录")
            startActivity(Intent(mContext, LoginActivity::class.java))
            finish()
        }
        if(intent.extras==null){
            finish()
        }
        if(intent.extras!!.getString("type")==null){
            finish()
        }
        type = intent.extras!!.getString("type")!!
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        ImmersionBar.setTitleBar(this
            ,mBinding.toolbar)
    }

    override fun initClick() {
        super.initClick()
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // An empty listener still makes the loading layer clickable, so taps on it are consumed
        // and do not reach views below.
        mBinding.linearLoading.setOnClickListener {

        }
    }

    /**
     * Requests a payment order for the "wechat" channel and drives the UI from the result; the
     * observer runs on the main thread, so it can touch views directly.
     */
    override fun processLogic() {
        super.processLogic()
        UserRequest.loadPay(SettingService.getInstance().getSettingByName("username")?.value
            ,SettingService.getInstance().getSettingByName("password")?.value,type,"wechat")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<UserCodePayData>() {
                override fun onNext(t: UserCodePayData) {
                    // A missing or non-zero status means failure. Code 1002 means no QR code is
                    // available yet, and any other code gets a generic retry message. Both cases
                    // hide the spinner and leave the message on the loading layer.
                    if(t.status==null||t.status!=0){
                        when(t.code){
                            1002-> {
                                Toaster.show("暂无可用支付二维码，请稍后几分钟重试！")
                                mBinding.loading.visibility = View.GONE
                                mBinding.textLoading.text = "暂无可用支付二维码，请稍后几分钟重试！"
                            }
                            else->{
                                Toaster.show("初始化失败，请重试！")
                                mBinding.loading.visibility = View.GONE
                                mBinding.textLoading.text = "初始化失败，请重试！"
                            }
                        }
                        return
                    }
                    // An order whose cloud_status is "offline" is refused, and the user is pointed
                    // to card-key payment instead.
                    if (t.data.cloud_status == "offline"){
                        Toaster.show("该支付方式已掉线，请尝试卡密支付")
                        mBinding.loading.visibility = View.GONE
                        mBinding.textLoading.text = "该支付方式已掉线，请尝试卡密支付"
                        return
                    }
                    // UTF-8 text, medium error correction and a two-module quiet zone for the QR
                    // image.
                    val hints= mapOf(
                        EncodeHintType.CHARACTER_SET to "utf-8",
                        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
                        EncodeHintType.MARGIN to 2,
                    )
                    val bitmap = buildQR(t.data.qr,hints)
                    if(bitmap==null){
                        Toaster.show("二维码加载失败，请重试！")
                        mBinding.loading.visibility = View.GONE
                        mBinding.textLoading.text = "二维码加载失败，请重试！"
                        return
                    }
                    // Stored only after a bitmap exists, so isPay never queries an order whose
                    // code failed to render.
                    out_order_sn = t.data.out_order_sn
                    // pay_price is in cents; for example, 1990 / 100f gives 19.9, shown as ￥19.9.
                    mBinding.textPrice.text = "￥${(t.data.pay_price!!) / 100f}"
                    mBinding.image.setImageBitmap(bitmap)
                    // The save, confirm and open buttons are wired only here, once a valid order
                    // exists; the save handler captures this bitmap.
                    mBinding.btnKeep.setOnClickListener {
                        val result = SavePayImage.saveImageToGallery(mContext,bitmap)
                        Toaster.show("保存"+(if(result)"成功" else "失败"))
                    }
                    mBinding.btnDone.setOnClickListener {
                        isPay()
                    }

                    mBinding.btnOpen.setOnClickListener {
                        openWeChat(mContext)
                    }
                    // Swaps the loading layer for the payment layout.
                    mBinding.linearMain.visibility = View.VISIBLE
                    mBinding.linearLoading.visibility = View.GONE
                    // Countdown from expire_in seconds on a Timer thread; each tick is passed
                    // through bindToLifecycle and moved to the main thread before it touches the
                    // views.
                    val timer = Timer()
                    val timerTask = object : TimerTask() {
                        var i: Int? = t.data.expire_in
                        override fun run() {
                            // At 0 the timer is cancelled, but this last tick still posts 0, so
                            // the expired notice appears; for example, expire_in 300 gives ticks
                            // 300 down to 0, 301 in all.
                            if (i != null && i == 0) timer.cancel()
                            Observable.just(i!!)
                                .compose(bindToLifecycle())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : BlockingBaseObserver<Int>() {
                                    override fun onNext(t: Int) {
                                        // 0 shows the expired notice; any other value shows the
                                        // seconds left.
                                        mBinding.textTime.text =
                                            if(t==0){
                                                "此订单已过期，请勿再支付！如有疑问请添加客服QQ"
                                            }else{
                                                "请在五分钟内完成支付 剩余时间${t}秒"
                                            }
                                    }
                                    override fun onError(e: Throwable) {
                                        e.printStackTrace()
                                    }

                                })
                            i = i!! - 1
                        }
                    }
                    // First tick immediately, then every 1000 ms.
                    timer.schedule(timerTask, 0, 1000)
                }
                // A network or parse failure leaves the screen on the loading layer with a retry
                // message.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    mBinding.loading.visibility = View.GONE
                    mBinding.textLoading.text = "初始化失败，请重试！"
                }
            })
    }

    /**
     * Starts the com.tencent.mm LauncherUI component directly with the scanner-shortcut extra, so
     * the user can scan the saved code. If that app is not installed, the exception from
     * startActivity is caught and only logged.
     */
    fun openWeChat(context:Context){
        try {
            val intent =  Intent()
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.component = cmp;
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP;
            intent.action = Intent.ACTION_VIEW;
            context.startActivity(intent);
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Asks the server whether out_order_sn is paid, using the stored credentials. The server's msg
     * is always toasted, and status 0 closes the screen.
     */
    fun isPay(){
        if(out_order_sn==null||""==out_order_sn){
            Toaster.show("初始化失败！获取不到订单号")
            return
        }
        UserRequest.isPay(SettingService.getInstance().getSettingByName("username").value
            ,SettingService.getInstance().getSettingByName("password").value,out_order_sn)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<DefaultMsgData>() {
                override fun onNext(t: DefaultMsgData) {
                    Toaster.show(t.msg)
                    if(t.status!=null&&t.status==0){
                        finish()
                    }
                }
                override fun onError(e: Throwable) {
                    Toaster.show("获取订单状态失败，请重试！")
                }
            })
    }

    /**
     * Encodes str as a QR matrix 200 dp square, converted to pixels by DisplayUtil, and copies it
     * row by row into an ARGB_8888 bitmap. Any encoder exception returns null, so the caller can
     * show its own error.
     */
    private fun buildQR(str:String, map: Map<EncodeHintType, Any>):Bitmap?{
        try {
            val height = DisplayUtil.dip2px(this,200f)
            val width = DisplayUtil.dip2px(this,200f)
            val writer = QRCodeWriter()
            val bitMatrix = writer.encode(str, BarcodeFormat.QR_CODE, width, height, map)
            val pixes = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bitMatrix[x, y]) {
                        // Set modules become opaque black and unset ones opaque white.
                        pixes[y * width + x] = -0x1000000
                    } else {
                        pixes[y * width + x] = -0x1
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixes, 0, width, 0, 0, width, height)
            return bitmap
        }catch (e:Exception){
            e.printStackTrace()
            return null
        }
    }

    /**
     * Rechecks payment each time the screen comes back to the foreground, for example after
     * returning from the payment app. Before an order exists, isPay only toasts that no order
     * number is available.
     */
    override fun onStart() {
        super.onStart()
        isPay()
    }
}
