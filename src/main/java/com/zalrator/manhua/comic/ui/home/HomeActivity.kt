/*
 * Hosts the home screen as a ViewPager2 of tab fragments built from a JSON tab list, plus ad and
 * update hooks. The list comes from the homePagers config or a built-in default, and is parsed and
 * turned into fragments by reflection off the main thread. The finished list is then installed
 * into the pager and bottom navigation on the main thread. Leaving needs two back presses within
 * two seconds, and both finish and onDestroy empty the pager and stop the download service.
 */
package com.zalrator.manhua.comic.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.zalrator.manhua.AppConfig
import com.zalrator.manhua.ad.AdUtils
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.base.BaseFragment
import com.zalrator.manhua.base.BaseNavFragment
import com.zalrator.manhua.service.service.ComicDownService
import com.zalrator.manhua.user.VipUtil
import com.zalrator.manhua.utils.help.UpdateUtils
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityHomeBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.Toaster
import com.ifmvo.togetherad.core.helper.AdHelperInter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.ref.WeakReference

import net.minidev.json.JSONArray

class HomeActivity : BaseActivity<ActivityHomeBinding, HomeViewModel>() {
    companion object{
        /**
         * Weak, so other code can reach the live home screen without keeping it from being garbage
         * collected; get() may return null.
         */
        @JvmStatic
        var activity: WeakReference<HomeActivity>?=null
    }
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private var lastBackTime:Long=0
    /**
     * Interstitial handle from initAd, kept so onDestroy can release it; it stays null when no ad
     * was requested.
     */
    private var showInter: AdHelperInter?=null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        activity=WeakReference(this)
        UpdateUtils.checkUpdate(this)
    }
    override fun layoutId(): Int {
        return R.layout.activity_home
    }
    override fun bindViewModel() {
        mBinding.viewModel=mViewModel
        mBinding.executePendingBindings()
    }
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        initPagerNav()
    }
    override fun initClick() {
        super.initClick()

    }
    override fun initObserve() {
        super.initObserve()
    }
    override fun processLogic() {
        super.processLogic()
        mViewModel.notice(this)
        mViewModel.noticeAd(this)
        initAd()
    }
    private fun initPagerNav(){
        // A null config falls back to the built-in list; a configured value must be a JSONArray,
        // re-serialized so both paths hand Gson the same kind of string.
        val configObj = AppConfig.getConfigObj("homePagers",null)
        val obj = if(configObj==null){
            "[{\"name\":\"发现\",\"resourcesNameOn\":\"ic_home_nav_find_on\",\"resourcesTypeOn\":\"drawable\",\"imgUrlOn\":null,\"resourcesNameOff\":\"ic_home_nav_find_off\",\"resourcesTypeOff\":\"drawable\",\"imgUrlOff\":null,\"isImgUrl\":false,\"fragment\":\"com.zalrator.manhua.ui.fragment.HomeFindFragment\",\"data\":[]},{\"name\":\"书架\",\"resourcesNameOn\":\"ic_library_on\",\"resourcesTypeOn\":\"drawable\",\"imgUrlOn\":null,\"resourcesNameOff\":\"ic_library_off\",\"resourcesTypeOff\":\"drawable\",\"imgUrlOff\":null,\"isImgUrl\":false,\"fragment\":\"com.zalrator.manhua.ui.fragment.NewHomeLibraryFragment\",\"data\":[]},{\"name\":\"我的\",\"resourcesNameOn\":\"ic_my_on\",\"resourcesTypeOn\":\"drawable\",\"imgUrlOn\":null,\"resourcesNameOff\":\"ic_my_off\",\"resourcesTypeOff\":\"drawable\",\"imgUrlOff\":null,\"isImgUrl\":false,\"fragment\":\"com.zalrator.manhua.ui.fragment.HomeMyFragment\",\"data\":[]}]"
        }else (configObj as JSONArray).toString()
        // Parsing and reflective creation run on a new thread; only the finished fragment list
        // returns to the main thread.
        Observable.just(obj).compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .map{
                    val gson=Gson()
                    val list= gson.fromJson<List<NavItem>>(it, object :
                    TypeToken<List<NavItem>?>() {
                    }.type)
                    val fragmentList= ArrayList<BaseFragment<out ViewDataBinding, out ViewModel>>()
                    for (item in list){
                        // Each entry must name a BaseNavFragment subclass with a public (String,
                        // NavItem) constructor; any failure ends the stream in onError and no tabs
                        // appear.
                        val objb=Class.forName(item.fragment).getConstructor(String::class.java,NavItem::class.java).newInstance(item.name,item)
                        val fragment=objb as BaseNavFragment<*, *>
                        if(item.data != null){
                            val bundle= Bundle()
                            item.data?.forEach{
                                val key=it.key.toString()//注意java和kotlin语法区别
                                // Null values are skipped, so their keys are absent from the
                                // arguments.
                                val value=it.value?: return@forEach
                                // Only these seven types are copied; values of any other type,
                                // such as nested maps or lists, are dropped without notice.
                                if(value is String){
                                    bundle.putString(key, value.toString())
                                }else if(value is Boolean){
                                    bundle.putBoolean(key, value.toString().toBoolean())
                                }else if(value is Int){
                                    bundle.putInt(key,value.toString().toInt())
                                }else if(value is Long){
                                    bundle.putLong(key,value.toString().toLong())
                                }else if(value is Double){
                                    bundle.putDouble(key,value.toString().toDouble())
                                }else if(value is Float){
                                    bundle.putFloat(key,value.toString().toFloat())
                                }else if(value is Short){
                                    bundle.putShort(key,value.toString().toShort())
                                }
                            }
                            fragment.arguments=bundle
                        }
                        fragmentList.add(fragment)
                    }
                    fragmentList
                }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<ArrayList<BaseFragment<out ViewDataBinding, out ViewModel>>>() {
                override fun onNext(t: ArrayList<BaseFragment<out ViewDataBinding, out ViewModel>>) {
                    val adapter=HomeVpFragmentAdapter(mContext,supportFragmentManager,lifecycle)
                    adapter.fragments = t
                    mBinding.pager.adapter = adapter
                    // Swiping is off; the bottom navigation is bound to the pager on the next line
                    // for switching tabs.
                    mBinding.pager.setUserInputEnabled(false)
                    mBinding.navBottom.setViewPager2(mBinding.pager)
                    // Keeps every other page alive: 3 tabs give a limit of 2, and a single tab
                    // gives 1, since ViewPager2 rejects 0.
                    mBinding.pager.offscreenPageLimit =  if(adapter.itemCount>1) adapter.itemCount -1 else 1
                }
                // Printing is the only handling, and the pager is left without an adapter.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }
    private fun initAd(){
        // No ad for users passing the VIP check or when ads are off; of the start-ad modes only
        // alert and ads request an interstitial.
        if(VipUtil.vipGToneDay() || !AppConfig.isOpenAD(mContext)) return
        when(AppConfig.GetStartAD(mContext)){
            "alert","ads"->{
                showInter=AdUtils.showInter(this)
            }
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val mNowTime = System.currentTimeMillis()
            // Example: a press at 10000 ms shows the hint; one at 11500 ms (1500 apart) finishes,
            // while one at 12500 ms (2500 apart) shows the hint again and restarts the window.
            if (mNowTime - lastBackTime > 2000) {
                Toaster.show("再按一次退出")
                lastBackTime = mNowTime
                return true
            } else {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun finish() {
        // Empties the adapter's fragment list before detaching it, then stops the download service
        // before closing.
        if(mBinding.pager.adapter!=null){
            (mBinding.pager.adapter as HomeVpFragmentAdapter).fragments = arrayListOf()
        }
        mBinding.pager.adapter=null
        stopService(Intent(mContext, ComicDownService::class.java))
        super.finish()
    }

    override fun onDestroy() {
        showInter?.destroy()
        if(mBinding.pager.adapter!=null){
            (mBinding.pager.adapter as HomeVpFragmentAdapter).fragments = arrayListOf()
        }
        mBinding.pager.adapter=null
        // Repeated here so cleanup also happens when the activity is destroyed without finish; a
        // second pass is harmless, since the adapter is already null.
        stopService(Intent(mContext, ComicDownService::class.java))
        super.onDestroy()
    }
}
