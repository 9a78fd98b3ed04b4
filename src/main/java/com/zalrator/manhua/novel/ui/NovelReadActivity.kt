/*
 * Shows one novel for reading. The book from the intent extras is swapped for its stored copy when
 * it is on the shelf, and the view model loads the chapter list. PageLoader then pages through
 * that list, asks loadContent for each chapter's text, and reports page and chapter changes back
 * here. Each page change updates the seek bar and saves progress to the book, and to the database
 * only for a shelved book. Auto paging reposts a main-thread runnable after each turn, and
 * downloads hand uncached chapters to ChapterDownloadConsumer on an io thread.
 */
package com.zalrator.manhua.novel.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.dao.model.NovelBook
import com.zalrator.manhua.dao.model.NovelChapter
import com.zalrator.manhua.novel.app.Config
import com.zalrator.manhua.novel.service.BookService
import com.zalrator.manhua.novel.ui.dialog.CopyContentDialog
import com.zalrator.manhua.novel.ui.popmenu.AutoPageMenu
import com.zalrator.manhua.novel.ui.popmenu.BrightnessEyeMenu
import com.zalrator.manhua.novel.ui.popmenu.ReadSettingMenu
import com.zalrator.manhua.novel.ui.read.NovelReadViewModel
import com.zalrator.manhua.novel.util.ToastUtils
import com.zalrator.manhua.novel.view.page.PageLoader
import com.zalrator.manhua.novel.view.page.PageView
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityNovelReadBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * 小说阅读
 * Extras: "book" (NovelBook), "chapterPos" (章节序号) and "pagePos" (章内页码). Reading progress
 * is written to the book; a book on the shelf (stored) keeps it in the database.
 */
class NovelReadActivity : BaseActivity<ActivityNovelReadBinding, NovelReadViewModel>() {

    companion object {
        /** 正在打开的阅读页，再开一本书前先关掉它 */
        var reference: WeakReference<NovelReadActivity>? = null
    }

    /**
     * Null when no book extra was given; the loading, content, progress and download paths then
     * return early.
     */
    var mBook: NovelBook? = null

    /** 缓存章节：两章请求之间的间隔（毫秒）、停止标记和进度 */
    var downloadInterval = 150
    /**
     * Set in onDestroy, and lowered again by download before each new run.
     */
    var isStopDownload = false
    var curCacheChapterNum = 0
    var needCacheChapterNum = 0
    var downloadingChapter: String? = null

