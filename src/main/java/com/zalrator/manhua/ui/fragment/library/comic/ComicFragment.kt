/*
 * Shows the user's collected comics for one selected group as a paged list, next to a draggable
 * row of groups, with a multi-select edit mode for removing rows from the collection or moving
 * them to another group. Picking a group posts it to groupContentData, whose observer resets the
 * page and runs getContent. getContent queries the local library table off the main thread and
 * appends the rows on the main thread. Other code can post to the companion LiveData values to ask
 * for a reload, a search, edit mode or a reset of the select-all label, and each is observed here.
 * On bind, a row may start a background CoverLoader job, and it uses cached detail in updateMap to
 * flag a new chapter.
 */
package com.zalrator.manhua.ui.fragment.library.comic

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.base.BaseFragment
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.zalrator.manhua.comic.utils.SourceUtils
import com.zalrator.manhua.dao.ComicGroupDao
import com.zalrator.manhua.dao.LibraryDao
import com.zalrator.manhua.dao.NewChapterDao
import com.zalrator.manhua.dao.model.ComicGroup
import com.zalrator.manhua.dao.model.Library
import com.zalrator.manhua.entity.ComicDetailContent
import com.zalrator.manhua.interfaces.CallbackItemTouch
import com.zalrator.manhua.net.request.UserRequest
import com.zalrator.manhua.service.SettingService
import com.zalrator.manhua.user.LoginUtil
import com.zalrator.manhua.utils.CoverUtils
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.FragmentLibraryComicBinding
import com.lantetix.sdkrifhghf.databinding.ItemLibraryComicContentBinding
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONArray

class ComicFragment : BaseFragment<FragmentLibraryComicBinding, ComicViewModel>() {
    /**
     * These LiveData holders are static, so any code can post to them and every live instance of
     * this fragment that observes them reacts; the observers are tied to this fragment's lifecycle
     * in initObserve.
     */
    companion object {
        //刷新内页数据
        @JvmStatic
        val refreshContentData = MediatorLiveData<Boolean>()

        //搜索数据
        @JvmStatic
        val searchData = MediatorLiveData<String>()

        //编辑数据 true 显示多选框 false 不显示多选框
        @JvmStatic
        val editData = MediatorLiveData<Boolean>()

        //取消全选
        @JvmStatic
        val cancelSelectedData = MediatorLiveData<Boolean>()
    }

