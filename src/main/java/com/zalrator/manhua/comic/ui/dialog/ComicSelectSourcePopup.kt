/*
 * Shows a centered popup that searches for one comic name across sources and lists each source
 * whose result matches, letting the user pick one. onCreate sets up the list and starts the
 * search. The search callbacks then append rows and hide the progress bar when the search finishes
 * or fails. Tapping a row writes that source's result into the MediatorLiveData passed in, and the
 * caller observes it. mBinding is only assigned in addInnerContent, so any callback that touches
 * it before then fails on the lateinit property.
 */
package com.zalrator.manhua.comic.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.zalrator.manhua.entity.ComicSearchContent
import com.zalrator.manhua.utils.help.ComicSearch
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ItemSourceSelectBinding
import com.lantetix.sdkrifhghf.databinding.ItemSourceSelectItemBinding
import com.lxj.xpopup.core.CenterPopupView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class ComicSelectSourcePopup(
    context: Context,
    val selectSourceData: MediatorLiveData<ComicSearchContent>,
    val comicName: String
) :
    CenterPopupView(context) {
    lateinit var mBinding: ItemSourceSelectBinding
    private val mAdapter = ComicSelectSourceAdapter(context)
    /**
     * The cast means the popup must be built with an Activity context; any other Context throws
     * ClassCastException as soon as the popup is constructed.
     */
    private val comicSearch = ComicSearch(context as Activity, comicName,
        object : ComicSearch.ContentAble {
            override fun doneItem(sourceName: String) {
            }

            override fun failItem(sourceName: String, e: Throwable) {
            }


            // The progress-bar change is posted to the main thread through a one-shot Observable,
            // so it is safe whichever thread calls fail.
            override fun fail(e: Throwable) {
                Observable.just(true).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    mBinding.linearProgress.visibility = GONE
                }
            }

            override fun toContent(content: ComicSearchContent, sourceName: String) {
                // Only exact name matches are listed, so a source that returns a differently
                // spelled title adds no row.
                if (content.comicName == comicName) {
                    mAdapter.add(ComicSelectSourceBean(content, selectSourceData))
                    // After add, itemCount - 1 is the index of the new row. For example, with 3
                    // rows already shown, the new row sits at index 3 and one insertion is
                    // reported there.
                    mAdapter.notifyItemRangeInserted(mAdapter.itemCount - 1, 1)
                }
            }

            override fun done(comicSearch: ComicSearch) {
                Observable.just(true).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    mBinding.linearProgress.visibility = GONE
                }
            }
        })


    override fun getImplLayoutId(): Int {
        return R.layout.item_source_select
    }


    override fun addInnerContent() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), implLayoutId,
            centerPopupContainer, false
        )
        contentView = mBinding.root
        // The params come from inflating against centerPopupContainer without attaching. They are
        // then set to centered gravity inside that FrameLayout before the view is added by hand.
        val layoutParams = contentView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, layoutParams)
    }

    override fun onCreate() {
        super.onCreate()
        // The progress bar stays visible until the done or fail callback hides it.
        mBinding.linearProgress.visibility = VISIBLE
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.rv.layoutManager = linearLayoutManager
        mBinding.rv.adapter = mAdapter
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
        comicSearch.search()
    }

    /**
     * close() runs on the search before the popup goes away, whether the close button or any other
     * path calls dismiss.
     */
    override fun dismiss() {
        comicSearch.close()
        super.dismiss()
    }


    class ComicSelectSourceViewHolder(view: View) :
        RVBaseHolder<ItemSourceSelectItemBinding>(view)

    class ComicSelectSourceAdapter(context: Context) :
        RVBaseAdapter(context)

    /**
     * Each row wraps one source's ComicSearchContent as mData and keeps the shared LiveData that a
     * tap writes to.
     */
    class ComicSelectSourceBean(
        comicSearchContent: ComicSearchContent,
        private val selectSourceData: MediatorLiveData<ComicSearchContent>
    ) :
        BaseBean<ComicSearchContent, ComicSelectSourceAdapter, ComicSelectSourceViewHolder>
            (comicSearchContent) {
        override fun getResId(): Int {
            return R.layout.item_source_select_item
        }

        override fun onBindViewHolder(
            context: Context,
            adapter: ComicSelectSourceAdapter,
            holder: ComicSelectSourceViewHolder
        ) {
            holder.binding.root.setOnClickListener {
                // setValue must run on the main thread, which holds here because click listeners
                // run there. The popup stays open after a selection.
                selectSourceData.value = mData
            }
            holder.binding.textSourceName.text = mData.sourceName
            holder.binding.textAuthor.text = mData.comicAuthor
            holder.binding.textNewChapter.text = mData.comicNewChapter
            holder.binding.textPs.text = mData.sourceIntro
        }
    }

}
