/*
 * Shows one comic chapter as a vertical list of page images and keeps reading across chapter
 * boundaries. Chapter images come from the local download table when present; otherwise the source
 * XML for the URL is parsed on an IO thread. Results are appended (next chapter) or prepended
 * (previous chapter) to one shared adapter, and far-behind chapters are trimmed. The reading
 * position is written to history on pause, on state save and on finish. The screen also drives
 * volume-key paging, a battery and clock readout, collection with server sync and group choice,
 * and a VIP check that can block reading behind a popup.
 */
package com.zalrator.manhua.comic.ui.chapter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.BatteryManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.zalrator.manhua.AppConfig
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.zalrator.manhua.collect.Book
import com.zalrator.manhua.collect.Chapter
import com.zalrator.manhua.collect.utils.Utils
import com.zalrator.manhua.comic.ui.book.BookActivity
import com.zalrator.manhua.comic.ui.dialog.ChapterLightPopup
import com.zalrator.manhua.comic.ui.dialog.ChapterNoVipTipPopup
import com.zalrator.manhua.comic.ui.dialog.ComicDownPopup
import com.zalrator.manhua.comic.ui.dialog.ComicSelectSourcePopup
import com.zalrator.manhua.comic.ui.group.CreateGroupActivity
import com.zalrator.manhua.comic.utils.DisplayUtil
import com.zalrator.manhua.comic.utils.SourceUtils
import com.zalrator.manhua.dao.ChapterDownDao
import com.zalrator.manhua.dao.ComicGroupDao
import com.zalrator.manhua.dao.LibraryDao
import com.zalrator.manhua.dao.model.ComicGroup
import com.zalrator.manhua.dao.model.Library
import com.zalrator.manhua.dao.model.Setting
import com.zalrator.manhua.entity.ComicDetailContent
import com.zalrator.manhua.entity.ComicSearchContent
import com.zalrator.manhua.net.entity.DefaultMsgData
import com.zalrator.manhua.net.request.UserRequest
import com.zalrator.manhua.novel.app.Config
import com.zalrator.manhua.service.CollectionService
import com.zalrator.manhua.service.HistoryService
import com.zalrator.manhua.service.SettingService
import com.zalrator.manhua.user.LoginUtil
import com.zalrator.manhua.utils.AnimationUtil
import com.zalrator.manhua.utils.CoverUtils
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ItemComicChapterPicBinding
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.Date
import org.apache.commons.lang3.StringUtils
import org.jsoup.Jsoup
import org.json.JSONObject
import com.lantetix.sdkrifhghf.databinding.ActivityChapterBinding

/**
 * The lifecycle order matters: initData reads the comic and chapter keys, initWidget builds the
 * list, initClick and initObserve wire the controls and view-model streams, and processLogic
 * registers the receiver and starts the first load.
 */
class ChapterActivity : BaseActivity<ActivityChapterBinding, ChapterViewModel>() {