    /**
     * Stays false until the first onStart, which is skipped because processLogic already loads the
     * default group.
     */
    private var hasStarted = false
    private lateinit var groupAdapter: GroupAdapter
    internal lateinit var contentAdapter: InnerAdapter
    /**
     * Zero-based index of the last page appended; getContent combines it with pageCount to build
     * the query offset and limit.
     */
    private var page = 0
    /**
     * Group id 0 is the default group: getContent treats it as every collected comic regardless of
     * group, and initGroup puts it first.
     */
    private var currentGroup: ComicGroup =
        MyApp.getApplication().daoSession.comicGroupDao.load(0L)
    private val pageCount = 9

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
    }

    override fun getTitle(): String {
        return "漫画收藏"
    }

    override fun layoutId(): Int {
        return R.layout.fragment_library_comic
    }

    override fun onStart() {
        super.onStart()
        if (!hasStarted) {
            hasStarted = true
            return
        }
        // Every later start reloads groups and content through the refreshContentData observer.
        refreshContentData.value = true
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        groupAdapter = GroupAdapter(mContext)
        contentAdapter = InnerAdapter(mContext)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        mBinding.rvGroup.layoutManager = GroupLayoutManager(mContext)
        mBinding.rvGroup.adapter = groupAdapter
        //drag
        val callback: ItemTouchHelper.Callback =
            ComicItemTouchHelperCallback(groupAdapter as CallbackItemTouch)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(mBinding.rvGroup)
        contentAdapter.setHasStableIds(true)
        mBinding.recycler.layoutManager = ContentLayoutManager(mContext)
        mBinding.recycler.adapter = contentAdapter
        // Pull-to-refresh and load-more stay off until the first getContent result or error
        // switches them on.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)
    }

    override fun initClick() {
        super.initClick()
        // Re-posting the current group resets page to 0 and reloads from the first page.
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.groupContentData.value = currentGroup }
        mBinding.refreshLayout.setOnLoadMoreListener {
            page++
            getContent(false)
        }
        mBinding.cancelCollect.setOnClickListener { deleteSelectCollect() }
        mBinding.btnSelectAll.setOnClickListener {
            // The button's own label holds the select-all state; cancelSelectedData resets it when
            // a single row is deselected.
            if (mBinding.btnSelectAll.text == "全选") {
                selectedAll()
                mBinding.btnSelectAll.text = "取消全选"
                return@setOnClickListener
            }
            cancelSelectedAll()
            mBinding.btnSelectAll.text = "全选"
        }
        mBinding.btnGroup.setOnClickListener { moveGroup() }
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.groupContentData.observe(this) {
            // Group rows are matched by name, not by id, to mark the chosen one.
            for (i in 0 until groupAdapter.itemCount) {
                val groupBean = groupAdapter[i] as GroupBean
                val groupData = groupBean.getmData()
                groupData.selected = groupData.comicGroup.name == it.name
            }
            groupAdapter.notifyDataSetChanged()
            this.currentGroup = it
            // Any group change or search starts over: the list is emptied and only the first page
            // is fetched.
            contentAdapter.removeAll()
            page = 0
            getContent(false)
        }
        mViewModel.contentData.observe(this) {
            // A refresh keeps page and refetches every page loaded so far in one query, so the
            // visible range survives.
            contentAdapter.removeAll()
            getContent(true)
        }
        refreshContentData.observe(this) {
            // If the shown group was deleted in the meantime, the view falls back to the default
            // group and reloads from page 0. Otherwise it only rebuilds the group row and
            // refetches the current range.
            if (MyApp.getApplication().daoSession.comicGroupDao.load(this.currentGroup.id) == null) {
                this.currentGroup =
                    MyApp.getApplication().daoSession.comicGroupDao.load(0L)
                initGroup()
                mViewModel.groupContentData.value = currentGroup
                return@observe
            }
            initGroup()
            mViewModel.contentData.value = true
        }
        searchData.observe(this) {
            initGroup()
            // The search term is not passed along; getContent reads searchData.value when it
            // builds the name filter.
            mViewModel.groupContentData.value = this.currentGroup
        }
        //监听编辑
        editData.observe(this) {
            // trampoline runs the mapping at once on the posting thread; the EditStateMapper
            // result then goes to EditStateObserver on the main thread.
            Observable.just(it).subscribeOn(Schedulers.trampoline())
                .map(EditStateMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EditStateObserver(this))
        }

        // Each comicSynData event uploads the local library table to the server.
        MyApp.getApplication().comicSynData.observe(this) { synCollect() }
        cancelSelectedData.observe(this) { mBinding.btnSelectAll.text = "全选" }
    }

    override fun processLogic() {
        super.processLogic()
        initGroup()
        //默认漫画
        mViewModel.groupContentData.value = currentGroup
    }

    /**
     * Rebuilds the group row from the DAO in ascending Time order. It swaps currentGroup for the
     * freshly loaded instance with the same id, so later name and id checks use current data.
     */
    private fun initGroup() {
        groupAdapter.removeAll()
        val groups: MutableList<BaseBean<*, *, *>?> = ArrayList()
        val comicGroups: List<ComicGroup> =
            MyApp.getApplication().daoSession.comicGroupDao.queryBuilder()
                .orderAsc(ComicGroupDao.Properties.Time).list()
        for (comicGroup in comicGroups) {
            if (comicGroup.id == this.currentGroup.id) {
                this.currentGroup = comicGroup
            }
            val groupData = GroupData()
            groupData.comicGroup = comicGroup
            groupData.selected = comicGroup.id == this.currentGroup.id
            // Every group except id 0 is appended in time order; id 0 is inserted at index 0, so
            // it always leads the row.
            if (comicGroup.id == null || comicGroup.id != 0L) {
                groups.add(
                    GroupBean(
                        groupData,
                        mViewModel.groupContentData
                    )
                )
            } else {
                groups.add(
                    0,
                    GroupBean(
                        groupData,
                        mViewModel.groupContentData
                    )
                )
            }
        }
        groupAdapter.addAll(groups)
        groupAdapter.notifyDataSetChanged()
    }

    /**
     * Loads collected comics (IsCollect 1) of currentGroup whose name contains the search term,
     * ordered newest first by Top, then HistoryTime, then CollectTime, and appends them to
     * contentAdapter. The query runs on the io scheduler, and the adapter is touched only in
     * onNext on the main thread.
     */
    @SuppressLint("CheckResult")
    private fun getContent(refresh: Boolean) {
        Observable.just(refresh)
            .subscribeOn(Schedulers.io())
            .map {
                // With pageCount 9, a load more at page 2 gives offset 18 and limit 9. A refresh
                // at page 2 gives offset 0 and limit 27, which reads all three pages again into
                // the emptied list. The value named end is used as the limit.
                val start = if (it) 0 else page * pageCount
                val end = if (it) (page + 1) * pageCount else pageCount
                val libraries: List<Library> =
                    MyApp.getApplication().daoSession.libraryDao.queryBuilder()
                        .where(LibraryDao.Properties.IsCollect.eq(1))
                        .where(
                            if (currentGroup.id == null || currentGroup.id != 0L) LibraryDao.Properties.Group.eq(
                                currentGroup.id
                            ) else LibraryDao.Properties.ComicName.isNotNull(),
                            LibraryDao.Properties.ComicName.like("%" + (searchData.value ?: "") + "%")
                        )
                        .orderDesc(
                            LibraryDao.Properties.Top,
                            LibraryDao.Properties.HistoryTime,
                            LibraryDao.Properties.CollectTime
                        )
                        .offset(start)
                        .limit(end)
                        .list()
                val beans = ArrayList<InnerBean>()
                for (library in libraries) {
                    beans.add(
                        InnerBean(
                            library,
                            editData.value ?: false,
                            false
                        )
                    )
                }
                // An empty load-more page undoes the increment, so the next load more asks for the
                // same offset again.
                if (libraries.isEmpty() && page > 0 && !it) {
                    page--
                }
                return@map beans
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<List<InnerBean>>() {
                override fun onNext(beans: List<InnerBean>) {
                    // The rows join the list here, on the main thread, so it never changes under
                    // a layout; the count changed (before a reload the list was also emptied), so
                    // the whole list is rebound.
                    contentAdapter.addAll(beans)
                    contentAdapter.notifyDataSetChanged()
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setEnableRefresh(true)
                    mBinding.refreshLayout.setEnableLoadMore(true)
                }

                // Errors also switch refresh and load more back on, so the list never stays locked
                // after a failed query.
                override fun onError(e: Throwable) {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setEnableRefresh(true)
                    mBinding.refreshLayout.setEnableLoadMore(true)
                    e.printStackTrace()
                }
            })
    }

    /**
     * Collects the selected rows in adapter order, and returns an empty list when nothing is
     * selected or the list is empty.
     */
    private fun getSelectedBean(): List<InnerBean> {
        val beans: MutableList<InnerBean> = ArrayList()
        for (i in 0 until contentAdapter.itemCount) {
            val comicInnerBean = contentAdapter[i] as InnerBean
            if (comicInnerBean.isSelected) {
                beans.add(comicInnerBean)
            }
        }
        return beans
    }

    /**
     * Opens a MoveGroupBottomPopupView with the selected rows and the fragment's lifecycle, even
     * when no row is selected.
     */
    private fun moveGroup() {
        val beans = getSelectedBean()
        XPopup.Builder(mContext).isDestroyOnDismiss(true)
            .asCustom(MoveGroupBottomPopupView(mContext, beans, lifecycle)).show()
    }

    /**
     * Requires a login first, then a non-empty selection. The selected Library records go out as a
     * Gson JSON array with the stored user name and password, and DeleteCollectObserver handles
     * the reply on the main thread.
     */
    private fun deleteSelectCollect() {
        if (!LoginUtil.isLogin()) {
            LoginUtil.loginTip(mContext)
            return
        }
        val innerBeans = getSelectedBean()
        if (innerBeans.size == 0) {
            Toaster.show("请选择需要取消收藏的漫画")
            return
        }
        val beans: MutableList<Library> = ArrayList()
        for (innerBean in innerBeans) {
            beans.add(innerBean.getmData())
        }
        UserRequest.deleteCollects(
            SettingService.getInstance().getSettingByName("username").getValue(),
            SettingService.getInstance().getSettingByName("password").getValue(),
            Gson().toJson(beans)
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeleteCollectObserver(beans))
    }

    private fun selectedAll() {
        for (i in 0 until contentAdapter.itemCount) {
            val b = this.contentAdapter[i] as InnerBean
            b.isSelected = true

        }
        // The row count is unchanged, so a range change over all rows is enough to rebind every
        // checkbox image.
        contentAdapter.notifyItemRangeChanged(0, contentAdapter.itemCount)
    }

    private fun cancelSelectedAll() {
        for (i in 0 until contentAdapter.itemCount) {
            val b = this.contentAdapter[i] as InnerBean
            b.isSelected = false
        }
        contentAdapter.notifyItemRangeChanged(0, contentAdapter.itemCount)
    }

    /**
     * Uploads every record of the library table, not only the collected ones, when the user is
     * logged in; without a login it returns quietly.
     */
    @SuppressLint("CheckResult")
    private fun synCollect() {
        if (!LoginUtil.isLogin()) {
            return
        }
        val userName = SettingService.getInstance().getSettingByName("username").getValue()
        val userPwd = SettingService.getInstance().getSettingByName("password").getValue()
        // 获取表对象中的所有记录
        val libraries: List<Library> = MyApp.getApplication().daoSession.libraryDao.loadAll() ?: emptyList()

        val list = mutableListOf<MutableMap<String, Any?>>()
        for (library in libraries) {
            val map = HashMap<String, Any?>()
            // Each declared field of Library, private ones included, is read through reflection
            // into a map keyed by field name. JSONArray then turns each map into a JSON object.
            library.javaClass.declaredFields.forEach {
                it.isAccessible = true
                map[it.name] = it.get(library)
            }
            list.add(map)
        }

        val jsonArray = JSONArray(list)
        val jsonString = jsonArray.toString()
        UserRequest.synComicCollect(
            userName,
            userPwd, jsonString
        ).subscribe(SynCollectObserver())
    }

    /**
     * updateMap holds, keyed by comic name, a ComicDetailContent and when it was stored;
     * onBindViewHolder reads it to skip a new CoverLoader job within twenty minutes.
     */
    class InnerAdapter(context: Context) : RVBaseAdapter(context) {
        var updateMap: MutableMap<String, UpdateData> = mutableMapOf()
    }

    /**
     * One collection row: the Library record, whether its checkbox shows (isEdit) and whether it
     * is checked (isSelected).
     */
    class InnerBean(
        library: Library,
        var isEdit: Boolean,
        var isSelected: Boolean
    ) : BaseBean<Library, InnerAdapter, InnerHolder>(library) {
        private var sourceName = ""

        /**
         * trampoline makes this run synchronously inside the constructor, so the source name is
         * ready before the first bind; when the row is built in getContent, this runs on the io
         * thread. The URL used is lastComicUrl, else chapterUrl, and a null result becomes an
         * empty string.
         */
        init {
            Observable.just(mData).subscribeOn(Schedulers.trampoline())
                .subscribe(object : BlockingBaseObserver<Library>() {
                    override fun onNext(library: Library) {
                        sourceName = SourceUtils.getSourceName(
                            MyApp.getContext(),
                            library.lastComicUrl ?: library.chapterUrl
                        ) ?: ""
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(
            context: Context,
            adapter: InnerAdapter,
            holder: InnerHolder
        ) {
            holder.binding.textComicName.text = mData.comicName
            holder.binding.textSourceName.text = sourceName
            holder.binding.imageTop.visibility = if (mData.top == 1) View.VISIBLE else View.GONE
            // The badge is hidden first on every bind because holders are recycled; only the
            // new-chapter check below may show it.
            holder.binding.imageNews.visibility = View.GONE

            //check
            holder.binding.linearSelect.visibility = if (isEdit) View.VISIBLE else View.GONE
            holder.binding.imageSelect.setImageResource(if (isSelected) R.drawable.icon_bookshelf_select else R.drawable.icon_bookshelf_noselect)
            // Listeners are set again on each bind so they refer to this bean and not to one a
            // recycled holder showed before.
            holder.binding.linearSelect.setOnClickListener {
                isSelected = !isSelected
                // Deselecting one row posts cancelSelectedData, so the select-all button label
                // goes back to its select state.
                if (!isSelected) {
                    cancelSelectedData.value = true
                }
                adapter.notifyItemChanged(holder.absoluteAdapterPosition)
            }
            holder.itemView.setOnClickListener {
                InnerBeanItemClick(context, this).invoke(it)
            }
            holder.itemView.setOnLongClickListener {
                InnerBeanItemLongClick(holder).invoke(
                    it
                )
            }

            //more
            holder.binding.imageMore.setOnClickListener {
                MoreClickHandler(context, this)
                    .invoke(it)
            }

            val url = mData.lastComicUrl

            val updateData = adapter.updateMap[mData.comicName]
            // Example: an entry cached at time T and bound at T plus 15 minutes gives 900000 ms,
            // within 1200000 ms, so it counts as recent. With no cache entry the value is false.
            val isRecent = updateData?.run {
                // 当前时间 - 缓存时间 <=20分钟
                System.currentTimeMillis() - updateTime <= 20 * 60 * 1000
            } ?: false
            // A stale or missing cache entry with a known URL starts a CoverLoader job bound to
            // the host activity's lifecycle, and the cast requires that activity to be an
            // RxAppCompatActivity. The cover is then drawn and the bind ends here, so this pass
            // does not check for the new-chapter badge.
            if (url != null && !isRecent) {
                Observable.just(url)
                    .compose((context as RxAppCompatActivity).bindToLifecycle())
                    .subscribeOn(Schedulers.computation())
                    .map(CoverLoader(context))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UpdateObserver(adapter, this, holder))
                CoverUtils.loadCover(context, holder.binding.image, mData.cover, mData.lastComicUrl)
                return
            }
            //check new chapter
            updateData?.run {
                // Errors from the DAO query or the comparison are printed, and the cover below
                // still loads.
                try {
                    val detailContent = updateData.content
                    val newChapters = MyApp.getApplication().getDaoSession().getNewChapterDao()
                        .queryBuilder().where(
                            NewChapterDao.Properties.ComicUrl.eq(mData.lastComicUrl)
                        ).list()
                    // The badge shows only when a stored NewChapter record for lastComicUrl exists
                    // and its chapter name differs from the newest chapter in the cached detail;
                    // any null along the way leaves the badge hidden.
                    if (
                        newChapters.isNotEmpty() &&
                        detailContent != null &&
                        newChapters.first().newChapterName != null &&
                        detailContent.comicNewChapter != null &&
                        newChapters.first().newChapterName != detailContent.comicNewChapter
                    ) {
                        holder.binding.imageNews.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            //cover
            CoverUtils.loadCover(context, holder.binding.image, mData.cover, mData.lastComicUrl)
        }

        override fun getResId(): Int {
            return R.layout.item_library_comic_content
        }
    }

    /**
     * A cache entry in updateMap: updateTime is a System.currentTimeMillis value, and content
     * holds the stored detail, which is null until set.
     */
    class UpdateData {
        var updateTime: Long = 0
        var content: ComicDetailContent? = null
    }

    class InnerHolder(view: View) : RVBaseHolder<ItemLibraryComicContentBinding>(view)
}