    /**
     * True only when a book was passed and BookService reports it stored. It gates database writes
     * of progress and downloading, and is passed to the view model.
     */
    private var isCollected = false
    private var chapterPos = 0
    private var pagePos = 0
    private var autoPage = false
    /**
     * Bound to the main looper, so auto-page turns run on the UI thread; onDestroy clears
     * everything still pending on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val pageLoader: PageLoader
        get() = mBinding.readPvContent.pageLoader

    /**
     * Posts itself again only while autoPage is set and turn(true) reports a page was turned, so
     * the chain ends at the last page. The delay is recomputed each time, so a speed change
     * applies from the next turn.
     */
    private val autoPageRunnable = object : Runnable {
        override fun run() {
            if (autoPage && mBinding.readPvContent.turn(true)) {
                // With the default speed of 50, the delay is (110 - 50) × 100 = 6000 ms.
                handler.postDelayed(this, autoPageInterval())
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_novel_read

    override fun bindViewModel() {
        mBinding.activity = this
        mBinding.viewModel = mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every new reading page records itself here; onDestroy clears the entry only if it still
        // points at this one.
        reference = WeakReference(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val book = intent.extras?.getSerializable("book") as NovelBook?
        chapterPos = intent.getIntExtra("chapterPos", 0)
        pagePos = intent.getIntExtra("pagePos", 0)
        // The !! below cannot fail, because isCollected is only true when book is not null.
        isCollected = book != null && BookService.getInstance().exist(book)
        // A shelved book is re-read by id so its stored progress is used; if that lookup gives
        // null, the passed book is kept.
        mBook = if (isCollected) BookService.getInstance().getNovelBookById(book!!.id) ?: book else book
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        mBinding.toolbar.title = mBook?.name
        mBinding.toolbar.inflateMenu(R.menu.menu_read)
        // The icon shows night while in day style, the style a tap on it switches to.
        mBinding.btnNightMode.setImageResource(if (Config.getConfig().isDayStyle) R.drawable.night else R.drawable.day)
        applyBrightness()
        // PageLoader requests each chapter's text through onLoadChapter and reports position
        // changes to pageChangeListener.
        pageLoader.listener = pageChangeListener
        pageLoader.onLoadChapter = { chapter -> loadContent(chapter) }
        mBinding.readPvContent.touchListener = touchListener
        mBinding.readSettingMenu.callback = settingCallback
        mBinding.readCustomizeMenu.onRefreshUI = { pageLoader.refreshUi() }
        mBinding.readCustomizeLayoutMenu.onRefreshUI = { pageLoader.refreshUi() }
        mBinding.readAutoPageMenu.callback = autoPageCallback
        mBinding.readBrightnessEyeMenu.callback = brightnessCallback
    }

    override fun initClick() {
        super.initClick()
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        // Every item click returns true and is treated as handled, including ids not matched
        // below.
        mBinding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_reload -> pageLoader.reload()
                R.id.action_copy_content -> pageLoader.chapterText?.let { CopyContentDialog(this, it).show() }
                R.id.action_open_link -> pageLoader.curChapter?.url?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
                R.id.action_download -> download()
            }
            true
        }
        mBinding.readTvPreChapter.setOnClickListener {
            if (!pageLoader.skipPreChapter()) ToastUtils.showWarring("已经是第一章了")
        }
        mBinding.readTvNextChapter.setOnClickListener {
            if (!pageLoader.skipNextChapter()) ToastUtils.showWarring("已经是最后一章了")
        }
        mBinding.readTvCategory.setOnClickListener { openCatalogue() }
        mBinding.readTvListenBook.setOnClickListener(ViewClickAdapter(DevelopingToastClick))
        mBinding.readTvBrightnessEye.setOnClickListener { showMenu(mBinding.readBrightnessEyeMenu) }
        mBinding.readTvSetting.setOnClickListener { showMenu(mBinding.readSettingMenu) }
        mBinding.btnNightMode.setOnClickListener {
            // The setter stores the new style at once; the LiveData then tells the rest of the
            // app, and the icon is swapped to match.
            Config.getConfig().isDayStyle = !Config.getConfig().isDayStyle
            MyApp.getApplication().dayStyleData.value = Config.getConfig().isDayStyle
            mBinding.btnNightMode.setImageResource(if (Config.getConfig().isDayStyle) R.drawable.night else R.drawable.day)
        }
        mBinding.readSbChapterProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user update the tip, and the page is shown 1-based: progress 0
                // with 10 pages reads "1/10".
                if (fromUser) {
                    mBinding.readTvPageTip.text = "${progress + 1}/${pageLoader.pageCount}"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mBinding.readTvPageTip.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mBinding.readTvPageTip.visibility = View.GONE
                // The page jump happens once, on release, not on every drag step.
                pageLoader.skipToPage(seekBar.progress)
            }
        })
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.chaptersData.observe(this) { chapters ->
            mBinding.pbLoading.visibility = View.GONE
            // Set on the in-memory book only; the chapter and page from the extras then place the
            // reader.
            mBook?.chapterTotalNum = chapters.size
            pageLoader.setChapters(chapters, chapterPos, pagePos)
        }
        mViewModel.errorData.observe(this) { msg ->
            mBinding.pbLoading.visibility = View.GONE
            ToastUtils.showWarring(msg)
        }
    }

    override fun processLogic() {
        super.processLogic()
        val book = mBook ?: return
        mBinding.pbLoading.visibility = View.VISIBLE
        mViewModel.loadChapters(this, book, isCollected)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops auto paging, so no turns are posted while paused.
        stopAutoPage()
    }

