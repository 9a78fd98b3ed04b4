package com.zalrator.manhua.ui.search

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivitySearchBinding
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.ui.search.comic.SearchComicFragment
import com.zalrator.manhua.ui.search.novel.SearchNovelFragment

/**
 * The search screen: a comic tab and a novel tab, picked from the tab strip or by swiping.
 * selectPagerData holds the selected tab.
 */
class SearchActivity : BaseActivity<ActivitySearchBinding, SearchViewModel>() {

    private lateinit var adapter: SearchViewPagerAdapter

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
    }

    override fun layoutId(): Int {
        return R.layout.activity_search
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).init()
        adapter = SearchViewPagerAdapter(mContext, supportFragmentManager, lifecycle)
        adapter.add(SearchComicFragment())
        adapter.add(SearchNovelFragment())
        mBinding.vp.adapter = adapter

        // One tab per page, titled by the page's fragment; a tab has no icon.
        mBinding.navTop.list = ArrayList()
        for (i in 0 until adapter.itemCount) {
            mBinding.navTop.add(arrayOf(adapter.getPageTitle(i), null, null))
        }
        mBinding.navTop.refreshAll()
        for (i in 0 until adapter.itemCount) {
            mBinding.navTop.setClick(i) { mViewModel.setPosition(i) }
        }
    }

    override fun initClick() {
        super.initClick()
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (mViewModel.selectPagerData.value != position) {
                    mViewModel.setPosition(position)
                }
            }
        })
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.selectPagerData.observe(this) {
            val position = it ?: 0
            if (mBinding.vp.currentItem != position) {
                mBinding.vp.currentItem = position
            }
            // After refreshAll's posted build, so the tabs exist when they are styled.
            mBinding.navTop.post { mBinding.navTop.refresh(position) }
        }
    }
}
