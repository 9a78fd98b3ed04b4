/*
 * Shows one comic's detail screen: it resolves which source URL to load, parses the detail page
 * off the main thread and renders cover, tags, status, a chapter preview and the read, download
 * and collect actions. Control runs initData (extras), initWidget (source label, collection state,
 * history, ad), initClick (placeholder listeners), initObserve (LiveData handlers), then
 * processLogic, which picks a URL and calls getContent. getContent posts the parsed
 * ComicDetailContent into mViewModel.contentData, whose observer re-binds the listeners with the
 * loaded chapters. Collection changes go to the server first and are mirrored into the local store
 * only when the reply has status 0.
 */
package com.zalrator.manhua.comic.ui.book

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zalrator.manhua.AppConfig
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.ad.AdUtils
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.zalrator.manhua.collect.Book
import com.zalrator.manhua.collect.utils.Utils
import com.zalrator.manhua.comic.ui.book.list.BookListActivity
import com.zalrator.manhua.comic.ui.chapter.ChapterActivity
import com.zalrator.manhua.comic.ui.dialog.ComicDownPopup
import com.zalrator.manhua.comic.ui.dialog.ComicSelectSourcePopup
import com.zalrator.manhua.comic.ui.group.CreateGroupActivity
import com.zalrator.manhua.comic.utils.SourceUtils
import com.zalrator.manhua.dao.ComicGroupDao
import com.zalrator.manhua.dao.LibraryDao
import com.zalrator.manhua.dao.model.ComicGroup
import com.zalrator.manhua.dao.model.Library
import com.zalrator.manhua.dao.model.NewChapter
import com.zalrator.manhua.entity.ComicDetailContent
import com.zalrator.manhua.net.entity.DefaultMsgData
import com.zalrator.manhua.net.request.UserRequest
import com.zalrator.manhua.service.CollectionService
import com.zalrator.manhua.service.HistoryService
import com.zalrator.manhua.service.SettingService
import com.zalrator.manhua.user.LoginUtil
import com.zalrator.manhua.user.VipUtil
import com.zalrator.manhua.utils.CoverUtils
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityBookBinding
import com.lantetix.sdkrifhghf.databinding.ItemBookTestChapterBinding
import com.lantetix.sdkrifhghf.databinding.ItemBookTypeItemBinding
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

import org.apache.commons.lang3.StringUtils
import org.json.JSONObject

/**
 * Holds the current comic's name, URL, source name and cover across the loading, rendering and
 * collection steps, so the observers and Rx callbacks read and update the same fields.
 */
class BookActivity : BaseActivity<ActivityBookBinding, BookViewModel>() {

    /**
     * Set in initData before any other lifecycle step reads it; when the extras carry no name it
     * becomes the empty string.
     */
    private lateinit var mComicName: String
    /**
     * Null or non-http until processLogic finds a usable URL, either from the extras or from the
     * collected record's lastComicUrl.
     */
    var mComicUrl: String? = null
    /**
     * Filled from the extras, or later from SourceUtils lookups in initWidget and getContent,
     * which run on the io scheduler.
     */
    private var mSourceName: String? = null
    /**
     * Cover URL used when saving the collection; taken from the parsed content, or from the stored
     * library entry when that entry points at another URL.
     */
    private var mCover: String? = null

