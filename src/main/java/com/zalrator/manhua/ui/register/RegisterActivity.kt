/*
 * Hosts the registration screen. It binds RegisterViewModel into the layout, places the toolbar as
 * the status-bar title bar, and routes taps either to closing the screen, to the forgot-password
 * screen, or to the view model's register call.
 */
package com.zalrator.manhua.ui.register

import android.content.Intent
import android.os.Bundle
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.ui.forgot.ForgotPasswordFindActivity
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityRegisterBinding
import com.gyf.immersionbar.ImmersionBar

class RegisterActivity : BaseActivity<ActivityRegisterBinding, RegisterViewModel>() {
    override fun layoutId(): Int {
        return R.layout.activity_register
    }

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.toolbar);
    }

    override fun initClick() {
        super.initClick()
        // The back arrow and the login link both just finish this activity.
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.textLogin.setOnClickListener {
            finish()
        }
        //加载中拦截点击
        mBinding.loadView.setOnClickListener {  }
        mBinding.textForgot.setOnClickListener {
            var intent = Intent(mContext, ForgotPasswordFindActivity::class.java)
            startActivity(intent)
        }
        // Passes this activity as the context because the repository casts it to Activity and
        // finishes it after a successful registration.
        mBinding.btnRegister.setOnClickListener {
            mViewModel.register(this)
        }
    }
}
