/*
 * Shows the splash screen while the view model loads comic and novel sources, and opens the home
 * screen only once two conditions hold: the splash ad is finished or skipped, and load progress
 * has reached 100. processLogic starts the load and picks the ad path, setDoneAd marks the ad side
 * as done, and the progressData observer checks both conditions each time progress changes. On a
 * first run a notice popup is shown, and startHome records the IsInit flag when the home screen is
 * first reached.
 */
package com.zalrator.manhua.comic.ui.splash

import android.content.Intent
import android.os.Bundle
import com.zalrator.manhua.AppConfig
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.ad.AdUtils
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.comic.ui.home.HomeActivity
import com.zalrator.manhua.comic.utils.ConfigSharedPreUtils
import com.zalrator.manhua.user.VipUtil
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivitySplashBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun layoutId(): Int {
        return R.layout.activity_splash
    }

    override fun bindViewModel() {
        mBinding.apply {
            viewModel = mViewModel
            executePendingBindings()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // Hides the system bars so the splash fills the screen.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    override fun initClick() {
        super.initClick()
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.progressData.observe(this) {
            // Both conditions must hold, so a 100 that arrives while the ad is still showing is
            // ignored here and delivered again by setDoneAd.
            if (mViewModel.doneAd.value == true && it != null && it == 100) {
                startHome()
            }
        }
    }

    override fun processLogic() {
        super.processLogic()
        // IsInit is only written in startHome, so this notice shows on every launch until one
        // launch reaches the home screen.
        if (!ConfigSharedPreUtils.getInstance().getBoolean("IsInit", false)) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示",getString(R.string.csh_tip), null,"确定", {

                }, null, true).show()
        }
        // The load starts before the ad decision so that it runs while the ad is on screen.
        mViewModel.initSourceList(this)
        // When vipGToneDay is true, ads are off, or the start-ad type is anything but "screen" or
        // "ads", the ad side is marked done at once and only the load decides when home opens.
        if (!VipUtil.vipGToneDay() && AppConfig.isOpenAD(mContext)) {
            val startAd = AppConfig.GetStartAD(mContext)
            if (startAd == "screen" || startAd == "ads") {
                // Posting to rlAd puts off showing the ad to a later turn of the main thread,
                // after the view is attached.
                mBinding.rlAd.post { showSplashAd() }
            } else {
                setDoneAd()
            }
        } else {
            setDoneAd()
        }
    }

    private fun showSplashAd() {
        AdUtils.showSplash(this, mBinding.rlAd, object : AdUtils.Splash {
            // A shown ad lets the splash move on only through this callback.
            override fun done() {
                setDoneAd()
            }
        })
    }

    private fun setDoneAd() {
        // doneAd is set at once (this runs on the main thread), so it is already true when a 100
        // that is still on its way, or the one re-posted below, reaches the observer.
        mViewModel.doneAd.value = true
        // re-post the finished progress so the observer runs again now that the ad is done
        if (mViewModel.progressData.value != null) {
            if (mViewModel.progressData.value== 100) {
                mViewModel.progressData.postValue(100)
            }
        }
    }

    private fun startHome() {
        // The first arrival at home sets IsInit, which stops the notice popup and the
        // restart-on-error path in SplashRepository, and calls initGeTui only that once.
        if (!ConfigSharedPreUtils.getInstance().getBoolean("IsInit", false)) {
            ConfigSharedPreUtils.getInstance().putBoolean("IsInit", true);
            MyApp.getApplication().initGeTui();
        }
        startActivity(Intent(this, HomeActivity::class.java))
        // finish() takes the splash off the back stack, so Back from home does not return to it.
        finish()
    }



}