    companion object {
        /**
         * Static weak handle to the live instance, set in initWidget, so other screens can reach
         * this activity without keeping it in memory after it is destroyed.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var reference: WeakReference<BookActivity>? = null
    }

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
        mBinding.executePendingBindings()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A missing extras bundle ends the screen at once, since every later step depends on the
        // comic name.
        val bundle = intent.extras
        if (bundle == null) {
            Toaster.show("无效漫画")
            finish()
            return
        }
        val comicName = bundle.getString("name")
        if (comicName == null) {
            Toaster.show("无效漫画")
            finish()
        }
        // Falls back to the empty string so the lateinit field is always initialised even when the
        // name extra is absent.
        mComicName = comicName ?: ""
        mSourceName = bundle.getString("sourceName")
        mComicUrl = bundle.getString("comicUrl")

    }

    override fun layoutId(): Int {
        return R.layout.activity_book
    }

    @SuppressLint("SetTextI18n")
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // Publishes this instance through the companion's weak reference as soon as the views
        // exist.
        reference = WeakReference(this)
        setSupportActionBar(mBinding.toolbar)
        title = mComicName
        ImmersionBar.setTitleBar(this@BookActivity, mBinding.toolbar)
        ImmersionBar.setTitleBar(this@BookActivity, mBinding.clBar)
        mBinding.clBar.setBackgroundResource(R.color.cd)
        val textSourceName = mBinding.textSourceName
        // Empty string marks that no source name came with the extras, which triggers the lookup
        // below.
        val sourceName = mSourceName ?: ""
        Observable.just(sourceName)
            .subscribeOn(Schedulers.io())
            .map {
                // The lookup needs disk access, so it runs on the io thread; the result is also
                // stored in mSourceName for later steps.
                if (sourceName == "" && StringUtils.isNotEmpty(mComicUrl)) {
                    mSourceName = SourceUtils.getSourceName(mContext, mComicUrl)
                }
                // Shows the looked-up name when there is one, else the original extra; e.g. no
                // extra and a lookup that returns null gives an empty label.
                mSourceName ?: it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<String>() {
                override fun onNext(t: String) {
                    textSourceName.text = t
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })

        val textCollection = mBinding.textCollection
        val imgCollection = mBinding.imgCollection
        // Colours the collect button before any network data arrives, based only on the local
        // collection store.
        setCollectionStatus(textCollection, imgCollection, mComicName)

        // Button reads continue-reading when history exists, else read-first-chapter; the click
        // handler set after loading makes the same check to choose the start chapter.
        if (HistoryService.getInstance().getHistoryExist(mComicName)) {
            mBinding.btnRead.text = "继续阅读"
        } else {
            mBinding.btnRead.text = "阅读首章"
        }

        setHistory()
//        获取配置参数
        if (AppConfig.isOpenAD(mContext) && !VipUtil.vipGToneDay()) {
            val isOpenBannerAd: Any? = AppConfig.getConfigObj("isOpenBannerAD", true)
            if (isOpenBannerAd as Boolean) {
                initAd()
            }
        }
    }

    override fun initClick() {
        super.initClick()
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // An empty listener makes the loading overlay clickable, so taps on it are consumed
        // instead of reaching the views underneath.
        mBinding.loadView.setOnClickListener {
        }
        // Toggles between server removal and server addition based on the local collection state
        // at the moment of the tap.
        mBinding.linearCollect.setOnClickListener {
            if (isCollection(mComicName)) {
                deleteCollection()
            } else {
                addCollection()
            }
        }
//        内容加载完成前的提示，加载后会重新设置
        mBinding.btnRead.setOnClickListener {
            Toaster.show("章节信息尚未加载完成，请稍等！")
        }
        mBinding.cardDown.setOnClickListener {
            Toaster.show("章节信息尚未加载完成，请稍等！")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initObserve() {
        super.initObserve()
//        选择源
        mViewModel.selectSourceData.observe(this) {
            val bookInten = Intent(mContext, BookActivity::class.java)
            val bundle = Bundle()
            // No sourceName extra is passed, so the new instance resolves the source name from the
            // URL in initWidget.
            bundle.putString("name", it.comicName)
            bundle.putString("comicUrl", it.comicUrl)
            bookInten.putExtras(bundle)
            startActivity(bookInten)
            finish()
        }
//        内容
        mViewModel.contentData.observe(this) {
//            封面更新
            if (it.comicCover != null) {
                // A null cover from the parser keeps whatever cover was already known, such as one
                // taken from the stored collection entry.
                mCover = it.comicCover
            }

            // When the collected entry points at a different URL than the one just loaded, the
            // collection is silently re-saved against this URL; otherwise only an http cover is
            // written back to the stored entry.
            val library = CollectionService.getInstance().getByComicName(mComicName)
            if (library != null && mComicUrl != library.lastComicUrl) {
                addCollectionNoToast()
            } else if (it.comicCover != null && it.comicCover!!.startsWith("http") && library != null) {
                library.setCover(it.comicCover)
                MyApp.getApplication().daoSession.libraryDao.update(library)
            }
            //            更新最新章节
            val newChapter = NewChapter(null, mComicUrl, it.comicNewChapter)
            MyApp.getApplication().daoSession.newChapterDao.insertOrReplace(newChapter)
//            更新源所属
            mBinding.textSourceName.text = mSourceName
//            更新类型
            if (it.comicType != null) {
                getRecyclerComicType(it.comicType!!)
            }
//            更新其他信息
            mBinding.textState.text = it.comicState ?: ""
            mBinding.textAuthor.text = it.comicAuthor ?: ""
            mBinding.textIntro.text = it.comicIntro ?: ""
            mBinding.textNewChapter.text = "${it.comicUpdate}更新：${it.comicNewChapter}"
//            下载按钮监听
            mBinding.cardDown.setOnClickListener { view ->
                if (it.chapterList == null || it.chapterList!!.isEmpty() || mComicUrl == null) {
                    Toaster.show("章节为空")
                    return@setOnClickListener
                }
                XPopup.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(ComicDownPopup(this, it, mComicUrl!!)).show()
            }
//            加载封面
            CoverUtils.loadCoverToDetail(
                mContext,
                mBinding.imgCover,
                mBinding.clBar,
                it.comicCover,
                mComicUrl
            )
//            章节目录
            mBinding.rvTestChapter.layoutManager = LinearLayoutManager(this)
            // Preview of at most four chapters taken from the end of the list, newest first. For
            // 10 chapters, index runs 9, 8, 7, 6 and stops at 5 because 10 - 5 = 5 exceeds 4; for
            // 2 chapters it adds 1 and 0 and stops when index reaches -1.
            val list = ArrayList<BaseBean<*, *, *>>()
            if (it.chapterList != null) {
                var index = it.chapterList!!.size - 1
                while (it.chapterList!!.size - index <= 4 && index >= 0) {
                    list.add(ChapterBean(it.chapterList!![index]))
                    index--
                }
            }
            mBinding.rvTestChapter.adapter = ChapterAdapter(mContext, list)
            // Each tap flips stackFromEnd and reverseLayout together, reversing the visible order
            // of the current adapter, and updates the sort label to match.
            mBinding.cardSort.setOnClickListener {
                val manager = mBinding.rvTestChapter.layoutManager as LinearLayoutManager
                if (manager.stackFromEnd) {
                    manager.stackFromEnd = false
                    manager.reverseLayout = false
                    mBinding.textSort.text = "升序"
                } else {
                    manager.stackFromEnd = true
                    manager.reverseLayout = true
                    mBinding.textSort.text = "降序"
                }
                // Re-assigning the same manager makes the RecyclerView lay out again with the
                // changed flags.
                mBinding.rvTestChapter.layoutManager = manager
            }
            // Replaces the preview with every chapter in reverse list order and hides the button,
            // so the full list is built at most once per load; a fresh layout manager also drops
            // any sort flags set before.
            mBinding.btnMore.setOnClickListener { view ->
                mBinding.btnMore.visibility = View.GONE
                mBinding.rvTestChapter.layoutManager = LinearLayoutManager(this)
                val list1 = ArrayList<BaseBean<*, *, *>>()
                if (it.chapterList != null) {
                    for (i in (it.chapterList!!.size - 1) downTo 0) {
                        list1.add(ChapterBean(it.chapterList!![i]))
                    }
                }
                mBinding.rvTestChapter.adapter = ChapterAdapter(mContext, list1)
            }
            // A null list and an empty list are reported the same way: the more button shows an
            // empty-catalogue label and a toast suggests retrying or switching source.
            if (it.chapterList == null) {
                mBinding.btnMore.text = "章节目录为空"
                Toaster.show("解析章节目录失败或章节目录为空\n请重试或换源")
            } else if (it.chapterList!!.isEmpty()) {
                mBinding.btnMore.text = "章节目录为空"
                Toaster.show("解析章节目录失败或章节目录为空\n请重试或换源")
            }
            mBinding.efaBtnMore.setOnClickListener { view ->
                val intent = Intent(mContext, BookListActivity::class.java)
                val bundle = Bundle()
                // The chapters are copied into an ArrayList because putSerializable needs a
                // Serializable value; a null list becomes an empty one.
                val chapterList = ArrayList<ComicDetailContent.Chapter>()
                chapterList.addAll(it.chapterList ?: listOf())
                bundle.putSerializable("chapters", chapterList)
                bundle.putString("comicUrl", mComicUrl)
                bundle.putString("comicName", mComicName)
                intent.putExtras(bundle)
                startActivity(intent)
            }
//            阅读按钮
            mBinding.btnRead.setOnClickListener { view ->
                if (it.chapterList == null || it.chapterList!!.isEmpty()) {
                    Toaster.show("找不到章节目录")
                    return@setOnClickListener
                }
                // Any open reader is finished first, through its static weak reference, so only
                // one ChapterActivity is running when the new one starts.
                if (ChapterActivity.reference != null && ChapterActivity.reference!!.get() != null) {
                    ChapterActivity.reference!!.get()!!.finish()
                }
                val readInten = Intent(mContext, ChapterActivity::class.java)
                val bundle = Bundle()
                bundle.putString("comicName", mComicName)
                bundle.putString("comicUrl", mComicUrl)
                // A comic with reading history (the check that labels this button) resumes at its
                // stored chapter. Otherwise reading starts at chapterList[0], the oldest entry,
                // because the preview treats the last entry as the newest.
                if (HistoryService.getInstance().getHistoryExist(mComicName)) {
                    val comic = CollectionService.getInstance().getComic(mComicName)
                    bundle.putString("comicChapterName", comic.chapterName)
                    bundle.putString("comicChapterUrl", comic.chapterUrl)
                    readInten.putExtras(bundle)
                } else {
                    bundle.putString("comicChapterName", it.chapterList!![0].comicChapterName)
                    bundle.putString("comicChapterUrl", it.chapterList!![0].comicChapterUrl)
                    readInten.putExtras(bundle)
                }
                startActivity(readInten)
            }
        }
    }

    /**
     * URL choice order: an http URL from the extras, then a collected entry whose lastComicUrl
     * contains http, and only then the source picker.
     */
    override fun processLogic() {
        super.processLogic()
        if (!StringUtils.isEmpty(mComicUrl) && mComicUrl!!.startsWith("http")) {
            getContent()
            return
        }
//        没有则查找收藏
        val comic = CollectionService.getInstance().getComic(mComicName)
        // The safe call handles a comic that has never been collected, in which case getComic
        // returns null.
        if (comic?.lastComicUrl != null &&
            comic.lastComicUrl.contains("http")
        ) {
            mComicUrl = comic.lastComicUrl
            getContent()
            return
        }
        Toaster.show("请先选择漫源")
        selectSource()
    }

    private fun getContent() {
        // Guards against a null URL, since the Rx chain below unwraps mComicUrl with a non-null
        // assertion.
        if (mComicUrl == null) {
            return
        }
//        加载中
        mViewModel.loginViewData.value = View.VISIBLE
        Observable.just(mComicUrl!!)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .map {
//                获取漫源规则
                val path = SourceUtils.getSourceXml(MyApp.getContext(), it)
                // Re-resolves the source name from the loaded URL, overwriting any name that came
                // with the extras.
                mSourceName = SourceUtils.getSourceName(MyApp.getContext(), it)
//                漫源不存在
                if (mSourceName == null) {
//                    重新选择漫源
                    Observable.just(true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BlockingBaseObserver<Boolean>() {
                            override fun onNext(t: Boolean) {
                                Toaster.show(getString(R.string.not_source_toast))
                                selectSource()
                            }

                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                            }
                        })
                    throw Exception("该漫源不存在或已下架，请重新选择漫源")
                }
                // Book.parse returns a map that is serialised to JSON and read back by Gson, which
                // turns the loosely typed parser output into a ComicDetailContent.
                val book = Book(this, Utils(this))
//                解析
                val bookMap = book.parse(path, it)
                val json = JSONObject(bookMap).toString()
                Gson().fromJson<ComicDetailContent>(json, ComicDetailContent::class.java)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<ComicDetailContent>() {
                // Setting contentData runs the observer registered in initObserve, which renders
                // the page and re-binds the action listeners.
                override fun onNext(t: ComicDetailContent) {
//                    赋值
                    mViewModel.contentData.value = t
                    mViewModel.loginViewData.value = View.GONE
                }

                // Any failure in the chain, including the thrown missing-source exception, ends up
                // here with a parse-failure toast.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    mViewModel.loginViewData.value = View.GONE
                    Toaster.show("解析漫画详情失败\n请重试或换源")
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.memu_book, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The replace-source item opens the same picker that processLogic uses; the event is
            // still passed on to super.
            R.id.replace_source -> {
//                选择源
                selectSource()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initAd() {
        // Renders a native ad into the layout's ad container; initWidget calls this only when the
        // ad checks pass.
        AdUtils.showNative(this@BookActivity, mBinding.ad)
    }

    //    获取漫源界面
    fun selectSource() {
        //        获取漫源数据
        XPopup.Builder(mContext)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(ComicSelectSourcePopup(mContext, mViewModel.selectSourceData, mComicName))
            .show()
    }

    //    设置收藏按钮状态
    private fun setCollectionStatus(textView: TextView, imageView: ImageView, comicName: String) {
        // Posts to the UI thread so the method can be called from any thread; errors from the
        // collection service are only logged.
        runOnUiThread {
            try {
                if (!isCollection(comicName)) {
                    textView.text = "收藏"
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.default_text_color))
                    imageView.setImageResource(R.drawable.ic_collection_false)
                } else {
                    textView.text = "已收藏"
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.main))
                    imageView.setImageResource(R.drawable.ic_collection_true)
                    // For a collected comic whose saved URL differs from the current one, the
                    // saved cover is kept in mCover so later saves reuse it.
                    val library: Library = CollectionService.getInstance().getComic(mComicName)
                    if (!library.lastComicUrl.equals(mComicUrl)) {
                        mCover = library.cover
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //    是否收藏的判断
    private fun isCollection(comicName: String): Boolean {
        // Any exception from the collection service is treated as not collected.
        return try {
            CollectionService.getInstance().getComicIsCollection(comicName)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    //    取消云端收藏
    private fun deleteCollection() {
        // Removing from the cloud needs a login; when the user is logged out a login prompt is
        // shown and nothing is changed.
        if (!LoginUtil.isLogin()) {
            LoginUtil.loginTip(mContext)
            return
        }
        // The stored username and password settings are sent with every collection request.
        val username = SettingService.getInstance().getSettingByName("username").getValue()
        val password = SettingService.getInstance().getSettingByName("password").getValue()
        UserRequest.deleteCollect(username, password, mComicName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<DefaultMsgData>() {
                override fun onNext(value: DefaultMsgData) {
                    Toaster.show(value.msg)
                    // Only status 0 removes the local entry and refreshes the button; other
                    // statuses just show the server message.
                    if (value.status != null && value.status == 0) {
                        CollectionService.getInstance().deleteByComicName(mComicName)
                        setCollectionStatus(mBinding.textCollection, mBinding.imgCollection, mComicName)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    Toaster.show("取消失败")
                }
            })
    }

    //    添加云端收藏
    private fun addCollection() {
        if (!LoginUtil.isLogin()) {
            LoginUtil.loginTip(mContext)
            return
        }
        val username = SettingService.getInstance().getSettingByName("username").getValue()
        val password = SettingService.getInstance().getSettingByName("password").getValue()
        // Looks up the local entry by comic name; if unique() throws, the first row returned by
        // list() for that name is used.
        var library = try {
            MyApp.getApplication().daoSession.libraryDao
                .queryBuilder()
                .where(LibraryDao.Properties.ComicName.eq(mComicName))
                .unique()
        } catch (e: Exception) {
            MyApp.getApplication().daoSession.libraryDao
                .queryBuilder()
                .where(LibraryDao.Properties.ComicName.eq(mComicName))
                .list()
                .get(0)
        }

        // A new Library is built with a null id, the current cover, source name and URL, isCollect
        // 1 and the current time; an existing one gets the same values through its setters.
        if (library == null) {
            val lib = Library(
                null,
                mComicName,
                mCover,
                SourceUtils.getSourceName(mContext, mComicUrl),
                mComicUrl,
                null,
                null,
                0,
                0,
                1,
                System.currentTimeMillis(),
                0,
                0,
                0,
            )
            library = lib
        } else {
            library.setLastComicUrl(mComicUrl)
            library.setSourceName(SourceUtils.getSourceName(mContext, mComicUrl))
            library.setCover(mCover)
            library.setIsCollect(1)
            library.setCollectTime(System.currentTimeMillis())
        }
        // Every declared field of the Library object, read by reflection under its field name,
        // goes into the JSON payload sent to the server.
        val map = HashMap<String, Any?>()
        val fields = library.javaClass.declaredFields
        for (f in fields) {
            f.isAccessible = true
            map[f.name] = f.get(library)
        }
        val json = JSONObject(map).toString()
        UserRequest.addCollect(username, password, json)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<DefaultMsgData>() {
                override fun onNext(value: DefaultMsgData) {
                    // After the server accepts, the comic is added locally either without a group,
                    // when no groups exist, or to a group the user picks.
                    if (value.status != null && value.status == 0) {
                        val list = MyApp.getApplication().daoSession.comicGroupDao
                            .queryBuilder().orderDesc(ComicGroupDao.Properties.Time).list()
                        if (list.isEmpty()) {
                            if (!CollectionService.getInstance().add(mComicName, mComicUrl, mCover ?: "")) {
                                Toaster.show("收藏失败")
                                return
                            }
                            Toaster.show("收藏成功")
                            setCollectionStatus(mBinding.textCollection, mBinding.imgCollection, mComicName)
                        } else {
                            // The picker lists groups newest first by Time, plus a trailing
                            // new-group entry; with 2 groups the array holds 3 items and position
                            // 2 is the new-group choice.
                            val groupArr = Array(list.size + 1) { "" }
                            for (i in list.indices) {
                                groupArr[i] = list[i].name
                            }
                            groupArr[list.size] = "新建分组"
                            XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true)
                                .asBottomList("请选择收藏在哪一分组", groupArr) { position, text ->
                                    try {
                                        // Choosing the new-group entry opens CreateGroupActivity
                                        // and collects nothing, so the user must tap collect again
                                        // after creating the group.
                                        if (position == list.size) {
                                            startActivity(Intent(mContext, CreateGroupActivity::class.java))
                                            overridePendingTransition(R.anim.entry, 0)
                                            return@asBottomList
                                        }
                                        // The chosen group is looked up again by its displayed
                                        // name, and the first match is taken.
                                        val group: ComicGroup =
                                            MyApp.getApplication().daoSession.comicGroupDao.queryBuilder()
                                                .where(ComicGroupDao.Properties.Name.eq(text)).list()[0]
                                        // The group id is narrowed to Int because the add overload
                                        // with a group takes an Int.
                                        if (!CollectionService.getInstance().add(mComicName, mComicUrl, mCover ?: "", group.id.toInt())) {
                                            Toaster.show("收藏失败")
                                            return@asBottomList
                                        }
                                        Toaster.show("收藏成功")
                                        setCollectionStatus(
                                            mBinding.textCollection,
                                            mBinding.imgCollection,
                                            mComicName,
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                .show()
                        }
                    } else {
                        Toaster.show(value.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    Toaster.show("收藏失败")
                }
            })
    }


    //    进入页面自动添加收藏
    @SuppressLint("CheckResult")
    private fun addCollectionNoToast() {
        // Runs when the detail loads with a URL that differs from the collected one; without a
        // login it does nothing and shows no prompt.
        if (!LoginUtil.isLogin()) {
            return
        }
        val username = SettingService.getInstance().getSettingByName("username").getValue()
        val password = SettingService.getInstance().getSettingByName("password").getValue()
        // Lookup and payload building match addCollection, so the server copy records the newly
        // loaded URL, source and cover.
        var library = try {
            MyApp.getApplication().daoSession.libraryDao
                .queryBuilder()
                .where(LibraryDao.Properties.ComicName.eq(mComicName))
                .unique()
        } catch (e: Exception) {
            MyApp.getApplication().daoSession.libraryDao
                .queryBuilder()
                .where(LibraryDao.Properties.ComicName.eq(mComicName))
                .list()
                .get(0)
        }

        if (library == null) {
            val lib = Library(
                null,
                mComicName,
                mCover,
                SourceUtils.getSourceName(mContext, mComicUrl),
                mComicUrl,
                null,
                null,
                0,
                0,
                1,
                System.currentTimeMillis(),
                0,
                0,
                0,
            )
            library = lib
        } else {
            library.setLastComicUrl(mComicUrl)
            library.setSourceName(SourceUtils.getSourceName(mContext, mComicUrl))
            library.setCover(mCover)
            library.setIsCollect(1)
            library.setCollectTime(System.currentTimeMillis())
        }
        val map = HashMap<String, Any?>()
        val fields = library.javaClass.declaredFields
        for (f in fields) {
            f.isAccessible = true
            map[f.name] = f.get(library)
        }
        val json = JSONObject(map).toString()
        UserRequest.addCollect(username, password, json)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<DefaultMsgData>() {
                override fun onNext(value: DefaultMsgData) {
                    if (value.status != null && value.status == 0) {
                        // On status 0 the comic is re-added locally without a group and the button
                        // state is refreshed; failures are only logged.
                        CollectionService.getInstance().add(mComicName, mComicUrl, mCover)
                        setCollectionStatus(mBinding.textCollection, mBinding.imgCollection, mComicName)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    //    获取类型
    private fun getRecyclerComicType(comicType: String) {
        try {
            // One-row horizontal staggered grid, so the tags sit in a single scrolling line.
            val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
            mBinding.rvType.layoutManager = layoutManager
            val list = ArrayList<BaseBean<*, *, *>>()
            // Splits the tag string on single spaces; dropLastWhile removes only trailing empty
            // parts, so "A  B" gives the tags "A", "", "B".
            if (comicType.contains(" ")) {
                val typeList = comicType.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                for (type in typeList) {
                    list.add(TypeBean(type))
                }
            } else {
                list.add(TypeBean(comicType))
            }
            mBinding.rvType.adapter = TypeAdapter(mContext, list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //    历史记录
    private fun setHistory() {
        // The history label comes from the collection store's chapterName, not from
        // HistoryService, which the read button checks.
        val history = CollectionService.getInstance().getComic(mComicName)
        if (history?.chapterName == null) {
            mBinding.textHistory.text = "未查询到历史记录"
        } else {
            mBinding.textHistory.text = "历史阅读至：${history.chapterName}"
        }
    }

    /**
     * Binds one tag string into the tag item layout.
     */
    class TypeBean(type: String) : BaseBean<String, TypeAdapter, TypeHolder>(type) {
        override fun onBindViewHolder(context: Context, adapter: TypeAdapter, holder: TypeHolder) {
            (holder.binding as ItemBookTypeItemBinding).itemText.text = mData
        }

        override fun getResId(): Int {
            return R.layout.item_book_type_item
        }
    }

    /**
     * Adapter and holders add no behaviour beyond RVBaseAdapter and RVBaseHolder; each bean
     * supplies its own layout and binding.
     */
    class TypeAdapter(context: Context, list: List<BaseBean<*, *, *>>) : RVBaseAdapter(context, list)

    class TypeHolder(mView: View) : RVBaseHolder<ItemBookTypeItemBinding>(mView)

    class ChapterAdapter(context: Context, list: List<BaseBean<*, *, *>>) : RVBaseAdapter(context, list)

    class ChapterHolder(mView: View) : RVBaseHolder<ItemBookTestChapterBinding>(mView)

    /**
     * Inner class so the click handler can read the activity's current mComicName and mComicUrl
     * when the row is tapped.
     */
    inner class ChapterBean(chapter: ComicDetailContent.Chapter) :
        BaseBean<ComicDetailContent.Chapter,ChapterAdapter,ChapterHolder>(chapter) {
        override fun onBindViewHolder(
            context: Context,
            adapter: ChapterAdapter,
            holder: ChapterHolder
        ) {
            // The download marker is always hidden in this list.
            holder.binding.textChapterName.text = (mData as ComicDetailContent.Chapter).comicChapterName
            holder.binding.textIsDown.visibility = View.GONE
            // Adapter position 0 gets the latest-chapter label; because the preview and the full
            // list are built newest first, that row holds the last entry of chapterList.
            if (holder.absoluteAdapterPosition == 0) {
                holder.binding.textChapterPrompt.text = "最后一章"
                holder.binding.textChapterPrompt.visibility = View.VISIBLE
            } else {
                holder.binding.textChapterPrompt.visibility = View.GONE
            }
            holder.itemView.setOnClickListener {
                // Same rule as the read button: any open reader is finished before a new one
                // starts at the tapped chapter.
                if (ChapterActivity.reference != null && ChapterActivity.reference!!.get() != null) {
                    ChapterActivity.reference!!.get()!!.finish()
                }
                val readInten = Intent(context, ChapterActivity::class.java)
                val bundle = Bundle()
                bundle.putString("comicName", mComicName)
                bundle.putString("comicUrl", mComicUrl)
                bundle.putString("comicChapterName", (mData as ComicDetailContent.Chapter).comicChapterName)
                bundle.putString("comicChapterUrl", (mData as ComicDetailContent.Chapter).comicChapterUrl)
                readInten.putExtras(bundle)
                context.startActivity(readInten)
            }
        }

        /**
         * Layout inflated for every chapter row in both the preview and the full list.
         */
        override fun getResId(): Int {
            return R.layout.item_book_test_chapter
        }

    }


}
