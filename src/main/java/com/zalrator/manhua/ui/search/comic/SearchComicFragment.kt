/*
 * Runs a comic search across sources through ComicSearch and shows merged results, falling back to
 * a single default item while the keyword is empty. search() closes any earlier search, then
 * builds a fresh contentMap and contentAdapter and starts a new ComicSearch whose callbacks fill
 * that adapter. Results are merged by comic name: the first hit adds a row, and later hits from
 * other sources only raise that row's source count. The done and fail callbacks hide the progress
 * bar on the main thread, but only for the search that is still current.
 */
package com.zalrator.manhua.ui.search.comic

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrator.manhua.base.BaseFragment
import com.zalrator.manhua.entity.ComicSearchContent
import com.zalrator.manhua.service.SearchHistoryService
import com.zalrator.manhua.utils.help.ComicSearch
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.FragmentSearchComicBinding
import com.hjq.toast.Toaster
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver

class SearchComicFragment : BaseFragment<FragmentSearchComicBinding, SearchComicViewModel>() {

    /**
     * Holds one default item bound to the keyword and search LiveData; it is shown whenever no
     * search is active.
     */
    private lateinit var defaultAdapter: SearchComicAdapter
    /**
     * Replaced on every search() so that rows from an earlier search never mix with new ones.
     */
    private lateinit var contentAdapter: SearchComicAdapter

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
        mBinding.fragment = this
    }

    override fun getViewModel(): SearchComicViewModel {
        return SearchComicViewModel()
    }

    override fun getTitle(): String {
        return "漫画"
    }

    override fun layoutId(): Int {
        return R.layout.fragment_search_comic
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        mViewModel.progressVisibilityData.value = View.GONE

        val adapterList = mutableListOf<SearchComicDefaultUiBean>()

        adapterList += SearchComicDefaultUiBean(mViewModel.keywordData, mViewModel.searchData)

        defaultAdapter = SearchComicAdapter(mContext, adapterList)

        contentAdapter = SearchComicAdapter(mContext)

        manager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mBinding.rv.layoutManager = manager
        mBinding.rv.adapter = defaultAdapter

        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            when {
                // Only a key event with ENTER triggers the search; an editor action that arrives
                // with a null event returns false and is left to the default handling.
                event?.keyCode == KeyEvent.KEYCODE_ENTER -> {
                    mBinding.btnSearch.performClick()
                    true
                }
                else -> false
            }
        }
    }

    override fun initObserve() {
        super.initObserve()

        // Clearing the keyword closes the running search and restores the default list.
        mViewModel.keywordData.observe(this) {
            if (it == "") {
                comicSearch?.close()
                mBinding.rv.adapter = defaultAdapter
                mViewModel.progressVisibilityData.value = View.GONE
            }
        }

        // Each emission of searchData starts a new search.
        mViewModel.searchData.observe(this) {
            search()
        }
    }

    override fun processLogic() {
        super.processLogic()
    }

    private var comicSearch: ComicSearch? = null
    /**
     * Maps each comic name to the LiveData that counts its sources; a new map per search also
     * serves as that search's identity in fail().
     */
    private var contentMap: MutableMap<String, MediatorLiveData<Int?>>? = null

    fun search() {
        // A null or blank keyword is rejected before any state is reset.
        if (mViewModel.keywordData.value == null || mViewModel.keywordData.value!!.trim() == "") {
            Toaster.show("请输入搜索关键词")
            return
        }

        comicSearch?.close()
        SearchHistoryService.getInstance().add(mViewModel.keywordData.value!!)

        contentMap = HashMap()
        contentAdapter = SearchComicAdapter(mContext)
        mBinding.rv.adapter = contentAdapter
        mViewModel.progressVisibilityData.value = View.VISIBLE

        comicSearch = ComicSearch(mContext as Activity, this, mViewModel.keywordData.value!!, object : ComicSearch.ContentAble {
            // Captures the map that belongs to this search, so fail() can tell whether the search
            // has since been replaced.
            private val searchMap = contentMap

            override fun toContent(content: ComicSearchContent, sourceName: String) {
                // Deduplicates by comic name, so only the first source to report a comic adds a
                // row.
                val contentDataSource = contentMap!![content.comicName]
                if (null == contentDataSource) {
                    comicSearch?.apply {
                        val searchComicBean = SearchComicBean(content)
                        contentMap!!.put(content.comicName!!, searchComicBean.sourceCountData)

                        // Ordering rule: with keyword "abc", a result "abc" goes to index 0,
                        // "abcd" goes to index 1 if row 0 is the exact match and to index 0
                        // otherwise, and "xyz" is appended.
                        if (keyword == content.comicName) {
                            // 完全匹配
                            contentAdapter.add(0, searchComicBean)
                            contentAdapter.notifyItemRangeInserted(0, 1)
                        } else if (content.comicName!!.contains(keyword)) {
                            // 包含于
                            if (contentAdapter.itemCount > 0) {
                                if ((contentAdapter[0] as SearchComicBean).getmData().comicName == keyword) {
                                    contentAdapter.add(1, searchComicBean)
                                    contentAdapter.notifyItemRangeInserted(1, 1)
                                } else {
                                    contentAdapter.add(0, searchComicBean)
                                    contentAdapter.notifyItemRangeInserted(0, 1)
                                }
                            } else {
                                contentAdapter.add(0, searchComicBean)
                                contentAdapter.notifyItemRangeInserted(0, 1)
                            }
                        } else {
                            contentAdapter.add(searchComicBean)
                            contentAdapter.notifyItemRangeInserted(contentAdapter.itemCount - 1, 1)
                        }
                    }
                } else {
                    contentDataSource.apply {
                        // A null count stays null; only the visible rows are refreshed, e.g.
                        // first=2 and last=6 gives a range of 5 rows starting at 2.
                        value = value?.plus(1)
                        contentAdapter.notifyItemRangeChanged(
                            manager.findFirstVisibleItemPosition(),
                            manager.findLastVisibleItemPosition() - manager.findFirstVisibleItemPosition() + 1
                        )
                    }
                }
            }

            override fun doneItem(sourceName: String) {
            }

            override fun done(comicSearch: ComicSearch) {
                // Callbacks from a replaced search are ignored, so they don't hide the progress
                // bar of the newer search.
                if (comicSearch == this@SearchComicFragment.comicSearch) {
                    // Switches to the main thread, because setting a LiveData value there is
                    // required.
                    Observable.just(true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BlockingBaseObserver<Boolean>() {
                            override fun onNext(t: Boolean) {
                                mViewModel.progressVisibilityData.value = View.GONE
                            }

                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                            }
                        })
                }
            }

            override fun failItem(sourceName: String, e: Throwable) {
            }

            override fun fail(e: Throwable) {
                // Failures from an earlier search are ignored by comparing the captured map with
                // the current one.
                if (searchMap !== contentMap) return
                Observable.just(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BlockingBaseObserver<Boolean>() {
                        override fun onNext(t: Boolean) {
                            mViewModel.progressVisibilityData.value = View.GONE
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }
                    })
            }
        })
        // The search starts only after the callbacks above are in place.
        comicSearch?.search()
    }

    /**
     * Assigned in initWidget; toContent reads it to compute the visible range.
     */
    private lateinit var manager: LinearLayoutManager

}
