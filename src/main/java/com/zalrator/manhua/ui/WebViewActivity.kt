package com.zalrator.manhua.ui

import android.os.Bundle
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.ui.fragment.WebViewFragment
import com.zalrator.manhua.ui.web.WebViewModel
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityWebViewBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * Shows a web page under a toolbar. Extras: "url", and for a POST "isPost" with the form body in
 * "postData". The page itself is a WebViewFragment in rlContent.
 */
class WebViewActivity : BaseActivity<ActivityWebViewBinding, WebViewModel>() {

    override fun layoutId(): Int = R.layout.activity_web_view

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        // After a re-creation the fragment manager restores the page itself.
        if (supportFragmentManager.findFragmentById(R.id.rl_content) == null) {
            val bundle = Bundle()
            bundle.putString("url", intent.getStringExtra("url"))
            bundle.putBoolean("isPost", intent.getBooleanExtra("isPost", false))
            bundle.putString("postData", intent.getStringExtra("postData"))
            val fragment = WebViewFragment("")
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction().add(R.id.rl_content, fragment).commit()
        }
    }

    override fun initClick() {
        super.initClick()
        mBinding.toolbar.setNavigationOnClickListener { finish() }
    }
}
