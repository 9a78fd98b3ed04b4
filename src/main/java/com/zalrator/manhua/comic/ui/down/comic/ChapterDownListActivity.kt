/*
 * Shows the downloaded chapters of one comic, chosen by the "comicUrl" extra, by querying
 * chapterDownDao and wrapping each record in an InnerBean row. The edit button switches an edit
 * mode that shows the bottom menu and each row's checkbox. Select-all and delete loop over every
 * row through ObservableHelper.mapInMainThread, which is given a scheduler for the loop and a
 * block for the result. Deleting removes the selected records and chapter folders, empties the
 * adapter, and then reloads whatever is left from the database. Rows and screen share the view
 * model's selectAllData, and a row resets it to false whenever it is deselected.
 */
package com.zalrator.manhua.comic.ui.down.comic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.zalrator.manhua.base.recyclerview.SelectBaseBean
import com.zalrator.manhua.comic.ui.chapter.ChapterActivity
import com.zalrator.novelcollect.utils.FileUtils
import com.zalrator.manhua.dao.ChapterDownDao
import com.zalrator.manhua.dao.model.ChapterDown
import com.zalrator.manhua.utils.help.ComicDownHelper
import com.zalrator.manhua.utils.help.ObservableHelper
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityChapterDownListBinding
import com.lantetix.sdkrifhghf.databinding.ItemChapterDownListBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.ArrayList

