/*
 * Shows every stored comic download as a list row and lets the user pause or resume downloads,
 * delete a comic's cache, or open its chapter list. getContent reads all ComicDown rows with their
 * chapter totals and completed counts on the io scheduler and fills the adapter. Afterwards, the
 * service's chapter-done data and the row and toolbar buttons push new ComicDown records into each
 * InnerBean through its stored emitter, which redraws the bound row on the main thread. Status 0
 * means downloading and 1 means paused. allSwitchData is true only when every stored record has
 * status 0, and both synAllSwitch copies recompute it from the database after each change.
 */
package com.zalrator.manhua.comic.ui.down.comic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.zalrator.novelcollect.utils.FileUtils
import com.zalrator.manhua.dao.ChapterDownDao
import com.zalrator.manhua.dao.ComicDownDao
import com.zalrator.manhua.dao.model.ComicDown
import com.zalrator.manhua.service.service.ComicDownService
import com.zalrator.manhua.utils.CoverUtils
import com.zalrator.manhua.utils.help.ComicDownHelper
import com.zalrator.manhua.utils.help.ObservableHelper
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityComicDownManagerBinding
import com.lantetix.sdkrifhghf.databinding.ItemComicDownManagerBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import org.jetbrains.anko.imageResource

class ComicDownManagerActivity : BaseActivity<ActivityComicDownManagerBinding,ComicDownViewModel>() {

