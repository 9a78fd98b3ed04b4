/*
 * Login screen: the view model holds the fields and the loading overlay, and a repository does the
 * work. The screen fills in the saved account on start, and again on return from register.
 */
package com.zalrator.manhua.ui.login

import android.content.Intent
import android.os.Bundle
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.ui.forgot.ForgotPasswordFindActivity
import com.zalrator.manhua.ui.register.RegisterActivity
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityLoginBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * Field values and the loading view live in LoginViewModel, which the layout binds through
 * viewModel.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {
    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // This pushes the toolbar below the status bar.
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
    }

    override fun initClick() {
        super.initClick()
        // Back closes the screen without logging in.
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        //加载中拦截点击
        mBinding.loadView.setOnClickListener { }
        // The text link and the button both open the same register screen.
        mBinding.textRegister.setOnClickListener {
            startActivity(Intent(mContext, RegisterActivity::class.java))
        }
        mBinding.btnRegister.setOnClickListener {
            startActivity(Intent(mContext, RegisterActivity::class.java))
        }
        mBinding.textForgot.setOnClickListener {
            startActivity(Intent(mContext, ForgotPasswordFindActivity::class.java))
        }
        mBinding.btnLogin.setOnClickListener {
            // The activity itself is passed so the repository can finish it after a successful
            // login.
            mViewModel.login(this)
        }
    }

    /**
     * Back from register: it saved the new account's username and password, so they are filled in.
     */
    override fun onRestart() {
        super.onRestart()
        // Passing true skips the fill when the saved username equals the field, so typed input is
        // kept.
        mViewModel.loadSavedAccount(true)
    }

    override fun processLogic() {
        super.processLogic()
        // Passing false fills the saved account in without any check, on first load.
        mViewModel.loadSavedAccount(false)
    }
}
