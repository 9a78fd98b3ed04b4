/*
 * Shows the user's reading history as a paged list that is read from HistoryService and extended
 * by pull-to-refresh and load-more. An edit mode, driven by the view model's editData and
 * isAllSelectedData, lets rows be selected. Selected rows are deleted locally, the visible pages
 * are reloaded, and the deletions are sent to UserRequest. Each bound row also fetches its comic's
 * latest chapter off the main thread. The result is cached in the adapter's updateMap for twenty
 * minutes, so rebinding a row does not refetch it.
 */
package com.zalrator.manhua.comic.ui.history

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.zalrator.manhua.collect.Book
import com.zalrator.manhua.collect.utils.Utils
import com.zalrator.manhua.comic.ui.chapter.ChapterActivity
import com.zalrator.manhua.comic.utils.SourceUtils
import com.zalrator.manhua.dao.model.Library
import com.zalrator.manhua.entity.ComicDetailContent
import com.zalrator.manhua.net.entity.DefaultMsgData
import com.zalrator.manhua.net.request.UserRequest
import com.zalrator.manhua.service.HistoryService
import com.zalrator.manhua.service.SettingService
import com.zalrator.manhua.user.LoginUtil
import com.zalrator.manhua.utils.CoverUtils
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityComicHistoryBinding
import com.lantetix.sdkrifhghf.databinding.ItemComicHistoryBinding
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import org.apache.commons.lang3.StringUtils
import org.json.JSONArray
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