    /**
     * Created at field initialisation with the activity as its context, so the same adapter
     * instance is attached to the RecyclerView in initWidget and read by every click handler.
     */
    private val mAdapter = InnerAdapter(this)

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)

       mBinding.rv.layoutManager = LinearLayoutManager(this)
       mBinding.rv.adapter = mAdapter
    }

    override fun initClick() {
        super.initClick()
        mBinding.toolbar.setNavigationOnClickListener {
            finish()

        }
        //全部开启或暂停下载
        mBinding.btnSwitch.setOnClickListener {
            // allSwitchData true means every record was downloading, so this branch pauses them
            // all, and the else branch resumes them all and starts ComicDownService. Each record
            // is saved to the database before update() pushes it to its row, and synAllSwitch runs
            // after the loop so it reads the saved statuses.
            if (mViewModel.allSwitchData.value == true) {
                ObservableHelper.subscribe(true, Schedulers.io()) {
                    //暂停
                    for (i in 0 until mAdapter.itemCount) {
                        (mAdapter[i] as InnerBean).getmData().status = 1
                        MyApp.getApplication().daoSession.comicDownDao.update((mAdapter[i] as InnerBean).getmData())
                        (mAdapter[i] as InnerBean).update((mAdapter[i] as InnerBean).getmData())
                    }
                    synAllSwitch()
                }
            } else {//开启
                ObservableHelper.subscribe(true, Schedulers.io()) {
                    //开启
                    for (i in 0 until mAdapter.itemCount) {
                        (mAdapter[i] as InnerBean).getmData().status = 0
                        MyApp.getApplication().daoSession.comicDownDao.update((mAdapter[i] as InnerBean).getmData())
                        (mAdapter[i] as InnerBean).update((mAdapter[i] as InnerBean).getmData())
                    }
                    startService(Intent(mContext, ComicDownService::class.java))
                    synAllSwitch()
                }
            }
        }
        //编辑
        mBinding.btnEdit.setOnClickListener {
            //显示或隐藏编辑栏
            for (i in 0 until mAdapter.itemCount) {
                (mAdapter[i] as InnerBean).edit(mBinding.btnEdit.text.toString() == "编辑")
            }
            // Rows were given true while the label still read 编辑 (edit), so entering edit mode
            // shows each row's edit bar. The label then becomes 完成 (done), and the next click
            // passes false and hides the bars again.
            mBinding.btnEdit.text = if (mBinding.btnEdit.text.toString() == "编辑") "完成" else "编辑"
        }
    }
    /**
     * Scans all stored downloads on the computation scheduler and publishes true to allSwitchData
     * only if every status is 0. Any record with another status gives false, and an empty table
     * gives true. Errors are swallowed, leaving the previous value in place.
     */
    private fun synAllSwitch() {
        Observable.just(true)
            .map {
                for (down in MyApp.getApplication().daoSession.comicDownDao.loadAll()) {
                    if (down.status != 0) {
                        return@map false
                    }
                }
                return@map true
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    mViewModel.allSwitchData.value = t
                }

                override fun onError(e: Throwable) {

                }
            })
    }

    override fun initObserve() {
        super.initObserve()
        // Each value posted by the service names a download by id. The record is reloaded so the
        // row shows its current status, and the row with the same comicUrl gets fresh total and
        // completed chapter counts. The index found is emitted but not used, and if no row
        // matches, -1 is emitted and nothing changes.
        ComicDownService.haveChapterDoneDownData.observe(this) {
            Observable.just(it)
                .map map@{ value ->
                    val down = MyApp.getApplication().daoSession.comicDownDao.load(value.id)
                    for (i in 0 until mAdapter.itemCount) {
                        if (down.comicUrl == (mAdapter[i] as InnerBean).getmData().comicUrl) {
                            // The total is the number of ChapterDown rows stored for this
                            // comicUrl, while the completed count comes from ComicDownHelper. The
                            // row shows them as completed/total.
                            val allCount = MyApp.getApplication().daoSession.chapterDownDao.queryBuilder()
                                .where(ChapterDownDao.Properties.ComicUrl.eq(down.comicUrl))
                                .list().size

                            val downCount: Int =ComicDownHelper.chapterCompleteCountForDb(
                                MyApp.getContext(),
                                value.comicUrl
                            )
                            (mAdapter[i] as InnerBean).downCount = downCount
                            (mAdapter[i] as InnerBean).allCount = allCount
                            (mAdapter[i] as InnerBean).update(down)
                            return@map i
                        }
                    }
                    return@map -1
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BlockingBaseObserver<Int>() {
                    override fun onNext(t: Int) {

                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
        }
    }

    override fun processLogic() {
        super.processLogic()

        getContent()
    }

    /**
     * Builds one item per stored ComicDown off the main thread, then adds the items and hides the
     * loading view on the main thread.
     */
    private fun getContent() {
        Observable.just(true)
            .map {
                val  downs: List<ComicDown> = MyApp.getApplication().daoSession.comicDownDao.loadAll()
                val beans = ArrayList<InnerBean>()
                for (down in downs) {
                    val allCount = MyApp.getApplication().daoSession.chapterDownDao.queryBuilder()
                        .where(ChapterDownDao.Properties.ComicUrl.eq(down.comicUrl))
                        .list().size
                    val downCount: Int =ComicDownHelper.chapterCompleteCountForDb(
                        MyApp.getContext(),
                        down.comicUrl
                    )
                    beans.add(InnerBean(down, allCount, downCount, mViewModel))
                }
                return@map beans
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<List<InnerBean>>() {
                override fun onNext(t: List<InnerBean>) {
                    // New rows are appended after any existing ones: with 3 rows present and 5
                    // loaded, positions 3 to 7 are reported as inserted.
                    val start = mAdapter.itemCount
                    mAdapter.addAll(t)
                    mAdapter.notifyItemRangeInserted(start, t.size)

                    mViewModel.loginViewData.value = View.GONE
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })

    }

    override fun layoutId(): Int = R.layout.activity_comic_down_manager

    /**
     * InnerAdapter and InnerHolder only fix the generic types of the base adapter and holder for
     * this list and its item binding.
     */
    class InnerAdapter(mContext: Context) : RVBaseAdapter(mContext)

    class InnerHolder(mView: View) : RVBaseHolder<ItemComicDownManagerBinding>(mView)

    /**
     * Row model for one ComicDown. allCount and downCount are set here and again by the activity's
     * observer, and mViewModel lets the row refresh allSwitchData itself.
     */
    class InnerBean(comicDown: ComicDown,var allCount:Int,var downCount:Int,val mViewModel:ComicDownViewModel) :
        BaseBean<ComicDown, InnerAdapter, InnerHolder>(comicDown) {

        override fun getResId(): Int = R.layout.item_comic_down_manager

        /**
         * Replaced at each bind, so update() redraws the most recently bound holder. While it is
         * still null before the first bind, updates are dropped.
         */
        var mEmitter : ObservableEmitter<ComicDown>? = null

        private var editing: Boolean = false

        private var mEditEmitter: ObservableEmitter<Boolean>? = null

        override fun onBindViewHolder(
            context: Context,
            adapter: InnerAdapter,
            holder: InnerHolder
        ) {
            // A new Observable is created per bind and immediately emits mData, so the row is
            // drawn at once and later update() calls reach this holder.
            Observable.create<ComicDown>{
                mEmitter = it
                mEmitter?.onNext(mData)
            }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BlockingBaseObserver<ComicDown>() {
                    override fun onNext(t: ComicDown) {
                        // Records for another comic are ignored. A matching record replaces the
                        // bean's data before the row is redrawn.
                        if (t.comicUrl != mData.comicUrl)
                            return
                        setmData(t)
                        holder.binding.tvName.text = mData.comicName
                        holder.binding.tvCount.text = "$downCount/$allCount"
                        // Percentage of completed chapters: 8 total and 2 done gives 100/8*2 = 25.
                        // When both counts are equal, including 0/0, the bar is set to a full 100
                        // instead.
                        val percent = 100f / allCount * downCount
                        holder.binding.progress.progress =  if (downCount==allCount) 100f else percent
                        // Finished rows say 缓存完成 (cache complete) whatever the status. Otherwise
                        // status 0 reads 缓存中 (caching) and any other value reads 已暂停 (paused). The
                        // switch icon shows pause while downloading and start otherwise, and the
                        // icon is hidden once the comic is finished.
                        holder.binding.tvDownStatus.text = if (allCount==downCount) "缓存完成" else if (mData.status==0) "缓存中" else "已暂停"
                        holder.binding.ibSwitch.imageResource = if (t.status==0) R.drawable.ic_comic_down_manager_pause else R.drawable.ic_comic_down_manager_start
                        //完成后按钮隐藏
                        holder.binding.ibSwitch.visibility = if (allCount==downCount) View.GONE else View.VISIBLE

                        holder.binding.ibSwitch.setOnClickListener {
                            // The record is reread by id, so the toggle flips the stored status
                            // rather than the bound copy, and if the row is gone from the database
                            // the click does nothing. Resuming starts ComicDownService. Then
                            // allSwitchData is recomputed and the record is pushed back through
                            // mEmitter to redraw the icon and text.
                            val list: List<ComicDown> = MyApp.getApplication().daoSession.comicDownDao.queryBuilder().where(
                                ComicDownDao.Properties.Id.eq(mData.id)
                            ).list()
                            val down =
                                if (list.isEmpty()) null else list[0]
                            down?.let {
                                it.status = if (down.status==0) 1 else 0
                                //更新状态
                                MyApp.getApplication().daoSession.comicDownDao.update(down)
                                //开启下载
                                if (it.status==0){
                                    context.startService(Intent(context, ComicDownService::class.java))
                                }
                                synAllSwitch()
                                mEmitter?.onNext(it)
                            }

                        }
                        holder.binding.ibEdit.setOnClickListener {
                            // Asks before deleting: the dialog names the comic and asks whether to
                            // delete all of its cache, with 点错了 (misclick) to cancel and 确定删除
                            // (confirm delete) to proceed.
                            XPopup.Builder(context).asConfirm("", "是否删除漫画[" + mData.comicName + "]的全部缓存？", "点错了", "确定删除",
                                {
                                    // The row leaves the list first. Then, through
                                    // ObservableHelper with the io scheduler, the ComicDown row,
                                    // every ChapterDown row for this comicUrl and the comic's
                                    // download folder are deleted, and 删除成功 (deleted) is shown
                                    // afterwards.
                                    adapter.remove(holder.absoluteAdapterPosition)
                                    adapter.notifyItemRemoved(holder.absoluteAdapterPosition)
                                    ObservableHelper.mapInMainThread(true, Schedulers.io(),
                                        {
                                            MyApp.getApplication().daoSession.comicDownDao.deleteByKey(mData.id)
                                            MyApp.getApplication().daoSession.chapterDownDao.queryBuilder()
                                                .where(
                                                    ChapterDownDao.Properties.ComicUrl.eq(mData.comicUrl)
                                                ).buildDelete().executeDeleteWithoutDetachingEntities()
                                            //删除文件夹
                                            FileUtils.deleteDir(File(
                                                ComicDownHelper.getComicDownToComicUrlPath(MyApp.getContext(),mData.comicUrl)))

                                            it
                                        },{
                                            Toaster.show("删除成功")
                                        })

                                }, {}, false).show()

                        }
                        //打开章节缓存列表
                        holder.itemView.setOnClickListener {
                            // Opens ChapterDownListActivity for this comic, passing its comicUrl
                            // under the "comicUrl" key.
                            val intent = Intent(context, ChapterDownListActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("comicUrl", t.comicUrl)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }



                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
            // The current edit state is emitted at bind time, so the edit bar matches it on every
            // bound view.
            Observable.create<Boolean> {
                mEditEmitter = it
                it.onNext(editing)
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BlockingBaseObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        holder.binding.linearEdit.visibility = if (t) View.VISIBLE else View.GONE
                    }

                    override fun onError(e: Throwable) {
                       e.printStackTrace()
                    }
                })
            // The cover is loaded on every bind. onViewRecycled clears the Glide request so a
            // reused view does not keep showing this cover.
            CoverUtils.loadCover(context, holder.binding.iv, mData.cover, mData.comicUrl)
        }

        //刷新后台传过来的bean
        fun update(down: ComicDown) {
            mEmitter?.onNext(down)
        }

        /**
         * Stores the mode for later binds and pushes it to the currently bound row, if there is
         * one.
         */
        fun edit(isEdit: Boolean){
            editing = isEdit
            mEditEmitter?.onNext(isEdit)
        }

        override fun onViewRecycled(holder: InnerHolder) {
            super.onViewRecycled(holder)
            try {
                Glide.with(holder.binding.iv).clear(holder.binding.iv)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Same check as the activity's synAllSwitch, repeated here because InnerBean is a nested
         * class without access to the activity. It writes through the view model it was given.
         */
        fun synAllSwitch() {
            Observable.just(true)
                .map {
                    for (down in MyApp.getApplication().daoSession.comicDownDao.loadAll()) {
                        if (down.status != 0) {
                            return@map false
                        }
                    }
                    return@map true
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BlockingBaseObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        mViewModel.allSwitchData.value = t
                    }

                    override fun onError(e: Throwable) {

                    }
                })
        }
    }
}
