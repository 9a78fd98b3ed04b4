/*
 * Shows the user's saved novels from the local book store as a paged, searchable list, and marks
 * books whose newest chapter title differs from the stored one. Shared edit and search values in
 * the companion object drive the list: each change re-flags every row or reloads from page 0. The
 * pull-to-refresh, load-more and onStart handlers all go through getContent, which turns books
 * into InnerBean rows and finishes both loading indicators. Each bound row fetches the book again
 * in the background, caches the result per name in the adapter's updateMap, and saves it back. On
 * a sync signal, the stored books are uploaded and books returned by the server are saved locally.
 */
package com.zalrator.manhua.ui.fragment.library.novel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.base.BaseFragment
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.zalrator.manhua.dao.model.NovelBook
import com.zalrator.manhua.dao.model.NovelChapter
import com.zalrator.manhua.net.entity.SynNovelCollectData
import com.zalrator.manhua.net.request.UserRequest
import com.zalrator.manhua.novel.service.BookService
import com.zalrator.manhua.novel.service.BookService.BookCallback
import com.zalrator.manhua.novel.ui.NovelDetailActivity
import com.zalrator.manhua.novel.ui.NovelReadActivity
import com.zalrator.manhua.service.SettingService
import com.zalrator.manhua.user.LoginUtil
import com.zalrator.manhua.utils.CoverUtils
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.FragmentLibraryNovelBinding
import com.lantetix.sdkrifhghf.databinding.ItemLibraryNovelBinding
import com.lxj.xpopup.XPopup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import org.apache.commons.lang3.StringUtils
import org.json.JSONArray

class NovelFragment : BaseFragment<FragmentLibraryNovelBinding, NovelViewModel>() {

    /**
     * Created in initWidget, so any handler that touches it must run after initWidget.
     */
    private lateinit var mAdapter: InnerAdapter
    /**
     * Lets the first onStart pass, since processLogic does the first load; only later starts
     * reload the list.
     */
    private var hasStarted = false
    /**
     * Zero-based page of the saved-book query: load-more raises it, refresh and a new search reset
     * it to 0.
     */
    private var page = 0

    companion object {
        /**
         * Companion values are shared by every instance of this fragment: true shows each row's
         * remove-from-collection button.
         */
        @JvmStatic
        val editData = MediatorLiveData<Boolean>()

        /**
         * Current search text; getContent(refresh) uses an empty string when it has never been
         * set.
         */
        @JvmStatic
        val searchData = MediatorLiveData<String>()
    }

