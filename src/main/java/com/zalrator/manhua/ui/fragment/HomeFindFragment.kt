package com.zalrator.manhua.ui.fragment

import android.content.Intent
import android.os.Bundle
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.base.BaseNavFragment
import com.zalrator.manhua.comic.ui.home.NavItem
import com.zalrator.manhua.ui.fragment.homefind.HomeFindPagerAdapter
import com.zalrator.manhua.ui.fragment.homefind.HomeFindViewModel
import com.zalrator.manhua.ui.search.SearchActivity
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.FragmentHomeFindBinding

/**
 * The discover tab: the server's recommend pages for the chosen channel under a tab strip, the
 * boy/girl switch and the search entry. Switching the channel loads the pages again.
 */
class HomeFindFragment(private val title: String) :
    BaseNavFragment<FragmentHomeFindBinding, HomeFindViewModel>() {

    constructor() : this("")

    constructor(title: String, mNavItem: NavItem?) : this(title) {
        this.mNavItem = mNavItem
    }

    var mNavItem: NavItem? = null

    private var mAdapter: HomeFindPagerAdapter? = null

    override fun getNavItem(): NavItem? {
        return mNavItem
    }

    override fun getTitle(): String {
        return title
    }

    override fun layoutId(): Int {
        return R.layout.fragment_home_find
    }

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
        mBinding.executePendingBindings()
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.initFragmentData.observe(this) {
            // A new adapter each time: the pager keeps its pages by position, so the old adapter
            // would keep showing the old channel's pages.
            mAdapter?.let { old -> lifecycle.removeObserver(old) }
            val adapter = HomeFindPagerAdapter(mContext, childFragmentManager, lifecycle, mBinding.homePager)
            adapter.fragments = ArrayList(it)
            mAdapter = adapter
            mBinding.homePager.adapter = adapter
            mBinding.navTop.setViewPager2(mBinding.homePager)
        }
        mViewModel.searchData.observe(this) {
            if (it == true) {
                mViewModel.searchData.value = false
                startActivity(Intent(mContext, SearchActivity::class.java))
            }
        }
        // switchSex stores the channel app-wide; the switch's icon follows it and the pages reload.
        MyApp.getApplication().sexData.observe(this) {
            if (it != null && it != mViewModel.sexData.value) {
                mViewModel.sexData.value = it
                mViewModel.initFragments(this)
            }
        }
    }

    override fun processLogic() {
        super.processLogic()
        mViewModel.initFragments(this)
    }

    override fun onDestroyView() {
        mAdapter?.let { lifecycle.removeObserver(it) }
        mAdapter = null
        super.onDestroyView()
    }
}