    override fun onDestroy() {
        // Marks the download as stopped and drops pending auto-page turns before the view goes
        // away.
        isStopDownload = true
        handler.removeCallbacksAndMessages(null)
        // Compared by identity, so a newer reading page's entry is left alone.
        if (reference?.get() === this) {
            reference = null
        }
        super.onDestroy()
    }

    private fun loadContent(chapter: NovelChapter) {
        val book = mBook ?: return
        mViewModel.loadContent(this, book, chapter, isCollected) { text, error ->
            val pos = pageLoader.chapters.indexOf(chapter)
            if (text != null) {
                pageLoader.setChapterContent(pos, text)
            } else {
                // A null error message is passed on as an empty string.
                pageLoader.setChapterError(pos, error ?: "")
            }
        }
    }

    /** 记下读到的章和页；书在书架上就存进库 */
    private fun saveProgress() {
        val book = mBook ?: return
        val chapter = pageLoader.curChapter ?: return
        book.histtoryChapterNum = pageLoader.chapterPos
        // The chapter title is what is kept in historyChapterId.
        book.historyChapterId = chapter.title
        book.lastReadPosition = pageLoader.pagePos
        book.lastReadTime = System.currentTimeMillis()
        // Counts the chapters after the current one: with 100 chapters at index 9, this is 90.
        book.noReadNum = pageLoader.chapters.size - pageLoader.chapterPos - 1
        // An unshelved book keeps this progress only on the in-memory object.
        if (isCollected) {
            BookService.getInstance().updateEntity(book)
        }
    }

    /** 目录：章节列表页，点一章会关掉本页、从那一章重新打开阅读 */
    private fun openCatalogue() {
        val intent = Intent(this, NovelListActivity::class.java)
        val b = Bundle()
        b.putSerializable("book", mBook)
        b.putBoolean("isCollect", isCollected)
        intent.putExtras(b)
        startActivity(intent)
    }

    private val pageChangeListener = object : PageLoader.OnPageChangeListener {
        override fun onChapterChange(pos: Int) {
            // getOrNull gives a null chapter for an out-of-range position, which leaves both
            // labels empty. The seek bar is reset to 0 of 0 until onPageCountChange reports the
            // new count.
            val chapter = pageLoader.chapters.getOrNull(pos)
            mBinding.tvChapterTitleTop.text = chapter?.title
            mBinding.tvChapterUrl.text = chapter?.url
            mBinding.readSbChapterProgress.progress = 0
            mBinding.readSbChapterProgress.max = 0
        }

        override fun onPageCountChange(count: Int) {
            // The last position is count - 1, so 12 pages give 0 to 11. A count of 0 still gives
            // max 0, and one page or none disables the bar.
            mBinding.readSbChapterProgress.max = (count - 1).coerceAtLeast(0)
            mBinding.readSbChapterProgress.isEnabled = count > 1
        }

        override fun onPageChange(pos: Int, resetRead: Boolean) {
            mBinding.readSbChapterProgress.progress = pos
            // Runs on every page change, so a shelved book is written to the database on each
            // turn.
            saveProgress()
        }

        override fun onCategoryFinish(chapters: MutableList<out NovelChapter>?) {}
    }

    private val touchListener = object : PageView.TouchListener {
        override fun onTouch(): Boolean {
            // Returns false when the touch closed an open menu, and true when none was showing.
            return !hideMenu()
        }

        override fun center() {
            // While auto paging, a centre tap opens the auto-page controls instead of the top and
            // bottom bars.
            if (autoPage) {
                showMenu(mBinding.readAutoPageMenu)
            } else {
                mBinding.readAblTopMenu.visibility = View.VISIBLE
                mBinding.readLlBottomMenu.visibility = View.VISIBLE
            }
        }

        override fun noMorePage(next: Boolean) {
            // Reaching either end stops auto paging before the warning is shown.
            stopAutoPage()
            ToastUtils.showWarring(if (next) "已经是最后一页了" else "已经是第一页了")
        }
    }