class ChapterDownListActivity : BaseActivity<ActivityChapterDownListBinding, ChapterDownListViewModel>() {
    /**
     * Set in initData before processLogic calls getContent, whose query filters on it.
     */
    private lateinit var mComicUrl: String
    private val mAdapter = InnerAdapter(this)

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        intent.extras!!.also {
            // The !! calls throw if the extras or the "comicUrl" entry are missing.
            mComicUrl = it.getString("comicUrl")!!
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.rv.adapter = mAdapter
        (mBinding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.rv.itemAnimator?.changeDuration = 0
    }

    override fun initClick() {
        super.initClick()
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.btnEdit.setOnClickListener {
            // The button's text doubles as the edit-mode flag, and getContent reads it too when it
            // builds new rows.
            if (mBinding.btnEdit.text.toString() == "编辑") {
                mBinding.btnEdit.text = "完成"
                mBinding.linearBottomMenu.visibility = View.VISIBLE
                setItemVisible(true)
            } else {
                mBinding.btnEdit.text = "编辑"
                mBinding.linearBottomMenu.visibility = View.GONE
                setItemVisible(false)
            }
        }
        mBinding.btnSelectAll.setOnClickListener {
            // A null value counts as not selected, so the flag flips to true. The new value is
            // then pushed to every row, so pressing the button twice clears all rows.
            mViewModel.selectAllData.value = mViewModel.selectAllData.value != true
            ObservableHelper.mapInMainThread(
                mViewModel.selectAllData.value,
                Schedulers.computation(),
                {
                    for (i in 0 until mAdapter.itemCount) {
                        (mAdapter[i] as InnerBean).setSelectedStatus(it!!)
                    }
                    it
                },
                {
                }
            )
        }
        mBinding.btnDeleteDown.setOnClickListener {
            XPopup.Builder(mContext)
                .asConfirm(
                    "",
                    "删除已选中的章节缓存！",
                    "取消",
                    "删除",
                    {
                        ObservableHelper.mapInMainThread(
                            true,
                            Schedulers.computation(),
                            {
                                val removeData = ArrayList<InnerBean>()
                                for (i in 0 until mAdapter.itemCount) {
                                    (mAdapter[i] as InnerBean).also {
                                        if (it.isSelected) {
                                            removeData.add(it)
                                            // Each selected row has its record deleted by id and
                                            // its chapter folder removed.
                                            MyApp.getApplication().daoSession.chapterDownDao
                                                .deleteByKey(it.getmData().id)
                                            FileUtils.deleteDir(
                                                File(
                                                    ComicDownHelper.getComicDownToChapterUrlPath(
                                                        MyApp.getContext(),
                                                        it.getmData().comicUrl,
                                                        it.getmData().chapterUrl
                                                    )
                                                )
                                            )
                                        }
                                    }
                                }
                                // The count is taken before removeAll so the result block can
                                // report the whole former range as removed. For example, with 5
                                // rows and 2 selected, all 5 are removed and getContent then adds
                                // back the 3 left in the database.
                                val count = mAdapter.itemCount
                                mAdapter.removeAll()
                                count
                            },
                            {
                                mAdapter.notifyItemRangeRemoved(0, it)
                                getContent()
                                Toaster.show("删除成功")
                            }
                        )
                    },
                    {
                    },
                    false
                )
                .show()
        }
    }

    /**
     * Sets each row's checkbox visibility and clears its selection, so edit mode always starts and
     * ends with nothing selected. Each cleared row also posts false to selectAllData.
     */
    private fun setItemVisible(isVisible: Boolean) {
        ObservableHelper.mapInMainThread(
            isVisible,
            Schedulers.computation(),
            {
                for (i in 0 until mAdapter.itemCount) {
                    (mAdapter[i] as InnerBean).apply {
                        this.setVisibility(it)
                    }
                    (mAdapter[i] as InnerBean).apply {
                        this.setSelectedStatus(false)
                    }
                }
                it
            },
            {
            }
        )
    }

    override fun processLogic() {
        super.processLogic()
        getContent()
    }

    /**
     * Appends to whatever the adapter already holds. It is only safe on an empty adapter, which is
     * the case at start-up and after a delete.
     */
    private fun getContent() {
        ObservableHelper.mapInMainThread(
            true,
            Schedulers.io(),
            {
                MyApp.getApplication().daoSession.chapterDownDao.queryBuilder()
                    .where(ChapterDownDao.Properties.ComicUrl.eq(mComicUrl))
                    .list().map { data ->
                        InnerBean(data, mViewModel)
                            .apply {
                                // A new row shows its checkbox only while edit mode is on.
                                setVisibility(
                                    mBinding.btnEdit.text.toString() != "编辑"
                                )
                            }
                    }
            },
            { beans ->
                val start = mAdapter.itemCount
                mAdapter.addAll(beans)
                // Inserting from the old item count keeps the notification in step with the items
                // appended by addAll.
                mAdapter.notifyItemRangeInserted(start, beans.size)
            }
        )
    }

    /**
     * Wraps one ChapterDown record. It keeps its own visibility flag, and an emitter captured at
     * bind time lets setVisibility update the view it is bound to.
     */
    class InnerBean(chapterDown: ChapterDown, val mViewModel: ChapterDownListViewModel) :
        SelectBaseBean<ChapterDown, InnerAdapter, InnerHolder>(chapterDown) {
        /**
         * This is replaced on every bind, so only the holder bound last receives visibility
         * updates.
         */
        private var mVisibilityEmitter: ObservableEmitter<Boolean>? = null
        private var isVisible: Boolean = false

        override fun onBind(context: Context, adapter: InnerAdapter, holder: InnerHolder) {
            holder.binding.textChapterName.text = mData.chapterName
            // The record is loaded fresh on every bind to compare its status. If it is null
            // because the record is gone, the row keeps only its name and no click handlers.
            val data = MyApp.getApplication().daoSession.chapterDownDao.load(mData.id)
            if (data == null) {
                return
            } else if (data.status != mData.status) {
                // The stored download status changed: take the fresh record and rebind
                setmData(data)
                // The rebind posted here runs onBind again with the fresh record, which then
                // passes the status check.
                holder.itemView.post { adapter.notifyItemChanged(holder.absoluteAdapterPosition) }
                return
            }
            // Observable.create runs when it is subscribed, so the current isVisible is applied
            // right away and the emitter is kept for later changes.
            ObservableHelper.subscribeInMainThread(
                Observable.create<Boolean> { emitter ->
                    mVisibilityEmitter = emitter
                    mVisibilityEmitter?.onNext(isVisible)
                },
                {
                    holder.binding.scb.visibility = if (it) View.VISIBLE else View.GONE
                }
            )
            holder.binding.scb.setOnClickListener {
                // Deselecting through this click also posts false to selectAllData through
                // setSelectedStatus.
                setSelectedStatus(!isSelected)
            }
            holder.itemView.setOnClickListener {
                // Any ChapterActivity still held by reference is finished before the new one
                // starts, so the old one does not stay underneath.
                ChapterActivity.reference?.get()?.finish()
                val mIntent = Intent(context, ChapterActivity::class.java)
                val bundle = Bundle()
                bundle.putString("comicName", mData.comicName)
                bundle.putString("comicUrl", mData.comicUrl)
                bundle.putString("comicChapterName", mData.chapterName)
                bundle.putString("comicChapterUrl", mData.chapterUrl)
                mIntent.putExtras(bundle)
                context.startActivity(mIntent)
            }
        }

        fun setVisibility(isVisible: Boolean) {
            // The flag is stored so that later binds emit the current value even if no view is
            // bound yet.
            this.isVisible = isVisible
            mVisibilityEmitter?.onNext(isVisible)
        }

        override fun getResId(): Int = R.layout.item_chapter_down_list

        override fun selectedEvent(context: Context, adapter: InnerAdapter, holder: InnerHolder) {
            holder.binding.scb.setChecked(true, true)
        }

        override fun cancelSelectedEvent(
            context: Context,
            adapter: InnerAdapter,
            holder: InnerHolder
        ) {
            holder.binding.scb.setChecked(false, true)
        }

        override fun setSelectedStatus(isSelected: Boolean) {
            super.setSelectedStatus(isSelected)
            if (!isSelected) {
                // postValue is used because this is also called from the loops that run on the
                // computation scheduler, where setValue would throw. Any single deselection clears
                // the select-all flag.
                mViewModel.selectAllData.postValue(false)
            }
        }
    }

    class InnerAdapter(context: Context) : RVBaseAdapter(context)

    class InnerHolder(itemView: View) : RVBaseHolder<ItemChapterDownListBinding>(itemView)
    override fun layoutId(): Int = R.layout.activity_chapter_down_list
}