    /**
     * Image index inside the opened chapter to jump to on the first load, restored from history in
     * initData; it stays 0 when history names a different chapter.
     */
    private var imageIndex = 0
    private lateinit var manager:LinearLayoutManager
    override fun layoutId(): Int {
        return R.layout.activity_chapter
    }

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
    }

    /**
     * Saves the same four keys that initData reads, so a recreated activity reopens the same comic
     * and chapter; the reading position is stored separately through saveHistory.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (mComicName != null) {
            outState.putString("comicName", mComicName)
        }
        if (mComicUrl != null) {
            outState.putString("comicUrl", mComicUrl)
        }
        if (mComicChapterName != null) {
            outState.putString("comicChapterName", mComicChapterName)
        }
        if (mComicChapterUrl != null) {
            outState.putString("comicChapterUrl", mComicChapterUrl)
        }
        saveHistory()
    }

    /**
     * Saves the reading position before the activity closes, so every exit path through finish
     * records history, including back key, back button and chapter switches.
     */
    override fun finish() {
        saveHistory()
        MyApp.getApplication().loginStatusSynData.setValue(true)
        super.finish()
    }

    /**
     * Rechecks VIP status each time the screen becomes visible, so an expired trial is caught
     * after returning from another app.
     */
    override fun onStart() {
        super.onStart()
        checkVip()
    }

    override fun onPause() {
        super.onPause()
        saveHistory()
    }

    /**
     * Pairs with registerReceiver in processLogic.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mReceiver)
    }

    /**
     * Back goes through finish so history is saved; the volume keys are consumed and forwarded to
     * the view model instead of changing the volume.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        if(keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            mViewModel.clickUpper()
            return true
        }
        if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            mViewModel.clickBelow()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Picks saved state over intent extras, so after recreation the saved chapter wins over the
     * one originally launched. With neither bundle the screen closes at once.
     */
    override fun initData(savedInstanceState: Bundle?) {
        try {
            super.initData(savedInstanceState)
            var bundle = intent.extras
            if (savedInstanceState != null) {
                bundle = savedInstanceState
            }
            if (bundle == null) {
                finish()
                return
            }
            mComicName = bundle.getString("comicName")
            mComicUrl = bundle.getString("comicUrl")
            mComicChapterName = bundle.getString("comicChapterName")
            mComicChapterUrl = bundle.getString("comicChapterUrl")
            // The source XML is looked up by chapter URL first and by comic URL as a fallback. If
            // its bsComic element has isShowUrl set to "false", allowAccess turns off and the
            // label shows a fixed text instead of the real URL, so textOpenUrl will not open it.
            if (mComicChapterUrl != null) {
                mViewModel.currentChapterUrlData.setValue(mComicChapterUrl)
                val sourceName1 = SourceUtils.getSourceXml(mContext, mComicChapterUrl)
                val sourceDoc =
                    Jsoup.parse(
                        sourceName1 ?: SourceUtils.getSourceXml(
                            mContext, mComicUrl
                        )
                    )
                val isShowUrl = Utils.selectAttr(sourceDoc, "bsComic", "isShowUrl", false)
                mViewModel.allowAccess = isShowUrl == null || isShowUrl != "false"
                if (!mViewModel.allowAccess) {
                    mViewModel.currentChapterUrlData.setValue("不可访问")
                }
            }
            // Source name resolution uses the opposite order to the XML lookup above: comic URL
            // first, chapter URL second. A null result later makes processLogic ask the user to
            // pick a source.
            val sourceName = SourceUtils.getSourceName(mContext, mComicUrl)
            mSourceName =
                sourceName ?: SourceUtils.getSourceName(mContext, mComicChapterUrl)
            // When the comic is already collected under a different URL, the collection entry is
            // pointed at the URL being read now, so reopening from the collection uses this
            // source.
            if (StringUtils.isNotEmpty(mComicUrl) && mComicUrl!!.contains("http")) {
                val collect: Library? =
                    CollectionService.getInstance().getByComicName(mComicName)
                if (collect != null && !collect.lastComicUrl.equals(mComicUrl)) {
                    collect.lastComicUrl = mComicUrl
                    CollectionService.getInstance().update(collect)
                }
            }
            val history: Library? =
                HistoryService.getInstance().getByComicName(mComicName)
            // A history hit on either chapter URL or chapter name restores the saved image index.
            // Chapter switches pass an empty chapter name, so for those only the URL can match.
            if (history != null && mComicChapterUrl != null && mComicChapterName != null) {
                imageIndex =
                    if (history.chapterUrl.equals(mComicChapterUrl) || history.chapterName.equals(
                            mComicChapterName
                        )
                    ) history.chapterItemInt else 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The weak reference lets other screens reach the live reader without keeping it alive after
     * it is destroyed.
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        reference = WeakReference(this)
        ImmersionBar.with(this).fullScreen(true).init()
        ImmersionBar.setTitleBar(this, mBinding.clTopBar)
        val layoutParams = mBinding.clBottomBarMain.layoutParams
        val height = ImmersionBar.getNavigationBarHeight(this)
        // With WRAP_CONTENT or MATCH_PARENT the real height is only known after layout, so the
        // extra navigation-bar height is added in a posted block. A fixed height is extended at
        // once: for example, 150 px plus a 48 px navigation bar gives 198 px, with 48 px more
        // bottom padding.
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT || layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            mBinding.clBottomBarMain.post {
                mBinding.clBottomBarMain.setPadding(
                    mBinding.clBottomBarMain.paddingLeft,
                    mBinding.clBottomBarMain.paddingTop,
                    mBinding.clBottomBarMain.paddingRight,
                    mBinding.clBottomBarMain.paddingBottom + height
                )
                layoutParams.height = mBinding.clBottomBarMain.height + height
                mBinding.clBottomBarMain.layoutParams = layoutParams
            }
        } else {
            mBinding.clBottomBarMain.setPadding(
                mBinding.clBottomBarMain.paddingLeft,
                mBinding.clBottomBarMain.paddingTop,
                mBinding.clBottomBarMain.paddingRight,
                mBinding.clBottomBarMain.paddingBottom + height
            )
            layoutParams.height = layoutParams.height + height
            mBinding.clBottomBarMain.layoutParams = layoutParams
        }
        // One volume-key or tap page step scrolls half the window height.
        pageHeight = DisplayUtil.getWindowsHeight(this) / 2
        mBinding.ivNight.setImageResource(if (Config.getConfig().isDayStyle) R.drawable.night else R.drawable.day)
        mBinding.rvContent.addOnScrollListener(ChapterScrollListener(mViewModel))
        mBinding.rvContent.setOnTouchListener(ChapterTouchListener(this, mViewModel))
        manager = ChapterLayoutManager(this)
        mBinding.rvContent.layoutManager = manager
        mBinding.rvContent.adapter = mAdapter
        mBinding.rvContent.setItemAnimator(NoAlphaItemAnimator())
        mBinding.rvContent.setEnableScale(true)
        // Glide starts image loads for the next 10 items ahead of the scroll position at original
        // size. The item list it reads is refreshed in getContent after every insert.
        mBinding.rvContent.addOnScrollListener(
            RecyclerViewPreloader(
                this,
                mPreload,
                FixedPreloadSizeProvider(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL),
                10
            )
        )
        setCollectionStatus()
        // Shows the clock right away; later updates come from the TIME_TICK broadcast handled in
        // mReceiver.
        val timeMillis = System.currentTimeMillis()
        val d = Date(timeMillis)
        mBinding.textTime.text =
            SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT).format(d)
    }

    override fun initClick() {
        super.initClick()
        mBinding.ibBack.setOnClickListener { finish() }
        // Flips the global day/night flag, publishes it app-wide, and shows the icon for the
        // opposite mode.
        mBinding.ivNight.setOnClickListener {
            Config.getConfig().isDayStyle = !Config.getConfig().isDayStyle
            MyApp.getApplication().dayStyleData.value = Config.getConfig().isDayStyle
            mBinding.ivNight.setImageResource(if (Config.getConfig().isDayStyle) R.drawable.night else R.drawable.day)
        }
        if (mComicName != null) {
            mBinding.textComicName.text = mComicName
        }
        mBinding.btnSource.setOnClickListener { selectSource() }
        mBinding.btnReplaceSource.setOnClickListener { mBinding.btnSource.performClick() }

        // progressAllowSetData is true only between the start and stop of a touch on the bar. That
        // gates this handler to user drags and also stops PicBean bindings from overwriting the
        // bar while it is being dragged.
        mBinding.progressChapter.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (mViewModel.progressAllowSetData.value != true || mAdapter.itemCount == 0 || progress < 0 || progress > 100) {
                    return
                }
                val manager = manager as LinearLayoutManager
                val lastVisible = manager.findLastVisibleItemPosition()
                if (lastVisible < 0) {
                    return
                }
                // The bar maps to the chapter of the last visible image. "first" is that chapter's
                // first adapter index. With picCount 20 each image covers 5 percent, so progress
                // 37 gives 37 / 5 = 7.4, truncated to 7, and the list jumps to first + 7. The
                // clamp keeps st at no more than picCount.
                val bean = mAdapter[lastVisible] as PicBean
                val first = lastVisible - bean.getmData().position
                var st =
                    (progress / (100f / bean.getmData().picCount)).toInt()
                if (st > bean.getmData().picCount) {
                    st = bean.getmData().picCount
                }
                mBinding.rvContent.scrollToPosition(st + first)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mViewModel.progressAllowSetData.value = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mViewModel.progressAllowSetData.value = false
            }
        })

        // Opens a fresh reader on the previous chapter of the first visible image and closes this
        // one. The chapter name is left empty so the new instance matches history only by URL.
        mBinding.btnLastChapter.setOnClickListener {
            if (mAdapter.itemCount == 0) {
                return@setOnClickListener
            }
            val linearLayoutManager = manager
            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            val bean = mAdapter[firstVisibleItemPosition] as PicBean
            val intent = Intent(mContext, ChapterActivity::class.java)
            val bundle = Bundle()
            bundle.putString("comicName", mComicName)
            bundle.putString("comicUrl", mComicUrl)
            bundle.putString("comicChapterName", "")
            bundle.putString(
                "comicChapterUrl",
                bean.getmData().comicChapterLastUrl
            )
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        }
        // Same as the previous-chapter button, but it takes the next-chapter URL from the last
        // visible image.
        mBinding.btnNextChapter.setOnClickListener {
            if (mAdapter.itemCount == 0) {
                return@setOnClickListener
            }
            val linearLayoutManager = manager
            val findFirstVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
            val bean = mAdapter[findFirstVisibleItemPosition] as PicBean
            val intent = Intent(mContext, ChapterActivity::class.java)
            val bundle = Bundle()
            bundle.putString("comicName", mComicName)
            bundle.putString("comicUrl", mComicUrl)
            bundle.putString("comicChapterName", "")
            bundle.putString(
                "comicChapterUrl",
                bean.getmData().comicChapterNextUrl
            )
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        }
        // The chapter list needs the comic detail. If the detail has not loaded yet it is parsed
        // now; otherwise the cached object is emitted, so ChaptersObserver receives a value on the
        // main thread either way.
        mBinding.btnChapters.setOnClickListener {
            if (mComicUrl == null) {
                Toaster.show("获取章节目录失败")
                return@setOnClickListener
            }
            val bookObserver = ChaptersObserver(this)
            if (comicDetailContent == null) {
                Toaster.show("正在获取目录，请稍等")
                parseBook(mComicUrl!!)
                    .subscribe(bookObserver)
            } else {
                Observable.just(comicDetailContent!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bookObserver)
            }
        }
        mBinding.btnLight.setOnClickListener {
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .asCustom(
                    ChapterLightPopup(
                        mContext
                    )
                )
                .show()
        }
        // Any existing BookActivity is closed first, so the detail page is not stacked twice, and
        // this reader closes after the new one starts.
        mBinding.textDetails.setOnClickListener {
            val bookActivity: BookActivity? = BookActivity.reference?.get()
            bookActivity?.finish()
            val intent = Intent(mContext, BookActivity::class.java)
            val bundle = Bundle()
            bundle.putString("name", mComicName)
            bundle.putString("comicUrl", mComicUrl)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        }
        mBinding.imgCollection.setOnClickListener {
            if (StringUtils.isEmpty(mComicName)) {
                return@setOnClickListener
            }
            if (isCollection(mComicName)) {
                deleteCollection()
            } else {
                addCollection()
            }
        }
        // Only values starting with "http" are opened in an external viewer, so the fixed label
        // set when access is off never launches one.
        mBinding.textOpenUrl.setOnClickListener {
            if (mViewModel.currentChapterUrlData.value != null && (mViewModel.currentChapterUrlData.value as String).startsWith(
                    "http"
                )
            ) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(mViewModel.currentChapterUrlData.value as String)
                    )
                )
            }
        }
        mBinding.btnDown.setOnClickListener {
            if (comicDetailContent == null) {
                Toaster.show("请等待初始化完成")
                return@setOnClickListener
            }
            // By operator precedence this reads (detail has a chapter list and it is empty) or
            // comic URL is null; either condition blocks the download popup.
            if (comicDetailContent != null && comicDetailContent!!.chapterList != null && comicDetailContent!!.chapterList!!.size == 0 || mComicUrl == null) {
                Toaster.show("章节为空")
                return@setOnClickListener
            }
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(
                    ComicDownPopup(
                        this,
                        comicDetailContent!!,
                        mComicUrl!!
                    )
                )
                .show()
        }
    }

    override fun initObserve() {
        super.initObserve()
        // The view model decides when the bars toggle; this observer only runs the animations.
        mViewModel.isShowToolBarData.observe(this) { isShow ->
            if (isShow) {
                showTool()
            } else {
                hideTool()
            }
        }
        // Once the user picks a source in the popup, the popup is closed and that source's comic
        // page is parsed; SourceObserver handles the result.
        mViewModel.selectSourceData.observe(this) {
            if (mComicSelectSourcePopup != null && !mComicSelectSourcePopup!!.isDismiss) {
                mComicSelectSourcePopup!!.dismiss()
            }
            Toaster.show("正在获取该漫源的章节目录，请稍等")
            parseSource(it)
                .subscribe(SourceObserver(this, it))
        }
        // The previous chapter is found through the first adapter item, so it is always the
        // chapter before the earliest loaded one. It is prepended with sort = false.
        mViewModel.loadPreChapterData.observe(this) {
            if (mAdapter.itemCount == 0) {
                Toaster.show("上一章加载失败")
                return@observe
            }
            val bean = mAdapter[0] as PicBean
            val item = bean.getmData()
            if (StringUtils.isEmpty(item.comicChapterLastUrl)) {
                Toaster.show("已经是第一章了")
                return@observe
            }
            getContent(item.comicChapterLastUrl, false)
        }
        // The next chapter comes from the last adapter item and is appended with sort = true. A
        // missing next URL just stops; PicBean shows the last-chapter toast.
        mViewModel.loadNextChapterData.observe(this) {
            if (mAdapter.itemCount == 0) {
                Toaster.show("下一章加载失败")
                return@observe
            }
            val bean = mAdapter[mAdapter.itemCount - 1] as PicBean
            val item = bean.getmData()
            if (StringUtils.isEmpty(item.comicChapterNextUrl)) {
                return@observe
            }
            getContent(item.comicChapterNextUrl, true)
        }
        // These scroll by half a window up or down in response to the paging events the view model
        // publishes.
        mViewModel.lastPageData.observe(this) {
            mBinding.rvContent.smoothScrollBy(0, pageHeight * -1)
        }
        mViewModel.nextPageData.observe(this) {
            mBinding.rvContent.smoothScrollBy(0, pageHeight)
        }
    }

    /**
     * mReceiver is registered here and removed in onDestroy. ACTION_BATTERY_CHANGED is a sticky
     * broadcast, so the battery text is filled as soon as the receiver is registered.
     */
    override fun processLogic() {
        super.processLogic()
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        registerReceiver(mReceiver, intentFilter)

        // If a comic URL is known but no source matches it, the user is sent to pick a source and
        // the chapter load is skipped.
        if (mComicUrl != null) {
            if (mSourceName == null) {
                Toaster.show(getString(R.string.not_source_toast))
                selectSource()
                return
            }
            mBinding.tvSourceName.text = mSourceName
        }
        if (mComicChapterUrl != null) {
            // Glide requests are paused before the first chapter is fetched, and only http chapter
            // URLs are loaded.
            if (mComicChapterUrl!!.startsWith("http")) {
                Glide.with((mContext)).pauseRequests()
                getContent(mComicChapterUrl!!, true)
            }
        }
    }

    /**
     * Loads one chapter and adds it to the list. sort true appends it after the current images and
     * false prepends it. A URL equal to the launch chapter uses the full-screen loading view; any
     * other URL only sets the next or previous loading flag, which PicBean checks to avoid
     * starting the same load twice.
     */
    private fun getContent(chapterUrl: String, sort: Boolean) {
        if (chapterUrl == mComicChapterUrl) {
            mViewModel.llLoadingData.setValue(View.VISIBLE)
            mBinding.loading.visibility =  View.VISIBLE
            mBinding.textLoading.text = "加载中"
            mBinding.btnReplaceSource.visibility = View.GONE
        } else {
            if (sort) {
                mViewModel.nextIsLoadingData.setValue(true)
            } else {
                mViewModel.preIsLoadingData.setValue(true)
            }
        }
        // bindToLifecycle ties the stream to the activity lifecycle. The work runs on an IO thread
        // and the results are handled on the main thread.
        Observable.just(chapterUrl)
            .compose<String>(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .map<ChapterParseData> { url: String ->
                val list = MyApp.getApplication()
                    .daoSession.chapterDownDao.queryBuilder()
                    .where(ChapterDownDao.Properties.ChapterUrl.eq(url))
                    .list()
                // A downloaded chapter whose stored image JSON decodes to a non-empty list is
                // served locally with its saved neighbour URLs. Any other case falls through to
                // network parsing.
                if (list.size > 0) {
                    val chapterDown = list[0]
                    if (StringUtils.isNotEmpty(chapterDown.images)) {
                        val type = ChapterImageListType().type
                        val images: List<String> = Gson().fromJson(chapterDown.images, type)
                        if (images != null && images.isNotEmpty()) {
                            val data = ChapterParseData()
                            data.comicChapterName = chapterDown.chapterName
                            data.comicChapterUrl = chapterDown.chapterUrl
                            data.comicUrl = chapterDown.comicUrl
                            data.comicName = chapterDown.comicName
                            data.image = images
                            data.comicChapterLastUrl = chapterDown.chapterLastUrl
                            data.comicChapterNextUrl = chapterDown.chapterNextUrl
                            return@map data
                        }
                    }
                }
                // The parser result map is turned into JSON and then into ChapterParseData, so its
                // keys must match that class's field names.
                val sourceName = SourceUtils.getSourceXml(mContext, url)
                val sourceXml = sourceName
                    ?: SourceUtils.getSourceXml(mContext, mComicUrl)
                val map = Chapter(
                    this,
                    Utils(this)
                ).parse(sourceXml, url)
                val jsonObject = JSONObject(map)
                val json = jsonObject.toString()
                Gson().fromJson(json, ChapterParseData::class.java)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<ChapterParseData>() {
                override fun onNext(data: ChapterParseData) {
                    // The item count is captured before insertion, so the scroll to imageIndex
                    // below only happens for the very first load into an empty list.
                    val itemCount = mAdapter.getItemCount()
                    if (chapterUrl == mComicChapterUrl) {
                        mViewModel.llLoadingData.setValue(View.GONE)
                    } else {
                        if (sort) {
                            mViewModel.nextIsLoadingData.setValue(false)
                        } else {
                            mViewModel.preIsLoadingData.setValue(false)
                        }
                    }
                    if (data.comicUrl != null) {
                        mComicUrl = data.comicUrl
                    }
                    if (mComicName == null && data.comicName != null) {
                        mComicName = data.comicName
                        mBinding.textComicName.text = mComicName
                    }
                    if (data.image == null || data.image.isEmpty()) {
                        val str = if (sort) "下一章" else "上一章"
                        Toaster.show(String.format("%s加载失败, 章节图片不存在", str))
                        return
                    }
                    // When appending while the reader is already past the first loaded chapter,
                    // the earliest chapter is dropped once more than 50 images lie between its end
                    // and the start of the visible chapter. For example, chapter one has 30 images
                    // and the first visible item is at adapter index 120 as image 10 of its
                    // chapter: 120 - 10 - 30 = 80, which is above 50, so the first 30 items are
                    // removed.
                    if (sort && mAdapter.itemCount > 0) {
                        val linearLayoutManager = manager
                        if (linearLayoutManager.findFirstVisibleItemPosition() > -1) {
                            val bean1 = mAdapter[0] as PicBean
                            val position1 = linearLayoutManager.findFirstVisibleItemPosition()
                            val bean2 =
                                mAdapter[position1] as PicBean
                            val isChapter = bean1.getmData().comicChapterUrl !=
                                    bean2.getmData().comicChapterUrl
                            if (isChapter) {
                                val index =
                                    position1 - bean2.getmData().position - bean1.getmData().picCount
                                if (index > 50) {
                                    for (i in 0 until bean1.getmData().picCount) {
                                        mAdapter.remove(0)
                                    }
                                    mAdapter.notifyItemRangeRemoved(0, bean1.getmData().picCount)
                                }
                            }
                        }
                    }
                    // Each image becomes its own item carrying the chapter's URLs, its index and
                    // the chapter size. The seek bar, progress label and trimming all rely on
                    // these position and picCount values.
                    val list: MutableList<PicBean> = ArrayList()
                    var i = 0
                    for (image in data.image) {
                        val item = ChapterPicItem()
                        item.comicUrl = data.comicUrl
                        item.comicChapterName = data.comicChapterName
                        item.comicChapterUrl = data.comicChapterUrl
                        item.comicName = data.comicName
                        item.comicChapterLastUrl = data.comicChapterLastUrl
                        item.comicChapterNextUrl = data.comicChapterNextUrl
                        item.imageUrl = image
                        item.picCount = data.image.size
                        item.position = i
                        list.add(PicBean(
                            mViewModel,
                            item
                        ))
                        i++
                    }
                    // Appending notifies the range at the end of the new total; prepending
                    // notifies from index 0, which shifts existing items down.
                    if (sort) {
                        mAdapter.addAll(list)
                        mAdapter.notifyItemRangeInserted(mAdapter.itemCount - list.size, list.size)
                    } else {
                        mAdapter.addAll(0, list)
                        mAdapter.notifyItemRangeInserted(0, list.size)
                    }
                    if (itemCount == 0) {
                        mBinding.rvContent.scrollToPosition(imageIndex)
                    }
                    // The preloader needs the same item list as the adapter to know which URLs lie
                    // ahead.
                    mPreload.items = mAdapter.getBaseBeans()
                    // Comic detail is fetched once, after the first chapter arrives, so the
                    // chapter list, download and history chapter index can use it.
                    if (comicDetailContent == null && mComicUrl != null) {
                        parseBook(
                            mComicUrl!!
                        ).subscribe(BookObserver(this@ChapterActivity))
                    }
                }

                // A failure on the launch chapter replaces the spinner with a retry message and
                // shows the replace-source button. A failure on a neighbour chapter only toasts
                // and clears its loading flag.
                override fun onError(e: Throwable) {
                    if (chapterUrl == mComicChapterUrl) {
                        mBinding.loading.visibility =  View.GONE
                        mBinding.textLoading.text = "加载失败！建议重试或换个漫源重试！"
                        mBinding.btnReplaceSource.visibility = View.VISIBLE
                    } else {
                        val str = if (sort) "下一章" else "上一章"
                        Toaster.show(String.format("%s加载失败", str))
                        if (sort) {
                            mViewModel.nextIsLoadingData.setValue(false)
                        } else {
                            mViewModel.preIsLoadingData.setValue(false)
                        }
                    }
                }
            })
    }

    /**
     * Source choice needs a comic name to search by, so without one the reader closes. Outside
     * taps do not dismiss the popup; the chosen item arrives through selectSourceData.
     */
    private fun selectSource() {
        if (mComicName == null) {
            Toaster.show("无效漫画")
            finish()
            return
        }
        mComicSelectSourcePopup = XPopup.Builder(mContext)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                ComicSelectSourcePopup(
                    mContext,
                    mViewModel.selectSourceData,
                    mComicName!!
                )
            )
            .show()
    }


    /**
     * Both parse methods are cold: nothing runs until a caller subscribes. Each looks up the
     * source XML for the URL, parses the comic page on an IO thread and delivers a
     * ComicDetailContent on the main thread.
     */
    private fun parseSource(item: ComicSearchContent): Observable<ComicDetailContent> {
        return Observable.just(item)
            .compose<ComicSearchContent>(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .map<ComicDetailContent> { item1: ComicSearchContent ->
                val sourceName = SourceUtils.getSourceXml(
                    MyApp.getContext(),
                    item1.comicUrl
                )
                val content = Book(
                    this,
                    Utils(this)
                ).parse(sourceName, item1.comicUrl)
                val json = JSONObject(content).toString()
                Gson().fromJson(json, ComicDetailContent::class.java)
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun parseBook(url: String): Observable<ComicDetailContent> {
        return Observable.just(url)
            .compose<String>(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .map<ComicDetailContent> { url1: String ->
                val sourceName = SourceUtils.getSourceXml(
                    MyApp.getContext(),
                    url1
                )
                val content = Book(
                    this,
                    Utils(this)
                ).parse(sourceName, url1)
                val json = JSONObject(content).toString()
                Gson().fromJson(json, ComicDetailContent::class.java)
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun setCollectionStatus() {
        mBinding.imgCollection.setImageResource(if (isCollection(mComicName)) R.drawable.ic_collection_true else R.drawable.ic_collection_false)
    }

    /**
     * The collection state is read from the local store only.
     */
    private fun isCollection(comicName: String?): Boolean {
        return CollectionService.getInstance().getComicIsCollection(comicName)
    }

    /**
     * A logged-in user is required. The local record is removed only after the server replies with
     * status 0, and the icon is then refreshed.
     */
    private fun deleteCollection() {
        if (!LoginUtil.isLogin()) {
            LoginUtil.loginTip(mContext)
            return
        }
        UserRequest.deleteCollect(
            SettingService.getInstance().getSettingByName("username").value,
            SettingService.getInstance().getSettingByName("password").value,
            mComicName
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<DefaultMsgData>() {
                override fun onNext(content: DefaultMsgData) {
                    Toaster.show(content.msg)
                    if (content.status != null && content.status == 0) {
                        CollectionService.getInstance().deleteByComicName(mComicName)

                        setCollectionStatus()
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    Toaster.show("取消失败")
                }
            })
    }

    /**
     * Builds or updates the local Library row and sends all of its declared fields to the server
     * as JSON. Only a status 0 reply leads to a local save.
     */
    private fun addCollection() {
        if (!LoginUtil.isLogin()) {
            LoginUtil.loginTip(mContext)
            return
        }
        val userName = SettingService.getInstance().getSettingByName("username").value
        val password = SettingService.getInstance().getSettingByName("password").value
        var library: Library?
        try {
            library = MyApp.getApplication()
                .getDaoSession().libraryDao.queryBuilder()
                .where(LibraryDao.Properties.ComicName.eq(mComicName))
                .unique()
        } catch (e: Exception) {
            library = MyApp.getApplication()
                .getDaoSession().libraryDao.queryBuilder()
                .where(LibraryDao.Properties.ComicName.eq(mComicName))
                .list()[0]
        }
        if (library == null) {
            library = Library(
                null, mComicName,
                comicDetailContent?.comicCover ?: "",
                mSourceName,
                mComicUrl,
                null,
                null,
                0,
                0,
                1,
                System.currentTimeMillis(),
                0L,
                0,
                0
            )
        } else {
            library.lastComicUrl = mComicUrl
            library.sourceName = mSourceName
            library.cover = comicDetailContent?.comicCover ?: ""
            library.isCollect = 1
            library.collectTime = System.currentTimeMillis()
        }
        // Reflection copies every declared field, whatever its visibility, into the map, so the
        // JSON keys are the Java field names of Library.
        val jsonMap: MutableMap<String, Any?> = HashMap()
        val fields: Array<Field> = library.javaClass.declaredFields
        for (field in fields) {
            field.isAccessible = true
            jsonMap[field.name] = field[library]
        }
        val json = JSONObject(jsonMap).toString()
        UserRequest.addCollect(
            userName,
            password,
            json
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<DefaultMsgData>() {
                override fun onNext(content: DefaultMsgData) {
                    if (content.status == null || content.status != 0) {
                        Toaster.show(content.msg)
                        return
                    }
                    val group: List<ComicGroup> = MyApp.getApplication().daoSession
                        .comicGroupDao.queryBuilder()
                        .orderDesc(ComicGroupDao.Properties.Time)
                        .list()
                    // With no groups the comic is collected directly. Otherwise the user picks
                    // from the groups, newest first by time, and the last entry opens group
                    // creation.
                    if (group.isEmpty()) {
                        if (!CollectionService.getInstance()
                                .add(mComicName, mComicUrl, library.cover ?: "")
                        ) {
                            Toaster.show("收藏失败")
                            return
                        }
                        Toaster.show("收藏成功")
                        setCollectionStatus()
                        return
                    }
                    val arr =
                        arrayOfNulls<String>(group.size + 1)
                    for (i in group.indices) {
                        arr[i] = group[i].name
                    }
                    arr[group.size] = "新建分组"
                    val popup = XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asBottomList(
                            "请选择收藏在哪一分组",
                            arr
                        ) { position: Int, text: String? ->
                            try {
                                // The extra final entry sits at index group.size. Choosing it
                                // opens the create-group screen without collecting; the user must
                                // collect again afterwards.
                                if (position == group.size) {
                                    startActivity(
                                        Intent(
                                            mContext,
                                            CreateGroupActivity::class.java
                                        )
                                    )
                                    overridePendingTransition(R.anim.entry, 0)
                                    return@asBottomList
                                }
                                // The chosen group is found by its displayed name, and the first
                                // row with that name is used.
                                val comicGroup: ComicGroup = MyApp.getApplication()
                                    .daoSession.comicGroupDao.queryBuilder()
                                    .where(ComicGroupDao.Properties.Name.eq(text))
                                    .list()[0]

                                if (!CollectionService.getInstance().add(
                                        mComicName, mComicUrl,
                                        library.cover ?: "", comicGroup.id.toInt()
                                    )
                                ) {
                                    Toaster.show("收藏失败")
                                    return@asBottomList
                                }
                                Toaster.show("收藏成功")
                                setCollectionStatus()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    popup.show()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    Toaster.show("收藏失败")
                }
            })
    }

    /**
     * Records the first visible image as the reading position. The chapter index is overwritten
     * only when it is above 0, because getCurrentChapterPosition returns 0 both for the first
     * chapter and for a chapter it cannot find.
     */
    private fun saveHistory() {
        if (mAdapter.itemCount == 0) {
            return
        }
        val manager = manager as LinearLayoutManager
        val lastVisibleItemPosition = manager.findFirstVisibleItemPosition()
        if (lastVisibleItemPosition < 0) {
            return
        }

        val bean = mAdapter[lastVisibleItemPosition] as PicBean
        val chapterPicItem = bean.getmData()
        val comicName = mComicName ?: chapterPicItem.comicName
        if (HistoryService.getInstance().getComicExist(comicName)) {
            val chapterInt = getCurrentChapterPosition(chapterPicItem)
            val history: Library =
                HistoryService.getInstance().getByComicName(comicName)
            history.setChapterName(chapterPicItem.comicChapterName)
            history.setChapterUrl(chapterPicItem.comicChapterUrl)
            if (chapterInt > 0) {
                history.setChapterInt(chapterInt)
            }
            history.setChapterItemInt(chapterPicItem.position)
            history.setHistoryTime(System.currentTimeMillis())
            HistoryService.getInstance().updateToId(history)
        } else {
            val chapterInt = getCurrentChapterPosition(chapterPicItem)
            val history = Library(
                null, mComicName
                , comicDetailContent?.comicCover ?: "",
                mSourceName,
                mComicUrl,
                chapterPicItem.comicChapterName,
                chapterPicItem.comicChapterUrl,
                chapterInt,
                chapterPicItem.position,
                0,
                0L,
                System.currentTimeMillis(),
                0,
                0
            )
            HistoryService.getInstance().add(history)
        }
    }

    /**
     * Matches by chapter name against the loaded detail list. It returns 0 when the detail has not
     * loaded or no name matches.
     */
    private fun getCurrentChapterPosition(data: ChapterPicItem): Int {
        if (comicDetailContent != null && comicDetailContent!!.chapterList != null) {
            for (i in 0 until comicDetailContent!!.chapterList!!.size) {
                if (comicDetailContent!!.chapterList!![i].comicChapterName == data.comicChapterName) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * The bars are made visible before they slide in, and the system bars are shown together with
     * them.
     */
    private fun showTool() {
        val animationIn: TranslateAnimation = AnimationUtil.moveTopToViewLocation()
        animationIn.duration = 500
        val animationIn1: TranslateAnimation = AnimationUtil.moveBottomToViewLocation()
        animationIn1.duration = 500
        mBinding.clTopBar.visibility = View.VISIBLE
        mBinding.clTopBar.startAnimation(animationIn)
        mBinding.clBottomBar.visibility = View.VISIBLE
        mBinding.clBottomBar.startAnimation(animationIn1)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).init()
    }

    /**
     * The bars are set to GONE only when their slide-out ends, so they stay visible during the 500
     * ms animation.
     */
    private fun hideTool() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        val animationOut: TranslateAnimation = AnimationUtil.moveToViewTop()
        animationOut.duration = 500
        val animationOut1: TranslateAnimation = AnimationUtil.moveToViewBottom()
        animationOut1.duration = 500
        animationOut.setAnimationListener(AnimationEndListener {
            mBinding.clTopBar.visibility = View.GONE
        })
        animationOut1.setAnimationListener(AnimationEndListener {
            mBinding.clBottomBar.visibility = View.GONE
        })

        mBinding.clTopBar.startAnimation(animationOut)
        mBinding.clBottomBar.startAnimation(animationOut1)
    }

    private fun getQuantityOfElectricity(): String {
        try {
            val manager = getSystemService(BATTERY_SERVICE) as BatteryManager
            val batteryLevel = manager!!.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            return "$batteryLevel%"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "错误"
    }

    /**
     * The battery text uses the raw "level" extra followed by "%". Each minute's TIME_TICK
     * refreshes the clock and also repeats the VIP check, so an expiring trial blocks reading
     * within about a minute.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                mBinding.textQuantityOfElectricity.text =
                    intent.getIntExtra("level", 0).toString() + "%"
            } else if (Intent.ACTION_TIME_TICK == intent.action) {
                val d = Date(System.currentTimeMillis())
                mBinding.textTime.text =
                    SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT).format(d)

                checkVip()
            }
        }
    }
    private val mAdapter = InnerAdapter(this)

    /**
     * Does nothing unless the VIP or ad feature is enabled. A stored "vip" setting holds an expiry
     * time in milliseconds: if it has passed, the blocking tip is shown; if not, any open tip is
     * closed.
     */
    private fun checkVip() {
        if (!AppConfig.isOpenVip(MyApp.getContext()) && !AppConfig.isOpenAD(MyApp.getContext())) {
            return
        }
        if (SettingService.getInstance().settingsExist("vip")) {
            val vip = SettingService.getInstance().getSettingByName("vip")
            val time = if (vip != null) java.lang.Long.valueOf(vip.value).toLong() else 0L
            if (time < System.currentTimeMillis()) {
                showVipTip()
            } else {
                if (chapterNoVipTipPopup != null) {
                    if (!chapterNoVipTipPopup!!.isDismiss) {
                        chapterNoVipTipPopup?.dismiss()
                        chapterNoVipTipPopup = null
                    }
                }
            }
        } else {
            // With no stored setting the server is asked whether this is a new registration.
            // Status 0 grants a trial of 2 * 60 * 60 * 1000 = 7,200,000 ms, two hours from now,
            // and saves it as the "vip" setting. Any other status or an error shows the tip.
            UserRequest.isNewRegister()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BlockingBaseObserver<DefaultMsgData>() {
                    override fun onNext(content: DefaultMsgData) {
                        if (content.status == null || content.status != 0) {
                            showVipTip()
                        } else {
                            val millis = System.currentTimeMillis() + 2 * 60 * 60 * 1000
                            SettingService.getInstance()
                                .add(Setting(null, "vip", millis.toString(), System.currentTimeMillis()))
                            if (chapterNoVipTipPopup != null) {
                                if (!chapterNoVipTipPopup!!.isDismiss) {
                                    chapterNoVipTipPopup?.dismiss()
                                    chapterNoVipTipPopup = null
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        showVipTip()
                    }
                })
        }
    }

    /**
     * Keeps a single tip on screen: an open one is left in place. Back and outside taps cannot
     * dismiss it, so only the popup itself or a later checkVip can close it.
     */
    private fun showVipTip() {
        if (chapterNoVipTipPopup != null) {
            if (!chapterNoVipTipPopup!!.isDismiss) {
                return
            }
        }
        chapterNoVipTipPopup = ChapterNoVipTipPopup(mContext, lifecycle)
        XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(chapterNoVipTipPopup)
            .show()
    }

    /**
     * Exposes the adapter's backing list so the preloader can read the image items directly.
     */
    class InnerAdapter(context: Context) : RVBaseAdapter(context) {

        fun getBaseBeans():List<BaseBean<*, *, *>> {
            return list
        }
    }

    /**
     * One page image. Binding it also updates the shared chapter name, progress and URL in the
     * view model, so these always follow the most recently bound image.
     */
    class PicBean(
        val mViewModel: ChapterViewModel,
        mData: ChapterPicItem
    ) : BaseBean<ChapterPicItem, InnerAdapter, InnerHolder>(mData) {

        /**
         * How many items before the end of the list a bind starts the next-chapter load.
         */
        private val aheadCount = 20

        override fun getResId(): Int {
            return R.layout.item_comic_chapter_pic
        }

        override fun onBindViewHolder(context: Context, adapter: InnerAdapter, holder: InnerHolder) {
            mViewModel.chapterNameData.setValue(mData.comicChapterName)

            // The bar value is the image's percentage through its chapter: with position 7 of 20
            // images it is 100 / 20 * 7 = 35.
            mViewModel.chapterProgressData.setValue( "${mData.position}/${mData.picCount}")
            if (mViewModel.allowAccess) {
                mViewModel.currentChapterUrlData.setValue(mData.comicChapterUrl)
            }
            if (mViewModel.progressAllowSetData.value != true) {
                mViewModel.progressData.setValue((100f / mData.getPicCount() * mData.position).toInt())
            }
            // The next-chapter flag is checked so that a load already in progress is not started
            // again by later binds.
            if ((adapter.itemCount - holder.absoluteAdapterPosition) <= aheadCount && mViewModel.nextIsLoadingData.value != true) {
                //开始加载下一章
                mViewModel.loadNextChapterData.setValue(true)
            }
            //是最后一张照片
            if (mData.comicChapterNextUrl == null && holder.absoluteAdapterPosition == adapter.itemCount - 1) {
                Toaster.show("已经是最后一章了")
            }

            CoverUtils.loadChapterImg(
                context,
                holder.binding!!.image,
                mData.imageUrl,
                mData.comicChapterUrl, mData.comicUrl
            )

        }

        /**
         * Clears the Glide request on recycle so a reused view does not briefly show the previous
         * image or receive a late result.
         */
        override fun onViewRecycled(holder: InnerHolder) {
            super.onViewRecycled(holder)
            try {
                Glide.with(holder.binding.image).clear(holder.binding.image)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    class InnerHolder(itemView: View) : RVBaseHolder<ItemComicChapterPicBinding>(itemView)

    private val mPreload = ComicChapterPreload(
        this,
        ArrayList()
    )
    /**
     * Comic identity for this reader. It can be filled in or replaced by data returned from
     * getContent.
     */
    var mComicName: String? = null
    var mComicUrl: String? = null//漫画地址
    private var mComicChapterName: String? = null//当前章节名称
    /**
     * The chapter the reader was launched with. getContent compares against it to tell the initial
     * load from neighbour loads.
     */
    private var mComicChapterUrl: String? = null//当前章节地址
    var comicDetailContent: ComicDetailContent? = null//漫画详情对象
    /**
     * Half the window height in pixels, set in initWidget.
     */
    private var pageHeight = 0
    private var chapterNoVipTipPopup: ChapterNoVipTipPopup? = null

    private var mComicSelectSourcePopup: BasePopupView? = null
    private var mSourceName: String? = null

    companion object {
        @JvmStatic
        var reference: WeakReference<ChapterActivity>? = null
    }

}
