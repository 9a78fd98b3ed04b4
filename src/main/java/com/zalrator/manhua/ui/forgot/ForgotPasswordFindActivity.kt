/*
 * Drives the verification step of password recovery: it binds the layout to
 * ForgotPasswordFindViewModel, pads the toolbar for the status bar, and routes the two buttons to
 * the view model's sendCode and checkCode. The send button's background follows
 * sendCodeBtnColorData, using the main color when true and grey when false. The repository clears
 * that flag during its countdown.
 */
package com.zalrator.manhua.ui.forgot

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zalrator.manhua.base.BaseActivity
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityForgotPasswordFindBinding
import com.gyf.immersionbar.ImmersionBar
import org.apache.commons.lang3.StringUtils
import org.jetbrains.anko.backgroundColor

class ForgotPasswordFindActivity :
    BaseActivity<ActivityForgotPasswordFindBinding, ForgotPasswordFindViewModel>() {

    override fun layoutId(): Int {
        return R.layout.activity_forgot_password_find
    }

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
    }

    override fun initClick() {
        super.initClick()
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        mBinding.btnSendCode.setOnClickListener {
            // Only send while the button is not counting down
            if (!StringUtils.isEmpty(mViewModel.sendCodeData.value)) {
                // During the countdown the label reads like "45秒", so taps are ignored until it
                // returns to the idle text set in the view model's init.
                if (mViewModel.sendCodeData.value == "发送验证码") {
                    mViewModel.sendCode()
                }
            }
        }
        mBinding.btnCheckCode.setOnClickListener {
            // The repository casts this context to Activity to finish the screen after a
            // successful check.
            mViewModel.checkCode(mContext)
        }
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.sendCodeBtnColorData.observe(this) {
            mBinding.btnSendCode.backgroundColor =
                if (it) ContextCompat.getColor(mContext, R.color.main) else Color.parseColor(
                    "#cdcdcd"
                )
        }
    }
}