class ComicHistoryActivity : BaseActivity<ActivityComicHistoryBinding, ComicHistoryViewModel>() {
    private lateinit var mAdapter: InnerAdapter
    /**
     * Zero-based index of the last history page loaded. Refresh resets it to 0 and load-more
     * increments it. A reload after deletion re-reads every page from 0 through this value.
     */
    private var page: Int = 0
    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_comic_history, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete) {
            // editData holds a View visibility constant that both llBottom and each row's llSelect
            // use. A title of "编辑" means editing is off, so this tap shows the bar and switches
            // the title to "完成". The next tap reverses both.
            mViewModel.editData.value = if (item.title == "编辑") View.VISIBLE else View.GONE
            item.title = if (item.title == "编辑") "完成" else "编辑"
        }
        return super.onOptionsItemSelected(item)
    }

    override fun layoutId(): Int {
        return R.layout.activity_comic_history
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        setSupportActionBar(mBinding.toolbar)
        mAdapter = InnerAdapter(mContext!!)
        mBinding.rv.setLayoutManager(LinearLayoutManager(this))
        mBinding.rv.setAdapter(mAdapter)
        mBinding.refreshLayout.setOnRefreshListener {
            // The adapter is cleared before page is reset, so the refreshed page replaces the list
            // instead of being appended to it.
            mAdapter.removeAll()
            page = 0
            getContent(false)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The counter is incremented before fetching, so getContent(false) appends the next
            // page after the rows already shown.
            page += 1
            getContent(false)
        }
    }

    override fun initClick() {
        super.initClick()
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.btnSelectAll.setOnClickListener {
            // The button text shows the pending action. If it reads "全选", this tap selects all
            // rows; otherwise it clears the selection. The isAllSelectedData observer then updates
            // the text and every bean.
            mViewModel.isAllSelectedData.value = mBinding.btnSelectAll.text == "全选"
        }
        mBinding.btnDelete.setOnClickListener {
            if (mAdapter.itemCount == 0) {
                return@setOnClickListener
            }
            // The remote delete below sends the stored username and password, so the user must be
            // logged in before anything is removed.
            if (!LoginUtil.isLogin()) {
                LoginUtil.loginTip(mContext)
                return@setOnClickListener
            }
            // Each selected Library is first deleted locally by comic name. It is then turned into
            // a field-name-to-value map by reflection over its declared fields, with private
            // fields made accessible. The JSON sent below therefore carries every field that
            // Library declares.
            val list = ArrayList<Any?>()
            for (i in 0 until mAdapter.itemCount) {
                val bean = mAdapter.get(i) as InnerBean
                if (bean.selected) {
                    val library = bean.mData as Library
                    HistoryService.getInstance().deleteByName(library.comicName)
                    val map = HashMap<String, Any?>()
                    val declaredFields = library.javaClass.declaredFields
                    declaredFields.iterator().forEach {
                        it.isAccessible = true
                        val key = it.name
                        val value = it.get(library)
                        map[key] = value
                    }
                    list.add(map)
                }
            }
            // The adapter is cleared and select-all reset before the reload, so rebuilt rows start
            // unselected and the reread pages no longer contain the deleted entries.
            mAdapter.removeAll()
            mAdapter.notifyDataSetChanged()
            mViewModel.isAllSelectedData.value = false
            getContent(true)
            // A JSONArray of maps serialises to an array of objects, one per deleted entry.
            val json = JSONArray(list).toString()
            // The remote request runs after the local list has already changed. Its reply is
            // ignored and errors are only printed, so the local state stays as it is whatever the
            // server does.
            UserRequest.deleteHistorys(
                SettingService.getInstance().getSettingByName("username").value,
                SettingService.getInstance().getSettingByName("password").value,
                json
            )
                .subscribe(object : BlockingBaseObserver<DefaultMsgData>() {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(t: DefaultMsgData) {
                    }
                })
        }
    }

    override fun initObserve() {
        super.initObserve()
        // Setting each bean's loadCover to false makes the following notifyDataSetChanged rebind
        // rows without reloading their cover images.
        mViewModel.isAllSelectedData.observe(this) {
            mViewModel.allSelectedTextData.value = if (it) "全不选" else "全选"
            if (mAdapter.itemCount == 0) return@observe
            for (i in 0 until mAdapter.itemCount) {
                val bean = mAdapter.get(i) as InnerBean
                bean.selected = it
                bean.loadCover = false
            }
            mAdapter.notifyDataSetChanged()
        }
        mViewModel.editData.observe(this) {
            mBinding.llBottom.visibility = it
            // Leaving edit mode also clears any selection.
            if (it == View.GONE) {
                mViewModel.isAllSelectedData.value = false
            }
            if (mAdapter.itemCount == 0) return@observe
            for (i in 0 until mAdapter.itemCount) {
                val bean = mAdapter.get(i) as InnerBean
                bean.loadCover = false
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun processLogic() {
        super.processLogic()
        page = 0
        getContent(false)
    }

    /**
     * With isReload set, every page from 0 through page is reread; for example, page = 2 gives
     * three loadAll calls. Otherwise only the current page is appended. New beans take the current
     * select-all state, treating null as false. Both finish calls run, so whichever indicator is
     * active stops.
     */
    private fun getContent(isReload: Boolean) {
        if (isReload) {
            for (i in 0..page) {
                val libraries = HistoryService.getInstance().loadAll(i)
                val list = ArrayList<InnerBean>()
                libraries.forEach {
                    list.add(
                        InnerBean(
                            mViewModel,
                            it,
                            mViewModel.isAllSelectedData.value ?: false
                        )
                    )
                }
                mAdapter.addAll(list)
            }
        } else {
            val libraries = HistoryService.getInstance().loadAll(page)
            val list = ArrayList<InnerBean>()
            libraries.forEach {
                list.add(
                    InnerBean(
                        mViewModel,
                        it,
                        mViewModel.isAllSelectedData.value ?: false
                    )
                )
            }
            mAdapter.addAll(list)
        }
        mAdapter.notifyDataSetChanged()
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    /**
     * Wraps one Library row. The selection is held on the bean because holders are reused for
     * other rows while scrolling.
     */
    class InnerBean(
        val mViewModel: ComicHistoryViewModel,
        data: Library,
        var selected: Boolean
    ) :
        BaseBean<Library, InnerAdapter, InnerHolder>(data) {
        /**
         * This is a one-shot flag. When it is false, the next bind skips the cover load if one
         * already happened, and the else branch sets it back to true. For example, after
         * select-all the rebind keeps the existing image, but a later rebind reloads it.
         */
        var loadCover = true
        private var coverLoaded = false
        override fun getResId(): Int {
            return R.layout.item_comic_history
        }

        override fun onBindViewHolder(context: Context, adapter: InnerAdapter, holder: InnerHolder) {
            holder.binding.tvName.text = mData.comicName
            holder.binding.tvLastChapter.text = "阅读至: " + (mData.chapterName ?: "")
            // This placeholder stays until the fetch below or the cache supplies the latest
            // chapter.
            holder.binding.tvNewChapter.text = "最新章节加载中"
            holder.itemView.setOnClickListener {
                // Finishes the ChapterActivity that the reference points to, if any, before
                // starting a new one for this comic.
                ChapterActivity.reference?.get()?.finish()
                val intent = Intent(context, ChapterActivity::class.java)
                val bundle = Bundle()
                bundle.putString("comicName", mData.comicName)
                bundle.putString("comicUrl", mData.lastComicUrl)
                bundle.putString("comicChapterName", mData.chapterName)
                bundle.putString("comicChapterUrl", mData.chapterUrl)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            // Unchecking any row resets the select-all button text to "全选". It does not change
            // isAllSelectedData.
            holder.binding.scb.setOnCheckedChangeListener { _, b ->
                selected = b
                if (!b) {
                    mViewModel.allSelectedTextData.value = "全选"
                }
            }
            // The checkbox area follows edit mode, and a null value is treated as hidden.
            holder.binding.llSelect.visibility = mViewModel.editData.value ?: View.GONE
            holder.binding.scb.setChecked(selected)
            holder.binding.llSelect.setOnClickListener {
                holder.binding.scb.setChecked(!holder.binding.scb.isChecked, true)
            }
            if (loadCover || !coverLoaded) {
                coverLoaded = true
                CoverUtils.loadCover(
                    context,
                    holder.binding.iv,
                    mData.cover,
                    mData.lastComicUrl
                )
            } else {
                loadCover = true
            }
            // updateMap belongs to the adapter and is keyed by comic name, so all rows share it
            // and rows with the same name share one entry.
            val updateData = adapter.updateMap[mData.comicName]
            // The latest chapter is fetched again only when the cached one is older than 20 minutes
            if (mData.lastComicUrl != null && (updateData == null || System.currentTimeMillis() - updateData.updateTime > 20 * 1000 * 60L)) {
                // The fetch is bound to the activity's lifecycle, which requires the context to be
                // an RxAppCompatActivity. Rows with no lastComicUrl never fetch and only show a
                // cached value.
                Observable.just(mData.lastComicUrl!!)
                    .compose((context as RxAppCompatActivity).bindToLifecycle())
                    .subscribeOn(Schedulers.computation())
                    .map {
                        var html = SourceUtils.getSourceXml(MyApp.getContext(), it)
                        val doc: Document = Jsoup.parse(html)
                        // If the source XML has a bscomic element, chapter lists are removed
                        // before parsing. For type "novelcollect" only lists named chapterList are
                        // dropped; otherwise every list under book is dropped. Only that element's
                        // markup is parsed.
                        val bsComic = doc.select("bscomic").first()
                        if (bsComic != null) {
                            val type = doc.select("bsComic").attr("type")
                            if (StringUtils.isNotEmpty(type) && type == "novelcollect") {
                                val chapterList: Elements =
                                    bsComic.select("book > list[htmlName='chapterList']")
                                chapterList.remove()
                            } else {
                                val chapterList: Elements = bsComic.select("book > list")
                                chapterList.remove()
                            }
                            html = bsComic.toString()
                        }
                        // An unknown source stops the chain. The exception reaches onError, which
                        // only prints it.
                        if (SourceUtils.getSourceName(
                                MyApp.getContext(),
                                it
                            ) == null
                        ) {
                            throw Exception("漫源不能为空")
                        }
                        val utils = Utils(context as Activity)
                        val book = Book(
                            context, utils
                        )
                        // The parsed map goes through JSONObject and then Gson, so its keys must
                        // match ComicDetailContent's field names to be filled.
                        val parse: Map<String, Any?> = book.parse(html, it)
                        val json: String = JSONObject(parse).toString()
                        Gson().fromJson(
                            json,
                            ComicDetailContent::class.java
                        )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        BlockingBaseObserver<ComicDetailContent>() {
                        override fun onNext(content: ComicDetailContent) {
                            // The cache entry is written even when comicNewChapter is null, which
                            // stops retries for twenty minutes.
                            val updateData = UpdateData()
                            updateData.updateTime = System.currentTimeMillis()
                            updateData.content = content
                            adapter.updateMap[mData.comicName] = updateData
                            // The holder may have been rebound to another comic before this result
                            // arrives. The name check keeps the chapter text from landing on the
                            // wrong row.
                            if (content.comicNewChapter != null && holder.binding.tvName.text.toString() == mData.comicName) {
                                holder.binding.tvNewChapter.text = "最新: " + content.comicNewChapter
                            }
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }
                    })
            } else {
                // When the cache is fresh, its chapter is shown without a fetch. A null content
                // makes the !! throw, and the catch only prints it.
                if (adapter.updateMap[mData.comicName] != null) {
                    try {
                        val content = adapter.updateMap[mData.comicName]!!.content
                        if (content!!.comicNewChapter != null) {
                            holder.binding.tvNewChapter.text = "最新: " + content.comicNewChapter
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        override fun onViewRecycled(holder: InnerHolder) {
            super.onViewRecycled(holder)
            try {
                // Clears this view's Glide request so a reused view does not show, or later
                // receive, the previous row's cover.
                Glide.with(holder.binding.iv).clear(holder.binding.iv)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class InnerHolder(itemView: View) : RVBaseHolder<ItemComicHistoryBinding>(itemView)
    class UpdateData {
        /**
         * Time of the fetch in epoch milliseconds, compared against the twenty-minute limit during
         * binding.
         */
        var updateTime = 0L
        var content: ComicDetailContent? = null
    }

    class InnerAdapter(context: Context) : RVBaseAdapter(context) {
        /**
         * The cache lives as long as the adapter and nothing here clears it, so refreshing or
         * deleting rows keeps fetched chapters.
         */
        var updateMap: MutableMap<String, UpdateData> = mutableMapOf()
    }
}
