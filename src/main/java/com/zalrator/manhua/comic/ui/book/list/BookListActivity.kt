/*
 * Lists a comic's chapters, which arrive as intent extras, and scrolls to and highlights the
 * chapter last read according to CollectionService. initData fills chapterList and the comic name
 * and URL. processLogic then wraps each chapter in a ChapterBean and sets the adapter. The inner
 * ChapterBean reads the activity's mPosition and comic fields when it binds, and opens
 * ChapterActivity on tap. A sort button flips the layout between ascending and descending order.
 */
package com.zalrator.manhua.comic.ui.book.list

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.zalrator.manhua.comic.ui.chapter.ChapterActivity
import com.zalrator.manhua.entity.ComicDetailContent
import com.zalrator.manhua.service.CollectionService
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityBookListBinding
import com.lantetix.sdkrifhghf.databinding.ItemBookTestChapterBinding
import com.gyf.immersionbar.ImmersionBar

class BookListActivity : BaseActivity<ActivityBookListBinding, BookListViewModel>() {
    var mComicName: String? = null
    var mComicUrl: String? = null

    // 当前阅读章节的位置
    private var mPosition = 0
    /**
     * Must be set by initData before processLogic reads it.
     */
    private lateinit var chapterList: ArrayList<ComicDetailContent.Chapter>
    override fun layoutId(): Int {
        return R.layout.activity_book_list
    }

    override fun bindViewModel() {
        mBinding.setViewModel(mViewModel)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val bundle = intent.extras
        if (bundle != null) {
            // A missing or null "chapters" extra becomes an empty list, so the loop in
            // processLogic just adds nothing.
            chapterList = (if (bundle.getSerializable("chapters") != null) {
                bundle.getSerializable("chapters") as ArrayList<ComicDetailContent.Chapter>?
            } else {
                null
            }) ?: ArrayList()
            mComicName = bundle.getString("comicName")
            mComicUrl = bundle.getString("comicUrl")
        } else {
            //无参数
            chapterList = ArrayList()
            // Here the bundle is null, so both fields end up null.
            mComicName = bundle?.getString("comicName")
            mComicUrl = bundle?.getString("comicUrl")
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.toolbarBookList)
        val manager = LinearLayoutManager(mContext)
        mBinding.rv.layoutManager = manager

    }

    override fun initClick() {
        super.initClick()
        mBinding.toolbarBookList.setNavigationOnClickListener { finish() }

        // 跳转当前正在的看的
        mBinding.ibPosition.setOnClickListener { mBinding.rv.scrollToPosition(mPosition) }
        // 切换升降序
        mBinding.textSort.setOnClickListener {
            val manager = mBinding.rv.layoutManager as LinearLayoutManager?
            if (manager!!.stackFromEnd) {
                manager.stackFromEnd = false
                manager.reverseLayout = false
                mBinding.textSort.text = "升序"
            } else {
                manager.stackFromEnd = true
                manager.reverseLayout = true
                mBinding.textSort.text = "降序"
            }
            mBinding.rv.layoutManager = manager
        }


    }

    override fun processLogic() {
        super.processLogic()
        //显示阅读记录
        val comicShelfBean = mComicName?.let { CollectionService.getInstance().getComic(it) }
        // With no comic name or no stored record, chapterName is null and no chapter matches.
        val chapterName = if (comicShelfBean !=null) comicShelfBean.chapterName else null
        val b: MutableList<BaseBean<*, *, *>> = mutableListOf()
        for(i in 0 until chapterList.size){
            val chapter = chapterList[i]
            // Compares names, not URLs. If several chapters share the stored name, the last one
            // wins. Example: chapters [A, B, C] with record "B" gives mPosition 1.
            if (chapterName != null && chapter.comicChapterName!= null && chapter.comicChapterName == chapterName){
                mPosition = i
            }
            b.add(ChapterBean(chapter))
        }
        val adapter = ListAdapter(mContext, b)
        mBinding.rv.adapter = adapter
        // Opens the list at the last-read chapter. When nothing matched, that is the first item.
        mBinding.rv.scrollToPosition(mPosition)
    }

    inner class ChapterBean(chapter: ComicDetailContent.Chapter) :
        BaseBean<ComicDetailContent.Chapter, ListAdapter, ListHolder>(
            chapter
        ) {
        override fun getResId(): Int {
            return R.layout.item_book_test_chapter
        }

        override fun onBindViewHolder(
            context: Context,
            adapter: ListAdapter,
            holder: ListHolder
        ) {
            holder.binding.textChapterName.text = mData.comicChapterName
            holder.binding.textIsDown.visibility = View.GONE
            // Uses the adapter position, so the last-chapter label stays with the final entry even
            // after the sort toggle reverses the layout. The else branch resets recycled views.
            if (holder.absoluteAdapterPosition == adapter.itemCount - 1) {
                holder.binding.textChapterPrompt.text = "最后一章"
                holder.binding.textChapterPrompt.visibility = View.VISIBLE
            } else {
                holder.binding.textChapterPrompt.visibility = View.GONE
            }
            // Highlights the last-read row. Every other row gets an explicit grey so a recycled
            // holder never keeps the highlight.
            if (holder.absoluteAdapterPosition == mPosition) {
                holder.binding.textChapterName.setTextColor(
                    ContextCompat.getColor(context, R.color.main)
                )
            } else {
                holder.binding.textChapterName.setTextColor(Color.parseColor("#8A000000"))
            }
            holder.itemView.setOnClickListener {
                // If a ChapterActivity is still held by the reference, it is finished before a new
                // one starts, so the earlier reader is closed.
                val reference = ChapterActivity.reference
                if (reference?.get() != null) {
                    reference.get()?.finish()
                }
                val readIntent: Intent? = Intent(context, ChapterActivity::class.java)
                val bundle = Bundle()
                // Passes the comic name and URL on, plus the tapped chapter's name and URL, for
                // ChapterActivity to read.
                bundle.putString("comicName", mComicName)
                bundle.putString("comicUrl", mComicUrl)
                bundle.putString("comicChapterName", mData.comicChapterName)
                bundle.putString("comicChapterUrl", mData.comicChapterUrl)
                readIntent!!.putExtras(bundle)
                context.startActivity(readIntent)
            }
        }
    }

    /**
     * A concrete adapter type so ChapterBean can name it as its adapter parameter.
     */
    class ListAdapter(context: Context, list: List<BaseBean<*, *, *>>) :
        RVBaseAdapter(context, list)

    /**
     * Gives ChapterBean typed access to the item layout through binding.
     */
    class ListHolder(view: View) : RVBaseHolder<ItemBookTestChapterBinding>(view)
}
