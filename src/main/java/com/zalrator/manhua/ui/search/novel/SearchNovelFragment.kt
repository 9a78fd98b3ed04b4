/*
 * Runs a keyword search for novels and fills a RecyclerView with results as they stream in,
 * falling back to a default panel when the keyword is empty. The keyword and a search trigger
 * arrive as view-model LiveData, and a change of the trigger calls search(). search() closes any
 * running NovelSearch, records the keyword in history, and swaps in a fresh contentMap and result
 * adapter before starting a new NovelSearch. Its callback adds one row per distinct book name and
 * raises that row's source count when the name repeats. Since contentMap and novelSearch are
 * replaced on every search, done() and fail() compare against them so an older search cannot hide
 * the progress indicator of a newer one.
 */
package com.zalrator.manhua.ui.search.novel

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrator.manhua.base.BaseFragment
import com.zalrator.manhua.entity.NovelSearchContent
import com.zalrator.manhua.service.NovelSearchHistoryService
import com.zalrator.manhua.utils.help.NovelSearch
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.FragmentSearchNovelBinding
import com.hjq.toast.Toaster
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver

class SearchNovelFragment : BaseFragment<FragmentSearchNovelBinding, SearchNovelViewModel>() {

    private lateinit  var defaultAdapter: SearchNovelAdapter
    private lateinit var contentAdapter: SearchNovelAdapter
    private lateinit var manager: LinearLayoutManager
    private var novelSearch: NovelSearch? = null
    /**
     * Maps each book name to its row's source-count LiveData. It is replaced with a new map on
     * every search, so its identity also marks which search a callback belongs to.
     */
    private var contentMap: MutableMap<String, MediatorLiveData<Int?>>? = null
    override fun layoutId(): Int {
        return R.layout.fragment_search_novel
    }

    override fun getTitle(): String {
       return "小说"

    }

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
        mBinding.fragment = this
    }

    override fun getViewModel(): SearchNovelViewModel {
        return SearchNovelViewModel()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        mViewModel.progressVisibilityData.value= View.GONE
        val keywordData = mViewModel.keywordData
        val searchData = mViewModel.searchData
        defaultAdapter =
             SearchNovelAdapter(mContext!!, listOf(SearchNovelDefaultUiBean(keywordData, searchData)))
        contentAdapter = SearchNovelAdapter(mContext!!)
        manager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mBinding.rv.layoutManager =manager
        mBinding.rv.adapter = defaultAdapter
        // Only a key event carrying KEYCODE_ENTER is handled here. Editor actions delivered with a
        // null event return false and fall through to the default behaviour.
        mBinding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, _, event ->
            if (null != event && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                mBinding.btnSearch.performClick()
                return@OnEditorActionListener true
            }
            false
        })
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.keywordData.observe(this, Observer<String> { s ->
            if (s == "") {
                novelSearch?.close()
                mBinding.rv.adapter = defaultAdapter
                mViewModel.progressVisibilityData.value = View.GONE
            }
        })
        // Each new searchData value reruns search() using whatever keyword is current.
        mViewModel.searchData.observe(this, Observer<String> {
            search()
        })

    }

    override fun processLogic() {
        super.processLogic()
    }

    override fun onDestroy() {
        novelSearch?.close()
        super.onDestroy()
    }

    fun search() {
        // A null, empty or whitespace-only keyword skips the search and shows a prompt instead.
        if (mViewModel.keywordData.value != null && mViewModel.keywordData.value!!.trim() != "") {
                     // The previous search is closed before its reference, map and adapter are
                     // replaced.
                     novelSearch?.close()
            NovelSearchHistoryService.getInstance().add(mViewModel.keywordData.value as String?)
            // A fresh map and adapter per search keep rows and counts from an earlier keyword out
            // of the new list.
            contentMap = HashMap()
            contentAdapter = SearchNovelAdapter(mContext!!)
            mBinding.rv.adapter = contentAdapter
            mViewModel.progressVisibilityData.value = View.VISIBLE
            novelSearch = NovelSearch(
                mContext as Activity,
                mViewModel.keywordData.value!!,
                object : NovelSearch.ContentAble {
                    // Holds the map in effect when this callback was created; fail() compares it
                    // with the current map to ignore stale searches.
                    private val searchMap = contentMap

                    override fun toContent(content: NovelSearchContent, sourceName: String) {
                        // The first result for a book name creates a row. Later results with the
                        // same name go to the else branch and only bump that row's count.
                        if (contentMap!![content.bookName] == null && novelSearch != null) {
                            val item =
                                SearchNovelBean(
                                    content
                                )
                            contentMap!![content.bookName!!] = item.sourceCountData
                            // Ordering for keyword "abc": an exact "abc" goes to row 0. A name
                            // containing it, such as "abcd", goes to row 1 when row 0 is already
                            // the exact match, otherwise to row 0. Any other name is appended at
                            // the end.
                            if (novelSearch!!.keyword == content.bookName) {
                                contentAdapter.add(
                                    0,
                                    item
                                    )
                                contentAdapter.notifyItemRangeInserted(0, 1)
                            } else {
                                if (content.bookName!!.contains(novelSearch!!.keyword)) {
                                    if (contentAdapter.itemCount > 0) {
                                        val i = contentAdapter[0] as SearchNovelBean
                                        if (i.mData.bookName == novelSearch!!.keyword) {
                                            contentAdapter.add(
                                                1,
                                                item
                                            )
                                            contentAdapter.notifyItemRangeInserted(1, 1)
                                            return
                                        }
                                    }
                                    contentAdapter.add(
                                        0,
                                        item
                                    )
                                    contentAdapter.notifyItemRangeInserted(0, 1)
                                } else {
                                    contentAdapter.add(
                                        item
                                    )
                                    contentAdapter.notifyItemRangeInserted(
                                        contentAdapter.itemCount - 1,
                                        1
                                    )
                                }
                            }
                        } else if (contentMap!![content.bookName] != null) {
                            val data = contentMap!![content.bookName]!!
                            // Adds one source to the existing row; a null count stays null.
                            data.value = data.value?.plus(1)
                            // Only the visible rows are rebound so the new count shows. For
                            // example, with rows 3 to 7 visible, 7 - 3 + 1 = 5 rows from position
                            // 3 are notified.
                            val first = manager.findFirstVisibleItemPosition()
                            val last = manager.findLastVisibleItemPosition()
                            contentAdapter.notifyItemRangeChanged(
                                first,
                                last - manager.findFirstVisibleItemPosition()+1
                            )
                        }
                    }

                    override fun done(novelSearch: NovelSearch) {
                        // Only the search still held by the fragment may hide the indicator. The
                        // update is posted to the main thread through AndroidSchedulers before the
                        // LiveData is set.
                        if (novelSearch == this@SearchNovelFragment.novelSearch) {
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

                    override fun fail(e: Throwable) {
                        // A callback created for an earlier search sees a different map and
                        // returns without touching the indicator.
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

                    // Per-source completion and failure are ignored; only whole-search done() and
                    // fail() affect the UI.
                    override fun doneItem(sourceName: String) {}
                    override fun failItem(sourceName: String, e: Throwable) {}

                })
            // Starts the search only after novelSearch is assigned, because toContent() reads it
            // to compare book names with the keyword.
            novelSearch!!.search()
        } else {
            Toaster.show("请输入搜索关键词")
        }
    }
}
