/*
 * Lets a user set a new password for the account name passed in the launching intent's extras
 * under "username". The name goes into usernameData for the layout, and tapping textUsernameMsg
 * copies it to the clipboard. The edit button passes the activity context through the view model
 * so the repository can close this screen after a successful change.
 */
package com.zalrator.manhua.ui.forgot

import android.os.Bundle
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.comic.utils.ClipeBoardUtil
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityForgotPasswordEditBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster

class ForgotPasswordEditActivity :
    BaseActivity<ActivityForgotPasswordEditBinding, ForgotPasswordEditViewModel>() {
    override fun layoutId(): Int {
        return R.layout.activity_forgot_password_edit
    }

    override fun bindViewModel() {
        mBinding.setViewModel(mViewModel)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // If the extra is missing, usernameData is set to null.
        mViewModel.usernameData.setValue(intent.extras?.getString("username"))
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
    }

    override fun initClick() {
        super.initClick()
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        mBinding.textUsernameMsg.setOnClickListener {
            ClipeBoardUtil.setClipeBoardContent(mContext, mViewModel.usernameData.value)
            Toaster.show("账号已复制")
        }
        mBinding.btnEditPassword.setOnClickListener{
            mViewModel.setPassword(mContext)
        }
    }
}
