/*
 * A centered popup offers three ways out: opening the user screen, watching a rewarded ad, or
 * leaving the host activity. Its content is inflated in addInnerContent, and onCreate then wires
 * the buttons. From onCreate until onDismiss the popup observes the host lifecycle. Each time the
 * host starts again, it closes itself if the stored "vip" expiry has not passed yet.
 */
package com.zalrator.manhua.comic.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zalrator.manhua.AppConfig
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.ad.AdUtils
import com.zalrator.manhua.service.SettingService
import com.zalrator.manhua.ui.user.UserActivity
import com.zalrator.manhua.user.LoginUtil
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ItemIsReadBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * lifecycle is the host's lifecycle, which the popup observes only while it is shown.
 */
class ChapterNoVipTipPopup(context: Context,private val lifecycle: Lifecycle) : CenterPopupView(context),DefaultLifecycleObserver {
    private lateinit var mBinding: ItemIsReadBinding

    override fun addInnerContent() {
        // Inflating against centerPopupContainer without attaching yields that container's layout
        // params, so gravity can be set before the view is added by hand.
        this.mBinding = DataBindingUtil.inflate<ItemIsReadBinding>(
            LayoutInflater.from(getContext()),
            getImplLayoutId(),
            centerPopupContainer,
            false
        )
        contentView = mBinding.root
        val params = contentView.getLayoutParams() as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, params)
    }
    override fun onCreate() {
        super<CenterPopupView>.onCreate()
        // This is paired with removeObserver in onDismiss, so onStart checks run only while the
        // popup is alive.
        this.lifecycle.addObserver(this)
        mBinding.btnUserPay.setOnClickListener {
            // Both action buttons require login first; otherwise they only show the login tip.
            if (!LoginUtil.isLogin()) {
                LoginUtil.loginTip(context)
                return@setOnClickListener
            }
            context.startActivity(Intent(context, UserActivity::class.java))
        }

        val openVip =  AppConfig.isOpenVip(MyApp.getContext())
        mBinding.btnUserPay.visibility = if(openVip) View.VISIBLE else View.GONE


        mBinding.btnGg.setOnClickListener {
            if (!LoginUtil.isLogin()) {
                LoginUtil.loginTip(context)
                return@setOnClickListener
            }
            // The cast requires the popup to be built with an Activity context.
            AdUtils.showReward(context as Activity, object : AdUtils.Reward {
                override fun close() {
                    // The "vip" setting holds the VIP expiry time in milliseconds
                    val parseLong = SettingService.getInstance()
                        .getSettingByName("vip")?.let { it.value.toLong() } ?: 0L
                    // For example, an expiry 1000 ms ahead of now dismisses, while a missing
                    // setting gives 0 and the popup stays.
                    if (parseLong >= System.currentTimeMillis() && !isDismiss) {
                        // post defers the dismiss to the view's message queue instead of running
                        // it inside the ad callback.
                        post {
                            dismiss()
                        }
                    }
                }

                override fun rewardVerify() {
                    // Unlike close, a verified reward dismisses without checking the VIP expiry.
                    if (!isDismiss) {
                        post {
                            dismiss()
                        }
                    }
                }
            })
        }

        mBinding.btnGg.visibility = if(!AppConfig.isOpenAD(MyApp.getContext())) View.GONE else View.VISIBLE


        mBinding.getVipMsg.text =AppConfig.getVipMsg(MyApp.getContext())

        mBinding.btnBack.setOnClickListener {
            // Leaving finishes the host activity as well as the popup.
            dismiss()
            (context as Activity).finish()
        }
    }
    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        // Close the tip when returning with an active VIP
        val parseLong = SettingService.getInstance().getSettingByName("vip")?.let { it.value.toLong() } ?: 0L
        if (parseLong >= System.currentTimeMillis() && !isDismiss) {
            post {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.item_is_read
    }

    override fun onDismiss() {
        super.onDismiss()
        // This stops later host starts from reaching a dismissed popup.
        this.lifecycle.removeObserver(this)
    }


}