    /**
     * hideMenu and showMenu act only on the views listed here, so a new menu view has to be added
     * here to be closed.
     */
    private fun menus(): List<View> = listOf(
        mBinding.readAblTopMenu, mBinding.readLlBottomMenu, mBinding.readSettingMenu,
        mBinding.readCustomizeMenu, mBinding.readAutoPageMenu, mBinding.readCustomizeLayoutMenu,
        mBinding.readBrightnessEyeMenu
    )

    /** 关掉所有菜单，有开着的就返回 true */
    private fun hideMenu(): Boolean {
        var shown = false
        for (menu in menus()) {
            if (menu.visibility == View.VISIBLE) {
                menu.visibility = View.GONE
                shown = true
            }
        }
        return shown
    }

    private fun showMenu(menu: View) {
        hideMenu()
        menu.visibility = View.VISIBLE
    }

    private val settingCallback = object : ReadSettingMenu.Callback {
        override fun onRefreshUI() {
            pageLoader.refreshUi()
        }

        override fun onAutoPageClick() {
            hideMenu()
            autoPage = true
            // Removing the runnable first keeps repeated taps from stacking several runnables.
            handler.removeCallbacks(autoPageRunnable)
            handler.postDelayed(autoPageRunnable, autoPageInterval())
        }

        override fun onCustomizeClick() {
            showMenu(mBinding.readCustomizeMenu)
        }

        override fun onCustomizeLayoutClick() {
            showMenu(mBinding.readCustomizeLayoutMenu)
        }
    }

    private val autoPageCallback = object : AutoPageMenu.Callback {
        override fun onSpeedChange() {
            if (autoPage) {
                // Only a running auto page is rescheduled, and the new delay counts from now.
                handler.removeCallbacks(autoPageRunnable)
                handler.postDelayed(autoPageRunnable, autoPageInterval())
            }
        }

        override fun onExitClick() {
            stopAutoPage()
        }
    }

    private val brightnessCallback = object : BrightnessEyeMenu.Callback {
        override fun onBrightnessChange() {
            applyBrightness()
        }

        override fun onProtectEyeChange() {
            mBinding.readPvContent.invalidate()
        }
    }

    /** 速度 0 到 100：每页 11 秒到 1 秒 */
    private fun autoPageInterval(): Long = (110 - Config.getConfig().autoScrollSpeed) * 100L

    private fun stopAutoPage() {
        autoPage = false
        handler.removeCallbacks(autoPageRunnable)
        mBinding.readAutoPageMenu.visibility = View.GONE
    }

    private fun applyBrightness() {
        val config = Config.getConfig()
        val lp = window.attributes
        lp.screenBrightness = if (config.isBrightFollowSys) {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        } else {
            // The stored 0-255 value becomes a 0-1 fraction with a floor of 5: 128 gives about
            // 0.50, and 2 is raised to 5, about 0.02.
            config.brightProgress.coerceAtLeast(5) / 255f
        }
        window.attributes = lp
    }

    /** 缓存章节：从当前章起五十章、当前章之后全部或全部，只取还没下载的 */
    private fun download() {
        val book = mBook ?: return
        val chapters = pageLoader.chapters
        // Only a shelved book can be downloaded.
        if (!isCollected) {
            ToastUtils.showWarring("请先收藏本书")
            return
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.add_download)
            .setItems(R.array.download) { _, which ->
                val begin = if (which == 2) 0 else pageLoader.chapterPos
                val end = if (which == 0) (begin + 50).coerceAtMost(chapters.size) else chapters.size
                // Only chapters whose content is null or empty are fetched, so chapters already
                // cached are skipped.
                val need = ArrayList(chapters.subList(begin, end).filter { it.content.isNullOrEmpty() })
                if (need.isEmpty()) {
                    ToastUtils.showInfo("《" + book.name + "》" + getString(R.string.download_already_all_tips))
                    return@setItems
                }
                // The stop flag and counters are reset before the run starts.
                isStopDownload = false
                curCacheChapterNum = 0
                needCacheChapterNum = need.size
                // The download runs on an io thread, and an error is only printed.
                Observable.just(true)
                    .subscribeOn(Schedulers.io())
                    .subscribe(ChapterDownloadConsumer(need, this@NovelReadActivity), { it.printStackTrace() })
            }
            .show()
    }
}
