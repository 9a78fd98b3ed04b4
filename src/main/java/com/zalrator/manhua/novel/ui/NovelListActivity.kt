/*
 * Shows the chapter list of one novel. initData reads the book and the replace and isCollect flags
 * from the launching intent. processLogic then asks BookService to load chapters through
 * loadReplace or loadNotReplace, and both hand the result to bookCallback. The callback works on
 * the UI thread: it adds one ChapterBean per chapter, hides the loading view, scrolls to the saved
 * chapter and wires the position and sort buttons. Tapping a row records that chapter on the
 * shared NovelBook, saves the book if it is stored, and opens NovelReadActivity.
 */
package com.zalrator.manhua.novel.ui

import android.app.Activity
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
import com.zalrator.manhua.dao.model.NovelBook
import com.zalrator.manhua.dao.model.NovelChapter
import com.zalrator.manhua.novel.service.BookService
import com.zalrator.manhua.novel.ui.list.NovelListViewModel
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityNovelListBinding
import com.lantetix.sdkrifhghf.databinding.ItemBookTestChapterBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster

/**
 * 小说章节列表
 */
class NovelListActivity : BaseActivity<ActivityNovelListBinding, NovelListViewModel>() {
    /**
     * Created when the activity is constructed, with the activity as context; bookCallback fills
     * it and the row click handlers use it.
     */
    private val adapter = ChapterAdapter(this)
    private var mBook: NovelBook? = null
    /**
     * Chooses which BookService call loads the chapters: getBookById when true, getBook when
     * false.
     */
    private var replace = false
    private var isCollect = false

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
    }

    override fun layoutId(): Int = R.layout.activity_novel_list

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mBook = intent.extras?.getSerializable("book") as NovelBook
        replace = intent.extras?.getBoolean("replace", false) ?: false
        isCollect = intent.extras?.getBoolean("isCollect", false) ?: false
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.toolbarBookList)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.rv.layoutManager = linearLayoutManager
        mBinding.rv.adapter = adapter

    }

    override fun initClick() {
        super.initClick()
        mBinding.toolbarBookList.setNavigationOnClickListener { finish() }

    }

    override fun initObserve() {
        super.initObserve()

    }

    override fun processLogic() {
        super.processLogic()
        val novelBook = mBook
        if (novelBook == null) {
            return
        }
        mBinding.loadView.visibility = View.VISIBLE
        // A true isCollect from the intent is kept as is; otherwise BookService decides by whether
        // a book with this infoUrl is stored.
        if (!isCollect) {
            isCollect = BookService.getInstance().exist(novelBook.infoUrl)
        }
        if (replace) {
            loadReplace(isCollect)
        } else {
            loadNotReplace(isCollect)
        }
    }

    /**
     * 其他资源 切换的
     */
    private fun loadReplace(isCollect: Boolean) {
        // Passes the whole book and the collect flag, and reports through the same callback as
        // loadNotReplace.
        BookService.getInstance().getBookById(mContext as Activity, mBook, isCollect, bookCallback)
    }

    private val bookCallback = object : BookService.BookCallback {
        override fun finish(book: NovelBook?, chapterList: List<NovelChapter>?) {
            // A null or empty chapter list only hides the loading view.
            if (chapterList.isNullOrEmpty()) {
                runOnUiThread { mBinding.loadView.visibility = View.GONE }
            } else {
                // View work is posted with runOnUiThread, so it runs on the main thread whichever
                // thread calls finish; the rows are added there too, as the list may lay out at
                // any moment.
                runOnUiThread {
                    for (chapter in chapterList) {
                        // Every bean holds the same mBook instance, so a row tap changes the book
                        // that the other rows compare against.
                        adapter.add(ChapterBean(chapter, mBook!!))
                    }
                    mBinding.loadView.visibility = View.GONE
                    // The range starts at 0 and spans the full adapter count, so 120 chapters
                    // report positions 0 to 119.
                    adapter.notifyItemRangeInserted(0, adapter.itemCount)
                    //数据库书籍
                    val bookTmp = BookService.getInstance().getNovelBookByUrl(mBook!!.infoUrl)
                    val finalBook: NovelBook? = bookTmp ?: book
                    if (finalBook != null) {
                        // Scrolls only when the list has at least that many rows. With 50 rows, a
                        // saved chapter of 30 scrolls to position 30, while a saved chapter of 80
                        // leaves the list at the top.
                        if (adapter.itemCount >= finalBook.histtoryChapterNum!!) {
                            mBinding.rv.scrollToPosition(finalBook.histtoryChapterNum!!)
                        }
                    }

                    mBinding.ibPosition.setOnClickListener {
                        // Uses the same bound check as the first scroll, on the finalBook captured
                        // when the chapters loaded.
                        if (finalBook != null && adapter.itemCount >= finalBook.histtoryChapterNum!!) {
                            mBinding.rv.scrollToPosition(finalBook.histtoryChapterNum!!)
                        }
                    }

                    mBinding.textSort.setOnClickListener {
                        try {
                            val manager = mBinding.rv.layoutManager as LinearLayoutManager
                            // Both flags are toggled together. When both are true the last chapter
                            // sits at the top (labelled descending), and when both are false the
                            // list runs from the first chapter (ascending).
                            if (manager.stackFromEnd) {
                                manager.stackFromEnd = false
                                manager.reverseLayout = false
                                mBinding.textSort.text = "升序"
                            } else {
                                manager.stackFromEnd = true
                                manager.reverseLayout = true
                                mBinding.textSort.text = "降序"
                            }
                            // The manager is assigned back to the RecyclerView after the flags
                            // change.
                            mBinding.rv.layoutManager = manager
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        override fun error(errorMsg: String?) {
            // Hides the loading view on the main thread whichever thread reports the error, then
            // toasts the message.
            runOnUiThread { mBinding.loadView.visibility = View.GONE }
            Toaster.show(errorMsg)
        }
    }

    /**
     * 当前解析道德地址
     */
    private fun loadNotReplace(isCollect: Boolean) {
        // Loads by the book's infoUrl and source, passing the collect flag and false for the extra
        // boolean.
        BookService.getInstance().getBook(mContext as Activity, mBook!!.infoUrl, mBook!!.source, isCollect, false, bookCallback)
    }

    class ChapterAdapter(context: Context) : RVBaseAdapter(context)
    /**
     * Binds one chapter row, keeping the chapter as mData and the book for history checks and for
     * navigation.
     */
    class ChapterBean(data: NovelChapter, val novelBook: NovelBook) : BaseBean<NovelChapter, ChapterAdapter, ChapterViewHolder>(data) {
        override fun getResId(): Int {
            return R.layout.item_book_test_chapter
        }

        override fun onBindViewHolder(context: Context, adapter: ChapterAdapter, holder: ChapterViewHolder) {
            holder.binding.textChapterName.text = mData.title
            // Highlights the row whose chapter number equals the book's saved chapter number;
            // every other row gets a fixed translucent black.
            holder.binding.textChapterName.setTextColor(if (novelBook.histtoryChapterNum == mData.number) ContextCompat.getColor(context, R.color.main) else Color.parseColor("#8A000000"))
            holder.binding.imgItem.setImageResource(R.drawable.ic_dot_01)
            holder.binding.textIsDown.visibility = View.GONE
            holder.binding.textChapterPrompt.visibility = View.GONE
            holder.itemView.setOnClickListener {
                try {
                    val reference = NovelReadActivity.reference
                    // A reader still reachable through the weak reference and not finishing is
                    // closed before a new one starts.
                    if (reference != null && reference.get() != null && reference.get()?.isFinishing == false) {
                        reference.get()?.finish()
                    }
                    // The page position resets to 0 only when moving to a different chapter, so
                    // reopening the saved chapter resumes at its page.
                    if (novelBook.histtoryChapterNum != mData.number) {
                        novelBook.lastReadPosition = 0
                    }
                    novelBook.histtoryChapterNum = mData.number
                    novelBook.historyChapterId = mData.title
                    // The updated history is written only for books BookService already stores;
                    // other books change in memory only.
                    if (BookService.getInstance().exist(novelBook)) {
                        BookService.getInstance().updateEntity(novelBook)
                    }
                    val intent = Intent(context, NovelReadActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("book", novelBook)
                    // Hands the reader the saved page and chapter number alongside the serialized
                    // book.
                    bundle.putInt("pagePos", novelBook.lastReadPosition!!)
                    bundle.putInt("chapterPos", novelBook.histtoryChapterNum!!)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    class ChapterViewHolder(view: View) : RVBaseHolder<ItemBookTestChapterBinding>(view)

    override fun onDestroy() {
        super.onDestroy()

    }
}
