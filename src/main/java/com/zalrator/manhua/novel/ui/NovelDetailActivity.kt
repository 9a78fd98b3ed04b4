/*
 * Shows a novel's detail page: the cover, a blurred header, tags, status, author, intro, the
 * newest chapter, a short chapter preview, collect and read buttons, and a source switcher. The
 * book arrives as a serialized extra. initData looks up any stored copy by its infoUrl,
 * processLogic asks NovelDetailViewModel to load content, and initObserve fills the views as
 * novelBookData and chaptersData arrive. Two book fields are kept side by side: oldNovelBook is
 * the book the screen was opened with, and novelBook is the stored or loaded copy used by
 * collection, chapter and reading actions. Picking another source relaunches this activity with
 * the new book and finishes the current one.
 */
package com.zalrator.manhua.novel.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.zalrator.manhua.comic.utils.DisplayUtil
import com.zalrator.manhua.comic.utils.Utils
import com.zalrator.manhua.dao.model.NovelBook
import com.zalrator.manhua.dao.model.NovelChapter
import com.zalrator.manhua.novel.service.BookService
import com.zalrator.manhua.novel.ui.detail.NovelDetailViewModel
import com.zalrator.manhua.novel.ui.dialog.NovelSelectSourcePopup
import com.zalrator.manhua.user.LoginUtil
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityNovelDetailBinding
import com.lantetix.sdkrifhghf.databinding.ItemBookTestChapterBinding
import com.lantetix.sdkrifhghf.databinding.ItemBookTypeItemBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.apache.commons.lang3.StringUtils

import kotlin.math.abs
import kotlin.math.max

