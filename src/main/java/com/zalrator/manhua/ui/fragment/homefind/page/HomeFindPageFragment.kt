/*
 * Shows one discovery page as a paged grid with pull-to-refresh and load-more. The page's URL
 * comes from the "url" argument, and each load asks the view model to fetch page mPage of it into
 * the current adapter. The view model's loadResultData then reports whether the load succeeded. A
 * success advances mPage, and either result ends whichever refresh or load-more animation is
 * running. When the host pager forwards resume and pause, the visible holders are rebound or
 * recycled.
 */
package com.zalrator.manhua.ui.fragment.homefind.page

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrator.manhua.base.BaseFragment
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.FragmentHomeFindPageBinding

class HomeFindPageFragment(private val title: String = "") :
    BaseFragment<FragmentHomeFindPageBinding, HomeFindPageViewModel>() {

    private var mUrl: String? = null
    private var mPage = 1
    private var mAdapter: HomeFindPageContentAdapter? = null

    override fun getTitle(): String = title
    override fun layoutId(): Int = R.layout.fragment_home_find_page
    override fun bindViewModel() {
        mViewModel = HomeFindPageViewModel()
        mBinding.viewModel = mViewModel
        mBinding.executePendingBindings()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mUrl = arguments?.getString("url")
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        mAdapter = HomeFindPageContentAdapter(mContext)
        // A grid of 60 spans, where each item spans 60 / groupCount. For example, groupCount 3
        // gives 20 spans, 4 gives 15 and 1 gives the full row.
        val manager = GridLayoutManager(context, 60)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Reads mAdapter on every call, so span sizes follow the adapter after a refresh
                // replaces it.
                val bean = mAdapter?.get(position)
                return if (bean != null) {
                    manager.spanCount / bean.groupCount
                } else {
                    1
                }
            }
        }
        mBinding.rv.layoutManager = manager
        mAdapter?.setHasStableIds(true)
        mBinding.rv.adapter = mAdapter
        // A refresh restarts at page 1 with a fresh, empty adapter, so the old items are discarded
        // before reloading.
        mBinding.refresh.setOnRefreshListener {
            mPage = 1
            mAdapter = HomeFindPageContentAdapter(mContext)
            mBinding.rv.adapter = mAdapter
            load()
        }
        // Loads page mPage, which has already been advanced by the last successful load.
        mBinding.refresh.setOnLoadMoreListener {
            load()
        }
    }

    override fun initClick() {
        super.initClick()
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.loadResultData.observe(this) {
            // A failed load leaves mPage unchanged, so the next load requests the same page again.
            if (it) {
                mPage++
            }
            if (mBinding.refresh.isRefreshing) {
                // The success flag is passed on so the header and footer show the result.
                mBinding.refresh.finishRefresh(it)
            }
            if (mBinding.refresh.isLoading) {
                mBinding.refresh.finishLoadMore(it)
            }
        }
    }

    override fun processLogic() {
        super.processLogic()
        load()
    }

    private fun load() {
        // Does nothing when there is no "url" argument or no adapter yet.
        if (mUrl != null && mAdapter != null) {
            mViewModel.load(this, mAdapter!!, mUrl!!, mPage)
        }
    }

    override fun onResume() {
        super.onResume()
        if (mAdapter != null) {
            if (mAdapter!!.itemCount < 1) {
                return
            }
            // findViewHolderForAdapterPosition returns null for positions that are not laid out,
            // so only attached holders are rebound.
            for (i in 0 until mAdapter!!.itemCount) {
                val holder: RecyclerView.ViewHolder? = mBinding.rv.findViewHolderForAdapterPosition(i)
                if (holder != null) {
                    mAdapter!!.onBindViewHolder(holder, holder.absoluteAdapterPosition)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (mAdapter != null) {
            if (mAdapter!!.itemCount < 1) {
                return
            }
            for (i in 0 until mAdapter!!.itemCount) {
                val holder: RecyclerView.ViewHolder? = mBinding.rv.findViewHolderForAdapterPosition(i)
                if (holder != null) {
                    // Lets each attached holder release what it bound, mirroring the rebind in
                    // onResume.
                    mAdapter!!.onViewRecycled(holder)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.loadResultData.value = false
        mContext = null
        mViewModel = null
        mBinding = null
    }
}
