/*
 * Screen for changing the logged-in user's nickname, paired with EditNickNameViewModel through
 * data binding. It closes when no user is logged in, when the toolbar navigation is tapped, or
 * once editResultData emits true after a successful edit.
 */
package com.zalrator.manhua.ui.edit.name

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.user.LoginUtil
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityEditNickNameBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster

class EditNickNameActivity : BaseActivity<ActivityEditNickNameBinding, EditNickNameViewModel>() {
    override fun layoutId(): Int = R.layout.activity_edit_nick_name

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // A logged-out user gets a toast, and the activity is asked to close.
        if (!LoginUtil.isLogin()) {
            Toaster.show("请先登录")
            finish()
        }
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
    }

    override fun initClick() {
        super.initClick()
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        // 加载层拦截点击，不做处理
        mBinding.loadView.setOnClickListener {

        }
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.editResultData.observe(this) {
            // False never closes the screen. On true the soft keyboard is dismissed through the
            // root window token before finish(), so it does not linger.
            if (it) {
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(mBinding.root.windowToken, 0)
                finish()
            }
        }
    }

}