class NovelDetailActivity : BaseActivity<ActivityNovelDetailBinding, NovelDetailViewModel>() {
    /**
     * Book from the "book" extra; processLogic may replace it with the stored copy found by name.
     * Handlers read it with !!, so it must be set before they run.
     */
    private var oldNovelBook: NovelBook? = null
    /**
     * Stored or loaded copy of the book. It is null until initData finds a stored entry or
     * novelBookData delivers one.
     */
    var novelBook: NovelBook? = null
    /**
     * Whether the book counts as collected. It is passed to getContent and set to true when
     * processLogic finds a stored book by name.
     */
    private var isCollect = false
    /**
     * Set to true on a background thread about three seconds after processLogic runs.
     */
    private var isStart = false


    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
    }

    override fun layoutId(): Int = R.layout.activity_novel_detail

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val b = intent.extras
        oldNovelBook = b?.getSerializable("book") as NovelBook?
        isCollect = (b != null && b.getBoolean("isCollect", false))
        // Looks up the stored copy by the incoming book's infoUrl, so novelBook starts non-null
        // only for books already saved through BookService.
        novelBook = BookService.getInstance().getNovelBookByUrl(oldNovelBook!!.infoUrl)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        if (oldNovelBook == null) {
            Toaster.show("参数传递错误")
            return
        }
        setSupportActionBar(mBinding.toolbar)
        title = oldNovelBook?.name
        // Posted so that vBookBar's laid-out height is available. The bar grows by the status bar
        // height, and cl is moved down to 2 pixels above the status bar's lower edge.
        mBinding.vBookBar.post {
            val layoutParams = mBinding.vBookBar.layoutParams
            val params = layoutParams as RelativeLayout.LayoutParams
            val statusBarHeight = DisplayUtil.getStatusBarHeight(this@NovelDetailActivity).toInt()
            params.height = mBinding.vBookBar.height + statusBarHeight
            mBinding.vBookBar.layoutParams = params

            val layoutParams2 = mBinding.cl.layoutParams
            val params2 = layoutParams2 as RelativeLayout.LayoutParams
            params2.topMargin = statusBarHeight - 2
            mBinding.cl.layoutParams = params2
        }

        // Grows linearBookBar by the status bar height and shifts it up by the same amount with a
        // negative top margin, so it reaches behind the status bar. Example: a height of 200 and a
        // status bar of 60 give a height of 260 and a topMargin of -60.
        mBinding.linearBookBar.post {
            val layoutParams = mBinding.linearBookBar.layoutParams
            val params = layoutParams as CollapsingToolbarLayout.LayoutParams
            val statusBarHeight = DisplayUtil.getStatusBarHeight(this@NovelDetailActivity).toInt()
            params.height = mBinding.linearBookBar.height + statusBarHeight
            params.topMargin = statusBarHeight * -1
            mBinding.linearBookBar.layoutParams = params
        }

        // Big enough to keep a pixel when blurBitmap shrinks it to 0.4 of its size.
        val bitmap = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888)
        // Fills the small bitmap with R.color.cd, giving the header a plain blurred background
        // until initCover replaces it with the blurred cover.
        bitmap.eraseColor(ContextCompat.getColor(this@NovelDetailActivity, R.color.cd))
        mBinding.vBookBar.background = BitmapDrawable(
            resources, Utils.blurBitmap(
                this@NovelDetailActivity, bitmap, 15f
            )
        )

        mBinding.vBookBar.background = BitmapDrawable(
            resources, Utils.blurBitmap(
                this@NovelDetailActivity, bitmap, 15f
            )
        )

        // Pushes the bar content below the status bar by the status bar height.
        mBinding.linearBookBarContent.post {
            val layoutParams =
                mBinding.linearBookBarContent.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = DisplayUtil.getStatusBarHeight(this@NovelDetailActivity).toInt()
            mBinding.linearBookBarContent.layoutParams = layoutParams
        }

        // When the app bar is fully expanded, vBookBar is shown and the window goes full screen.
        // When it is collapsed, the bar is hidden and a status bar in R.color.main comes back.
        // IDLE changes nothing, so the last look stays while the bar scrolls between the two
        // states.
        mBinding.appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                try {
                    if (state === AppBarStateChangeListener.State.EXPANDED) {
                        mBinding.vBookBar.visibility = View.VISIBLE
                        ImmersionBar.with(this@NovelDetailActivity).fullScreen(true).init()
                    } else if (state === AppBarStateChangeListener.State.COLLAPSED) {
                        mBinding.vBookBar.visibility = View.GONE
                        ImmersionBar.with(this@NovelDetailActivity).fullScreen(false)
                            .statusBarColor(R.color.main).init()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })

        mBinding.textSourceName.text = oldNovelBook!!.source

        // Draws the collect button from the stored collection state, looked up by book name.
        setCollectionStatus(
            mBinding.textCollection, mBinding.imgCollection, oldNovelBook!!.name
        )

        // Labels the read button by whether BookService holds reading history for this name.
        if (BookService.getInstance().getHistoryExist(oldNovelBook!!.name)) {
            mBinding.btnRead.text = "继续阅读"
        } else {
            mBinding.btnRead.text = "阅读首章"
        }
        initAd()
    }

    override fun initClick() {
        super.initClick()
        mBinding.toolbar.setNavigationOnClickListener { v: View ->
            finish()
        }
        // Toggles collection based on BookService's current state for this name, not on isCollect.
        mBinding.linearCollect.setOnClickListener { v: View ->
            if (BookService.getInstance().getComicIsCollection(oldNovelBook!!.name)) {
                deleteCollection()
            } else {
                addCollection()
            }
        }
        // Placeholder handler that refuses to read until chaptersData arrives, where this listener
        // is replaced.
        mBinding.btnRead.setOnClickListener { v: View ->
            Toaster.show("章节信息尚未加载完成，请稍等！")
        }
    }

    override fun initObserve() {
        super.initObserve()
        // A chosen source relaunches this screen with the new book. isCollect comes from whether
        // the stored copy's infoUrl exists in BookService, or the new book's infoUrl when there is
        // no stored copy.
        mViewModel.selectSourceData.observe(this) { book: NovelBook ->
            val intent = Intent(mContext, NovelDetailActivity::class.java)
            val b = Bundle()
            b.putSerializable("book", book)
            b.putBoolean(
                "isCollect",
                BookService.getInstance().exist(if (novelBook?.infoUrl == null) book.infoUrl else novelBook?.infoUrl)
            )
            intent.putExtras(b)
            startActivity(intent)
            // Finishing here leaves only the relaunched screen on top of the back stack.
            finish()
        }

        mViewModel.loadViewData.observe(this) {
            mBinding.loadView.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Each loaded book replaces novelBook and refills the detail views. initType and initCover
        // rebuild the tags and the cover from it.
        mViewModel.novelBookData.observe(this) {
            novelBook = it
            mBinding.textSourceName.text = novelBook?.source
            initType(novelBook!!)
            mBinding.textState.text = novelBook?.status
            mBinding.textAuthor.text = novelBook?.author
            mBinding.textIntro.text = novelBook?.desc
            mBinding.textNewChapter.text = novelBook?.updateDate + "更新：" + novelBook?.newestChapterTitle
            initCover(novelBook!!)
        }

        // Builds the chapter preview each time the chapter list arrives. The click handlers set
        // below all capture this list and this layoutManager.
        mViewModel.chaptersData.observe(this) { list: List<NovelChapter> ->
            val layoutManager = LinearLayoutManager(this)
            mBinding.rvTestChapter.layoutManager = layoutManager
            var adapter = ChapterAdapter(this)
            mBinding.rvTestChapter.adapter = adapter

            //点击升降序
            mBinding.cardSort.setOnClickListener { view: View ->
                if (layoutManager.stackFromEnd) {
                    layoutManager.stackFromEnd = false
                    layoutManager.reverseLayout = false
                    mBinding.textSort.text = "升序"
                } else {
                    layoutManager.stackFromEnd = true
                    layoutManager.reverseLayout = true
                    mBinding.textSort.text = "降序"
                }
                mBinding.rvTestChapter.layoutManager = layoutManager
            }
            // Adds at most the last four chapters, newest first. Example: 10 chapters add indexes
            // 9, 8, 7 and 6. With 2 chapters, max(-2, 0) is 0, so indexes 1 and 0 are added.
            for (i in list.size - 1 downTo max(list.size - 4, 0)) {
                val bean: NovelChapter = list[i]
                adapter.add(ChapterBean(bean, novelBook!!))
            }
            adapter.notifyItemRangeInserted(0, adapter.itemCount)
            mBinding.btnMore.visibility = View.VISIBLE
            //显示更多章节
            mBinding.btnMore.setOnClickListener {
                // The full list replaces the preview in a new adapter, in the list's own order
                // rather than newest first.
                mBinding.btnMore.visibility = View.GONE
                adapter = ChapterAdapter(this)
                mBinding.rvTestChapter.adapter = adapter
                for (bean in list) {
                    adapter.add(ChapterBean(bean, novelBook!!))
                }
                adapter.notifyItemRangeInserted(0, adapter.itemCount)
            }
            // Opens the full chapter list screen with the current novelBook.
            mBinding.efaBtnMore.setOnClickListener {
                // 所有章节
                val intent = Intent(this, NovelListActivity::class.java)
                val b = Bundle()
                b.putSerializable("book", novelBook)
                intent.putExtras(b)
                startActivity(intent)
            }
            //阅读首章
            mBinding.btnRead.setOnClickListener {
                try {
                    // A stored book is reloaded by id, so the reader gets the saved page and
                    // chapter positions instead of those in the loaded copy.
                    if (BookService.getInstance().exist(novelBook)) {
                        novelBook = BookService.getInstance().getNovelBookById(novelBook!!.id)
                    }
                    val intent = Intent(mContext, NovelReadActivity::class.java)
                    val b = Bundle()
                    b.putSerializable("book", novelBook)
                    b.putInt("pagePos", novelBook!!.lastReadPosition) //传阅读记录
                    b.putInt("chapterPos", novelBook!!.histtoryChapterNum) //传阅读记录
                    intent.putExtras(b)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Loads the cover twice. The first load fetches a Bitmap through a CustomTarget, using nopic
     * as placeholder and on error. The second loads that Bitmap into imgCover, and its listener
     * blurs the result into the backgrounds of linearBookBar and vBookBar.
     */
    private fun initCover(novelBook: NovelBook) {
        try {
            Glide.with(this)
                .asBitmap()
                .load(GlideUrl(novelBook.imgUrl))
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.nopic).error(R.drawable.nopic)
                )
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        val listener: RequestListener<Drawable> = object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide handle the failure as usual.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                mBinding.linearBookBar.background = BitmapDrawable(
                                    resources, Utils.blurBitmap(
                                        this@NovelDetailActivity, resource, 10f
                                    )
                                )
                                mBinding.vBookBar.background = BitmapDrawable(
                                    resources, Utils.blurBitmap(
                                        this@NovelDetailActivity, resource, 10f
                                    )
                                )
                                // Returning false lets Glide still set the drawable into imgCover
                                // after the backgrounds are replaced.
                                return false
                            }
                        }
                        // Sizes the second load to the bitmap's own dimensions. override is used
                        // only with positive sizes, so a zero-sized bitmap loads without it.
                        if (resource.width > 0 && resource.height > 0) {
                            Glide.with(mContext).load(resource).listener(listener)
                                .override(resource.width, resource.height)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(mBinding.imgCover)
                        } else {
                            Glide.with(mContext).load(resource).listener(listener)
                                .into(mBinding.imgCover)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the single-row horizontal tag list from type, split on single spaces. Example: "A B C"
     * yields three tags, and a type without a space yields one tag holding the whole string.
     */
    private fun initType(novelBook: NovelBook) {
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        mBinding.rvType.layoutManager = layoutManager
        val adapter = TypeAdapter(mContext)
        mBinding.rvType.adapter = adapter
        val type = novelBook.type
        if (type.contains(" ")) {
            val types = type.split(" ")
            for (t in types) {
                adapter.add(TypeBean(t))
            }
            adapter.notifyItemRangeChanged(0, types.size)
        } else {
            adapter.add(TypeBean(type))
            adapter.notifyItemRangeChanged(0, 1)
        }
    }

    /**
     * Chooses how to load content. Without an infoUrl, a book stored under the same name is used
     * and treated as collected; if none exists, a toast is shown and the source picker opens. With
     * an infoUrl, the incoming book is loaded directly.
     */
    override fun processLogic() {
        super.processLogic()
        if (StringUtils.isEmpty(oldNovelBook!!.infoUrl)) {
            if (BookService.getInstance().existByName(oldNovelBook!!.name)) {
                novelBook = BookService.getInstance().findBookByName(oldNovelBook!!.name)
                oldNovelBook = novelBook
                isCollect = true
                novelBook?.let {
                    mViewModel.getContent(this, it, isCollect)
                }
            } else {
                Toaster.show("请先选择书源")
                novelBook = oldNovelBook
                selectSource()
            }
        } else {
            oldNovelBook?.let { mViewModel.getContent(this, it, isCollect) }
        }
        // The sleep runs on a new thread, so it does not block the UI thread.
        Observable.just(true).subscribeOn(Schedulers.newThread()).subscribe {
            SystemClock.sleep(3000L)
            isStart = true
        }
    }

    private fun initAd() {

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.memu_book, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // replace_source opens the source picker, and the event is still passed on to super.
        if (id == R.id.replace_source) {
            selectSource()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 选择源书
     */
    private fun selectSource() {
        // The picker can't be closed by touching outside it or pressing back, and it is destroyed
        // on dismiss. It receives the book name and selectSourceData, the LiveData that
        // initObserve watches to relaunch this screen.
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(
                NovelSelectSourcePopup(
                    this,
                    mViewModel.selectSourceData,
                    oldNovelBook!!.name
                )
            ).show()
    }

    /**
     * Redraws the collect text, color and icon from BookService's collection state for name. It
     * runs on the UI thread because the collect callbacks also call it.
     */
    private fun setCollectionStatus(
        textCollection: TextView, imgCollection: ImageView, name: String
    ) {
        runOnUiThread {
            try {
                if (!BookService.getInstance().getComicIsCollection(name)) {
                    textCollection.text = "收藏"
                    textCollection.setTextColor(
                        ContextCompat.getColor(this, R.color.default_text_color)
                    )
                    imgCollection.setImageResource(R.drawable.ic_collection_false)
                } else {
                    textCollection.text = "已收藏"
                    textCollection.setTextColor(ContextCompat.getColor(this, R.color.main))
                    imgCollection.setImageResource(R.drawable.ic_collection_true)
                    // When the stored copy's infoUrl differs from the one this screen opened with,
                    // the collection is re-added without a toast, using the opened book's infoUrl
                    // and source.
                    if (novelBook != null && novelBook!!.infoUrl != oldNovelBook!!.infoUrl) {
                        addCollectionNoToast()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 收藏
     */
    private fun addCollection() {
        // Requires login; otherwise it shows the login prompt and stops. On success, novelBook is
        // reloaded by the opened book's infoUrl and the button is redrawn.
        try {
            if (!LoginUtil.isLogin()) {
                LoginUtil.loginTip(mContext)
                return
            }
            BookService.getInstance().addCollect(
                this,
                oldNovelBook!!.infoUrl,
                oldNovelBook!!.source,
                object : BookService.CollectCallback {
                    override fun finish() {
                        novelBook =
                            BookService.getInstance().getNovelBookByUrl(oldNovelBook!!.infoUrl)
                        setCollectionStatus(
                            mBinding.textCollection, mBinding.imgCollection, novelBook!!.name
                        )
                        Toaster.show("收藏成功")
                    }

                    override fun error(msg: String) {
                        Toaster.show(msg)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works like addCollection, but without the success toast or the exception guard.
     * setCollectionStatus calls it.
     */
    private fun addCollectionNoToast() {
        if (!LoginUtil.isLogin()) {
            LoginUtil.loginTip(mContext)
            return
        }
        BookService.getInstance().addCollect(
            this,
            oldNovelBook?.infoUrl,
            oldNovelBook?.source,
            object : BookService.CollectCallback {
                override fun finish() {
                    novelBook =
                        BookService.getInstance().getNovelBookByUrl(oldNovelBook?.infoUrl)
                    setCollectionStatus(
                        mBinding.textCollection, mBinding.imgCollection, novelBook!!.name
                    )
                }

                override fun error(msg: String) {
                    Toaster.show(msg)
                }
            })
    }

    /**
     * 取消收藏
     */
    private fun deleteCollection() {
        // Needs login and a loaded novelBook, because removal goes by its name and author. On
        // success the local book is also deleted and the button is redrawn.
        try {
            if (!LoginUtil.isLogin()) {
                LoginUtil.loginTip(mContext)
                return
            }
            if (novelBook == null) {
                Toaster.show("请等待加载完成")
                return
            }
            BookService.getInstance().deleteCollect(
                novelBook!!.name, novelBook!!.author, object : BookService.CollectCallback {
                    override fun finish() {
                        BookService.getInstance().deleteBook(novelBook)
                        setCollectionStatus(
                            mBinding.textCollection, mBinding.imgCollection, novelBook!!.name
                        )
                        Toaster.show("取消成功")
                    }

                    override fun error(msg: String) {
                        Toaster.show(msg)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Turns raw offsets into three states and calls onStateChanged only when the state changes, so
     * repeated offsets in one state don't fire again. An offset of 0 is EXPANDED, an offset whose
     * magnitude reaches totalScrollRange is COLLAPSED, and anything between is IDLE. Example: with
     * a totalScrollRange of 300, offsets 0, -150 and -300 give EXPANDED, IDLE and COLLAPSED.
     */
    abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
        enum class State {
            EXPANDED, COLLAPSED, IDLE
        }

        /**
         * Starts at IDLE, so the first offset of 0 reports EXPANDED.
         */
        private var mCurrentState = State.IDLE
        override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
            if (i == 0) {
                if (mCurrentState !== State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED)
                }
                mCurrentState = State.EXPANDED
            } else if (abs(i) >= appBarLayout.totalScrollRange) {
                if (mCurrentState !== State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                mCurrentState = State.COLLAPSED
            } else {
                if (mCurrentState !== State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE)
                }
                mCurrentState = State.IDLE
            }
        }

        abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
    }

    /**
     * Adapter, holder and bean for the tag row; each TypeBean binds its string into
     * item_book_type_item.
     */
    class TypeAdapter(context: Context) : RVBaseAdapter(context)
    class TypeViewHolder(itemView: View) : RVBaseHolder<ItemBookTypeItemBinding>(itemView)
    class TypeBean(data: String) : BaseBean<String, TypeAdapter, TypeViewHolder>(data) {
        override fun getResId(): Int {
            return R.layout.item_book_type_item
        }

        override fun onBindViewHolder(
            context: Context, adapter: TypeAdapter, holder: TypeViewHolder
        ) {
            holder.binding.itemText.text = mData
        }
    }

    /**
     * Chapter row types. ChapterBean also keeps the book, so rows can mark the current chapter and
     * open the reader.
     */
    class ChapterAdapter(context: Context) : RVBaseAdapter(context)
    class ChapterViewHolder(itemView: View) : RVBaseHolder<ItemBookTestChapterBinding>(itemView)
    class ChapterBean(data: NovelChapter, val novelBook: NovelBook) :
        BaseBean<NovelChapter, ChapterAdapter, ChapterViewHolder>(data) {
        override fun getResId(): Int {
            return R.layout.item_book_test_chapter
        }

        override fun onBindViewHolder(
            context: Context, adapter: ChapterAdapter, holder: ChapterViewHolder
        ) {
            holder.binding.textChapterName.text = mData.title
            // The chapter whose number matches histtoryChapterNum is drawn in R.color.main, and
            // the others in a fixed color.
            holder.binding.textChapterName.setTextColor(
                if (novelBook.histtoryChapterNum == mData.number) ContextCompat.getColor(
                    context, R.color.main
                ) else Color.parseColor("#8A000000")
            )
            holder.binding.imgItem.setImageResource(R.drawable.ic_dot_01)
            holder.binding.textIsDown.visibility = View.GONE
            // Only the row at adapter position 0 shows the prompt text. In the preview, that row
            // holds the newest chapter because it is added first.
            if (holder.absoluteAdapterPosition == 0) {
                holder.binding.textChapterPrompt.text = "最后一章"
                holder.binding.textChapterPrompt.visibility = View.VISIBLE
            } else {
                holder.binding.textChapterPrompt.visibility = View.GONE
            }
            holder.itemView.setOnClickListener {
                try {
                    // An open reader that is not already finishing is closed before a new one
                    // starts.
                    if (NovelReadActivity.reference != null && NovelReadActivity.reference!!.get() != null && !(NovelReadActivity.reference!!.get()!!
                            .isFinishing)
                    ) {
                        NovelReadActivity.reference!!.get()!!.finish()
                    }
                    // Changing chapter resets the saved page to 0, so the reader starts at the top
                    // of the new chapter. Reopening the same chapter keeps the saved page.
                    if (novelBook.histtoryChapterNum != mData.number) {
                        novelBook.lastReadPosition = 0
                    }
                    novelBook.histtoryChapterNum = mData.number
                    novelBook.historyChapterId = mData.title
                    // Progress is written back only for books that are already stored.
                    if (BookService.getInstance()
                            .exist(novelBook)
                    ) BookService.getInstance()
                        .updateEntity(novelBook)
                    val intent = Intent(context, NovelReadActivity::class.java)
                    val b = Bundle()
                    b.putSerializable("book", novelBook)
                    b.putInt("pagePos", novelBook.lastReadPosition) //传阅读记录
                    b.putInt("chapterPos", novelBook.histtoryChapterNum) //传阅读记录
                    intent.putExtras(b)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
