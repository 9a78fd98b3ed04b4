/*
 * Shows a bottom sheet of a comic's chapters where the user picks chapters to queue for download.
 * Each chapter becomes an InnerBean whose isAddDown flag records whether a ChapterDown row already
 * exists for its URL; such chapters are drawn in a different colour and ignore taps. Selection
 * lives on the beans, and the select-all button's own label decides whether a tap selects or
 * clears. Adding refreshes or creates the comic's ComicDown row, inserts one ChapterDown row per
 * selected chapter, starts ComicDownService, then rebuilds the list from the database.
 */
package com.zalrator.manhua.comic.ui.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.zalrator.manhua.dao.ChapterDownDao
import com.zalrator.manhua.dao.ComicDownDao
import com.zalrator.manhua.dao.model.ChapterDown
import com.zalrator.manhua.dao.model.ComicDown
import com.zalrator.manhua.entity.ComicDetailContent
import com.zalrator.manhua.service.service.ComicDownService
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.DialogComicDownBinding
import com.lantetix.sdkrifhghf.databinding.ItemDialogComicDownBinding
import com.lxj.xpopup.core.BottomPopupView
import org.apache.commons.lang3.StringUtils

class ComicDownPopup(
    context: Context,
    val content: ComicDetailContent,
    val comicUrl: String,
) : BottomPopupView(context) {
    override fun onCreate() {
        mBinding.toolbar.setNavigationOnClickListener { dismiss() }
        mBinding.rv.adapter = mAdapter
        loadChapters()
        mBinding.btnSelectAll.setOnClickListener {
            // The label is the only record of the toggle mode: while it shows the first text a tap
            // selects everything and swaps in the second text, and the reverse on the next tap.
            if (mBinding.btnSelectAll.text == "全选") {
                mBinding.btnSelectAll.text = "取消全选"
                mBinding.btnSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.icon_delete_no_holiday), null, null, null
                )
                selectAll()
            } else {
                mBinding.btnSelectAll.text = "全选"
                mBinding.btnSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.icon_delete_holiday), null, null, null
                )
                cancelSelectAll()
            }
        }
        mBinding.btnAddDown.setOnClickListener { addDown() }
    }

    private fun loadChapters() {
        mAdapter.removeAll()
        // Requires content.chapterList to be non-null, since it is force-unwrapped.
        for (chapter in content.chapterList!!) {
            // One query per chapter; any matching row, duplicates included, marks the chapter as
            // already added.
            val list = MyApp.application.daoSession.chapterDownDao
                .queryBuilder()
                .where(ChapterDownDao.Properties.ChapterUrl.eq(chapter.comicChapterUrl))
                .list()
            mAdapter.add(InnerBean(chapter, list.size > 0))
        }
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
    }

    private fun selectAll() {
        for (i in 0 until mAdapter.itemCount) {
            val bean = mAdapter.get(i) as InnerBean
            // Already-added chapters are left unselected, so select-all never queues a chapter
            // twice.
            bean.selected = !bean.isAddDown
        }
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
    }

    private fun cancelSelectAll() {
        for (i in 0 until mAdapter.itemCount) {
            val bean = mAdapter.get(i) as InnerBean
            bean.selected = false
        }
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
    }

    private fun addDown() {
        val list = ArrayList<InnerBean>()
        for (i in 0 until mAdapter.itemCount) {
            val bean = mAdapter.get(i) as InnerBean
            if (bean.selected) {
                list.add(bean)
            }
        }
        // With nothing selected, no rows are written and the service is not started.
        if (list.size == 0) {
            return
        }
        val comicDownDao = MyApp.application.daoSession.comicDownDao
        val recordList = comicDownDao.queryBuilder().where(ComicDownDao.Properties.ComicUrl.eq(comicUrl)).list()
        // Only the first matching record is touched: its time is bumped and its cover is filled in
        // only when empty, so an existing cover is kept.
        if (recordList.size > 0) {
            val downComic = recordList[0]
            downComic.time = System.currentTimeMillis()
            if (StringUtils.isEmpty(downComic.cover)) {
                downComic.cover = content.comicCover
            }
            comicDownDao.update(downComic)
        } else {
            // A null id leaves key assignment to the insert.
            val down = ComicDown(null, content.comicName, content.comicCover, comicUrl, 0, System.currentTimeMillis())
            comicDownDao.insert(down)
        }
        val chapterDownDao = MyApp.application.daoSession.chapterDownDao
        for (bean in list) {
            val chapter = bean.mData
            // Each row gets its own current time, so chapters added in one batch can carry
            // slightly different timestamps.
            val chapterDown = ChapterDown(
                null,
                content.comicName,
                comicUrl,
                chapter.comicChapterName,
                chapter.comicChapterUrl,
                System.currentTimeMillis(),
                null,
                null,
                null,
                0
            )
            chapterDownDao.insert(chapterDown)
        }
        // Started only after every row is inserted, so the service is launched with the whole
        // batch already written.
        context.startService(Intent(context, ComicDownService::class.java))
        // Rebuilding the beans turns the just-inserted chapters into isAddDown items and drops
        // every selection.
        loadChapters()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comic_down
    }

    /**
     * Assigned in addInnerContent; any access before that throws.
     */
    private lateinit var mBinding: DialogComicDownBinding
    private val mAdapter = InnerAdapter(context)

    override fun addInnerContent() {
        // Inflated with attachToRoot false and then added by hand, so the binding's root is the
        // view placed in the container.
        mBinding = DataBindingUtil.inflate<DialogComicDownBinding>(LayoutInflater.from(context), implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(mBinding.root)
    }

    class InnerAdapter(context: Context) : RVBaseAdapter(context)
    /**
     * isAddDown is fixed when the bean is built; only a reload through loadChapters changes it.
     */
    class InnerBean(data: ComicDetailContent.Chapter, val isAddDown: Boolean) : BaseBean<ComicDetailContent.Chapter, InnerAdapter, InnerHolder>(data) {
        var selected = false
        override fun getResId(): Int {
            return R.layout.item_dialog_comic_down
        }

        override fun onBindViewHolder(context: Context, adapter: InnerAdapter, holder: InnerHolder) {
            val binding = holder.binding as ItemDialogComicDownBinding
            binding.tv.text = mData.comicChapterName
            binding.tv.setTextColor(
                ContextCompat.getColor(context, if (isAddDown) R.color.default_text_color else R.color.black)
            )
            // The highlighted shape appears only for a selected chapter that is not yet added.
            binding.tv.setBackgroundResource(
                if (selected && !isAddDown) R.drawable.shape_item_dialog_comic_down_on else R.drawable.shape_item_dialog_comic_down_off
            )
            binding.tv.setOnClickListener(
                View.OnClickListener {
                    if (isAddDown) {
                        return@OnClickListener
                    }
                    selected = !selected
                    // Rebinding the same holder redraws this row's background at once without
                    // notifying the adapter, and reinstalls this listener.
                    onBindViewHolder(context, adapter, holder)
                }
            )
        }
    }

    class InnerHolder(itemView: View) : RVBaseHolder<ItemDialogComicDownBinding>(itemView)
}