    override fun onStart() {
        super.onStart()
        if (hasStarted) {
            mAdapter.removeAll()
            // Reloads everything already shown in one query so the list keeps its length after
            // returning to the screen.
            getContent(true)
        } else {
            hasStarted = true
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        mAdapter = InnerAdapter(mContext)
        mBinding.recycler.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycler.adapter = mAdapter

        mBinding.refreshLayout.setOnRefreshListener {
            page = 0
            mAdapter.removeAll()
            getContent(false)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            page++
            getContent(false)
        }
    }

    override fun initObserve() {
        super.initObserve()
        editData.observe(
            this as LifecycleOwner
        ) { aBoolean ->
            for (i in 0 until mAdapter.itemCount) {
                // Every item added by getContent is an InnerBean, so this cast relies on nothing
                // else being put in the adapter.
                val data = mAdapter[i] as InnerBean
                data.isEdit = aBoolean
            }
            mAdapter.notifyDataSetChanged()
        }
        searchData.observe(
            this as LifecycleOwner
        ) { search ->
            mAdapter.removeAll()
            page = 0
            getContent(false, search)
        }
        MyApp.getApplication().novelSynData.observe(
            this as LifecycleOwner
        ) {
            // Runs on each value posted to the app-wide sync data; the value itself is not read.
            synNovelCollect()
        }
    }

    /**
     * Uploads every locally stored book, then saves the books the server sends back. It does
     * nothing when the user is not logged in.
     */
    private fun synNovelCollect() {
        if (!LoginUtil.isLogin()) {
            return
        }
        val username = SettingService.getInstance().getSettingByName("username")
            .value
        val pwd = SettingService.getInstance().getSettingByName("password").value
        val books: List<NovelBook> = MyApp.getApplication().daoSession.novelBookDao.loadAll()
        val array: MutableList<Map<String, Any?>> = ArrayList()
        for (i in books.indices) {
            val book = books[i]
            val data = HashMap<String, Any?>()
            // Serializes each book by reflection: every declared field, static ones included,
            // becomes a map entry under its field name.
            for (f in NovelBook::class.java.declaredFields) {
                f.isAccessible = true
                data[f.name] = f[book]
            }
            array.add(data)
        }
        val json: String = JSONArray(array).toString()
        UserRequest.synNovelCollect(username, pwd, json)
            .subscribe(object : BlockingBaseObserver<SynNovelCollectData>() {
                override fun onNext(data: SynNovelCollectData) {
                    // A status of 1 ends handling here, and the returned list is not read.
                    if (data.status != null && data.status == 1) {
                        return
                    }
                    if (data.data != null) {
                        for (book in data.data!!) {
                            // Books without a detail URL are skipped, because getBook and the
                            // exist check both work by that URL.
                            if (StringUtils.isEmpty(book.infoUrl)) {
                                continue
                            }
                            BookService.getInstance()
                                .getBook(
                                    activity,
                                    book.infoUrl,
                                    book.source,
                                    true,
                                    false,
                                    object : BookCallback {
                                        override fun finish(novelBook: NovelBook?, chapters: List<NovelChapter?>?) {
                                            if (novelBook == null) {
                                                return
                                            }
                                            // Fills in the name and cover from the server's copy
                                            // only when the fetched book has none.
                                            if (StringUtils.isEmpty(novelBook.name)) {
                                                novelBook.name = book.name
                                            }
                                            if (StringUtils.isEmpty(novelBook.imgUrl)) {
                                                novelBook.imgUrl = book.imgUrl
                                            }
                                            if (BookService.getInstance()
                                                    .exist(novelBook.infoUrl)
                                            ) {
                                                BookService.getInstance().updateEntity(novelBook)
                                            } else {
                                                // Clears the id before inserting, so the server's
                                                // copy does not reuse a key that may belong to
                                                // another local row.
                                                novelBook.id = null
                                                BookService.getInstance().addBook(novelBook)
                                            }
                                        }

                                        // Fetch errors for a single synced book are dropped, and
                                        // the other books go on.
                                        override fun error(msg: String?) {}
                                    })
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    override fun processLogic() {
        super.processLogic()
        page = 0
        getContent(false)
    }

    /**
     * Keeps the current search filter when reloading from onStart.
     */
    private fun getContent(refresh: Boolean) {
        getContent(refresh, searchData.value ?: "")
    }

    private fun getContent(refresh: Boolean, search: String) {
        val books: List<NovelBook>
        if (!refresh) {
            books = BookService.getInstance().getCollectionBooks(page, search)
        } else {
            // Refresh reloads from offset 0 to cover every page loaded so far, e.g. page 2 gives a
            // limit of (2 + 1) * 9 = 27.
            books = BookService.getInstance().getCollectionBooks(0, (page + 1) * 9, search)
        }
        val data = ArrayList<BaseBean<NovelBook, InnerAdapter, InnerHolder>>()
        for (book in books!!) {
            // Books with an empty name are never listed, so a list can hold fewer rows than the
            // query returned.
            if (StringUtils.isEmpty(book.name)) {
                continue
            }
            val bean = InnerBean(book!!)
            // New rows pick up the current edit mode, so pages loaded while editing also show the
            // remove button.
            bean.isEdit = editData.value ?: false
            data.add(bean)
        }
        mAdapter.addAll(data)
        mAdapter.notifyDataSetChanged()
        // Both indicators are finished on every load, whichever gesture started it.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun bindViewModel() {
    }

    override fun getTitle(): String {
        return "小说收藏"
    }

    override fun layoutId(): Int {
        return R.layout.fragment_library_novel
    }

    class InnerAdapter(context: Context) : RVBaseAdapter(context) {
        /**
         * Update-check cache keyed by book name, shared by every row of this adapter, so books
         * with the same name share one entry.
         */
        var updateMap: MutableMap<String, UpdateData?> = LinkedHashMap()
    }

    class InnerHolder(view: View) : RVBaseHolder<ItemLibraryNovelBinding>(view) {
    }

    /**
     * One cached update check: the freshly fetched book and the time it was fetched, in
     * milliseconds.
     */
    class UpdateData {
        var book: NovelBook? = null
        var updateTime: Long = 0
    }

    class InnerBean(novelBook: NovelBook) :
        BaseBean<NovelBook, InnerAdapter, InnerHolder>(novelBook) {
        /**
         * Controls whether the remove button is visible. The editData observer sets it, and the
         * next bind applies it.
         */
        var isEdit = false

        override fun getResId(): Int {
            return R.layout.item_library_novel
        }

        /**
         * Async callbacks use this check before touching views, since a recycled holder may by
         * then show another item. It passes only if the holder's current position still maps to
         * this exact bean.
         */
        private fun isBoundTo(adapter: InnerAdapter, holder: InnerHolder): Boolean {
            val pos = holder.absoluteAdapterPosition
            return pos >= 0 && pos < adapter.itemCount && adapter[pos] === this
        }

        override fun onBindViewHolder(
            context: Context,
            adapter: InnerAdapter,
            holder: InnerHolder
        ) {
            holder.binding.textTitle.text = mData.name
            holder.binding.textAuthor.text = "作者: " + mData.author
            holder.binding.textSource.text = "书源: " + mData.source
            holder.binding.textHistory.text = "阅读至: " + mData.historyChapterId
            // Strips the ".-" marker that the update check appends to a stored newest-chapter
            // title.
            holder.binding.textNewChapter.text = mData.newestChapterTitle?.replace(".-", "")
            holder.binding.textNotRead.text = "${mData.noReadNum}章未读"

            holder.binding.image.setOnClickListener {
                val intent = Intent(context, NovelDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("book", mData)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            holder.itemView.setOnClickListener {
                val intent = Intent(context, NovelReadActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("book", mData)
                bundle.putInt("pagePos", mData.lastReadPosition)
                bundle.putInt("chapterPos", mData.histtoryChapterNum)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            holder.binding.ivCancelCollect.visibility = if (isEdit) View.VISIBLE else View.GONE
            holder.binding.ivCancelCollect.setOnClickListener {
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asConfirm("取消收藏", "是否取消收藏小说《${mData.name}》并删除阅读历史？", "点错了", "确定", {
                        BookService.getInstance().deleteBook(mData)
                        // Removes by the holder's position at click time, not the position the row
                        // had when it was bound.
                        adapter.remove(holder.absoluteAdapterPosition)
                        adapter.notifyDataSetChanged()
                    }, {}, false)
                    .show()
            }

            // Update checks are cached per book name for 20 minutes
            if (adapter.updateMap[mData.name] == null ||
                System.currentTimeMillis() - adapter.updateMap[mData.name]!!.updateTime > 1200000
            ) {
                // Shows the animated loading image in the news slot while the book is fetched
                // again.
                Glide.with(context)
                    .asGif()
                    .load(R.drawable.loading1)
                    .into(holder.binding.imageNews)
                holder.binding.imageNews.visibility = View.VISIBLE

                BookService.getInstance()
                    .getBook(context as Activity, mData.infoUrl, mData.source, false, true, object : BookCallback {
                        override fun finish(book: NovelBook?, chapters: List<NovelChapter?>?) {
                            // Moves the result to the main thread before touching views or the
                            // shared cache.
                            Observable.just(true)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : BlockingBaseObserver<Boolean>() {
                                    override fun onNext(t: Boolean) {
                                        if (book == null) {
                                            return
                                        }
                                        val data = UpdateData()
                                        data.updateTime = System.currentTimeMillis()
                                        data.book = book
                                        adapter.updateMap[mData.name] = data
                                        // Counts as new when both titles are null, or when the
                                        // fetched title is non-null and differs, e.g. stored "Ch
                                        // 10" vs fetched "Ch 11".
                                        if (mData.newestChapterTitle == null && book.newestChapterTitle == null ||
                                            book.newestChapterTitle != null && book.newestChapterTitle != mData.newestChapterTitle
                                        ) {
                                            if (isBoundTo(adapter, holder)) {
                                                holder.binding.imageNews.setImageResource(R.drawable.ic_news)
                                                holder.binding.textNewChapter.text = book.newestChapterTitle
                                            }
                                            // Marks the title with ".-" before it is saved.
                                            // Display code strips it, and the cached branch uses
                                            // it to avoid adding it twice.
                                            book.newestChapterTitle = book.newestChapterTitle + ".-"
                                        } else if (isBoundTo(adapter, holder)) {
                                            holder.binding.imageNews.setImageResource(R.color.cd)
                                            holder.binding.imageNews.visibility = View.GONE
                                        }
                                        // Keeps the local unread count so saving the fetched book
                                        // does not overwrite it.
                                        book.noReadNum = mData.noReadNum
                                        BookService.getInstance().updateEntity(book)
                                    }

                                    override fun onError(e: Throwable) {
                                        e.printStackTrace()
                                    }
                                })
                        }

                        override fun error(msg: String?) {
                            Observable.just(true)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : BlockingBaseObserver<Boolean>() {
                                    override fun onNext(t: Boolean) {
                                        // On failure the loading image is hidden, but only if the
                                        // holder still shows this row.
                                        if (!isBoundTo(adapter, holder)) return
                                        holder.binding.imageNews.setImageResource(R.color.cd)
                                        holder.binding.imageNews.visibility = View.GONE
                                    }

                                    override fun onError(e: Throwable) {
                                        e.printStackTrace()
                                    }
                                })
                        }
                    })
            } else if (adapter.updateMap[mData.name] != null && adapter.updateMap[mData.name]!!.book != null) {
                // Within the cache window the stored result is reused without a network call. A
                // cached entry with a null book leaves the news slot as it was.
                val data = adapter.updateMap[mData.name]
                if (mData.newestChapterTitle == null && data!!.book!!.newestChapterTitle == null ||
                    data!!.book!!.newestChapterTitle != null && data!!.book!!.newestChapterTitle != mData.newestChapterTitle
                ) {
                    holder.binding.imageNews.setImageResource(R.drawable.ic_news)
                    holder.binding.textNewChapter.text = data.book!!.newestChapterTitle?.replace(".-", "")
                    // The cached book can be rebound many times, so the marker is added once only,
                    // e.g. "Ch 11" becomes "Ch 11.-" and then stays that way.
                    if (data.book!!.newestChapterTitle?.endsWith(".-") != true) {
                        data.book!!.newestChapterTitle = data.book!!.newestChapterTitle + ".-"
                    }
                } else {
                    holder.binding.imageNews.setImageResource(R.color.cd)
                    holder.binding.imageNews.visibility = View.GONE
                }
            }

            // The cover is loaded from the image URL, with the detail URL also passed to the
            // loader.
            CoverUtils.loadCover(
                context,
                holder.binding.image,
                mData.imgUrl,
                mData.infoUrl
            )
        }
    }
}
