/*
 * Lets a logged-in user change their password. The activity binds EditPasswordViewModel to the
 * layout and watches editResultData, which EditPasswordRepository sets to true once the server
 * accepts the change, and then it hides the keyboard and closes. Clicks on loadView are consumed
 * so the overlay blocks the form while a request runs.
 */
package com.zalrator.manhua.ui.edit.password

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.user.LoginUtil
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityEditPasswordBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster

class EditPasswordActivity : BaseActivity<ActivityEditPasswordBinding, EditPasswordViewModel>() {
    override fun layoutId(): Int {
        return R.layout.activity_edit_password
    }

    override fun bindViewModel() {
        mBinding.setViewModel(mViewModel)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Only logged-in users may stay on this screen; anyone else sees a toast and the activity
        // finishes.
        if (!LoginUtil.isLogin()) {
            Toaster.show("请先登录")
            finish()
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
    }

    override fun initClick() {
        super.initClick()
        mBinding.toolbar.setNavigationOnClickListener { finish() };
        // Swallows clicks so they don't reach views under the loading overlay
        mBinding.loadView.setOnClickListener {  };
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.editResultData.observe(this) {
            // Only a true result acts here, and the keyboard is hidden first so it does not stay
            // open after the screen closes.
            if (it) {
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(mBinding.root.windowToken, 0);
                finish()
            }
        }
    }
}
