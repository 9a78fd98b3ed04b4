/*
 * Shows a centered popup that searches every novel source for one book title and lists each source
 * whose result has exactly that title, so the user can pick a source. addInnerContent inflates the
 * binding, and onCreate then reads it to wire the list and start the search. The search callbacks
 * add NovelBook rows to the adapter and hide the progress bar when the search is done or fails.
 * Tapping a row writes that book into the shared MediatorLiveData, and dismiss closes the search
 * before the popup goes away.
 */
package com.zalrator.manhua.novel.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.zalrator.manhua.dao.model.NovelBook
import com.zalrator.manhua.dao.model.NovelSource
import com.zalrator.manhua.entity.NovelSearchContent
import com.zalrator.manhua.novel.service.NovelSourceService
import com.zalrator.manhua.utils.help.NovelSearch
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ItemSourceSelectBinding
import com.lantetix.sdkrifhghf.databinding.ItemSourceSelectItemBinding
import com.lxj.xpopup.core.CenterPopupView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class NovelSelectSourcePopup(
        context: Context,
        val selectSourceData: MediatorLiveData<NovelBook>,
        val bookName: String) : CenterPopupView(context) {

    /**
     * Assigned in addInnerContent; onCreate and the search callbacks read it, so it must be set
     * before either runs.
     */
    lateinit var mBinding: ItemSourceSelectBinding

    private val mAdapter = NovelSelectSourceAdapter(context)

    override fun onCreate() {
        super.onCreate()
        mBinding.linearProgress.visibility = View.VISIBLE
        // 初始化适配器
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false)
        mBinding.rv.layoutManager = layoutManager
        mBinding.rv.adapter = mAdapter

        mBinding.btnClose.setOnClickListener { dismiss() }
        // Starts the search only after the adapter is attached, so rows added by the callbacks
        // show up right away.
        novelSearch.search()
    }

    /**
     * Built when the popup is constructed and casts context to Activity, so the popup must be
     * created with an Activity context or construction throws.
     */
    private val novelSearch = NovelSearch(context as Activity, bookName, object : NovelSearch.ContentAble {
        override fun toContent(content: NovelSearchContent, sourceName: String) {
            // Only an exact, case-sensitive title match becomes a row; results with any other
            // title are dropped.
            if (content.bookName == bookName) {
                // The source name is stored on the book so the row can later look up that source's
                // intro by name.
                val book = NovelBook(null, bookName,
                        content.bookUrl, content.bookUrl, content.cover, null, content.author,
                        content.type, null, null, content.status, null, content.newChapter, null,
                        null, 0, 0, 0, 0, 0, sourceName, false, false, null, 0, null, false, 0L)
                mAdapter.add(NovelSelectSourceBean(book, selectSourceData))
                // The row was just appended, so its position is itemCount minus one; for example,
                // the third match is inserted at position 2.
                mAdapter.notifyItemRangeInserted(mAdapter.itemCount - 1, 1)
            }
        }

        override fun fail(e: Throwable) {
            // Hides the progress bar on the main thread, because this callback may run on another
            // thread.
            Observable.just(true).observeOn(AndroidSchedulers.mainThread()).subscribe {
                mBinding.linearProgress.visibility = View.GONE
            }
        }

        // A single source failing leaves the list and progress bar unchanged.
        override fun failItem(sourceName: String, e: Throwable) {
        }

        override fun done(novelSearch: NovelSearch) {
            Observable.just(true).observeOn(AndroidSchedulers.mainThread()).subscribe {
                mBinding.linearProgress.visibility = View.GONE
            }
        }

        override fun doneItem(sourceName: String) {
        }

    })


    override fun dismiss() {
        // Closes the search whenever the popup is dismissed, including from the close button.
        novelSearch.close()

        super.dismiss()
    }

    override fun addInnerContent() {
        // 绑定布局
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                implLayoutId,
                centerPopupContainer as ViewGroup,
                false

        )
        contentView = mBinding.root
        // The cast relies on inflating against centerPopupContainer, which gives the root
        // FrameLayout params.
        val params = contentView.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, params)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.item_source_select
    }

    class NovelSelectSourceViewHolder(view: View) : RVBaseHolder<ItemSourceSelectItemBinding>(view)

    class NovelSelectSourceBean(novelBook: NovelBook, private val selectSourceData: MediatorLiveData<NovelBook>) : BaseBean<NovelBook, NovelSelectSourceAdapter, NovelSelectSourceViewHolder>(novelBook) {

        override fun onBindViewHolder(context: Context, adapter: NovelSelectSourceAdapter, holder: NovelSelectSourceViewHolder) {
            // Finds the source by the name stored in mData.source and shows its intro in the row.
            val source: NovelSource = NovelSourceService.getInstance().getByName(mData.source)
            holder.binding.root.setOnClickListener {
                // Publishes the chosen book to observers of the shared LiveData; the popup itself
                // stays open.
                selectSourceData.value = mData
            }
            holder.binding.textSourceName.text = mData.source
            holder.binding.textAuthor.text = mData.author
            holder.binding.textNewChapter.text = mData.newestChapterTitle
            holder.binding.textPs.text = source.intro
        }

        override fun getResId(): Int {
            return R.layout.item_source_select_item
        }
    }


    class NovelSelectSourceAdapter(context: Context) : RVBaseAdapter(context)
}
