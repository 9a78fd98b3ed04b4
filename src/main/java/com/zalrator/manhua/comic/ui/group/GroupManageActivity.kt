/*
 * Lists comic groups in ascending time order and lets the user delete or reorder them. Each group
 * row is a GroupManageBean drawn by the shared adapter. An ItemTouchHelper built on
 * GroupItemTouchHelperCallback passes drag events to the adapter, which swaps the rows and also
 * swaps their stored time values, so the new order survives the next load. The group with id 0 is
 * the default group: it cannot be deleted, and deleting any other group moves its comics to group
 * 0.
 */
package com.zalrator.manhua.comic.ui.group

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalrator.manhua.MyApp
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.zalrator.manhua.dao.ComicGroupDao
import com.zalrator.manhua.dao.LibraryDao
import com.zalrator.manhua.dao.model.ComicGroup
import com.zalrator.manhua.interfaces.CallbackItemTouch
import com.zalrator.manhua.interfaces.GroupItemTouchHelperCallback
import com.zalrator.manhua.ui.DefaultViewModel
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityGroupManageBinding
import com.lantetix.sdkrifhghf.databinding.ItemGroupManageAdapterBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup

import java.util.ArrayList
import java.util.Collections

class GroupManageActivity : BaseActivity<ActivityGroupManageBinding, DefaultViewModel>() {

    private val mAdapter = GroupManageAdapter(this)

    override fun layoutId(): Int {
        return R.layout.activity_group_manage
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        ImmersionBar.setTitleBar(this, mBinding.title, mBinding.imageBack, mBinding.imageHelp)

        mBinding.recycler.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycler.setAdapter(mAdapter)

        // Drag gestures reach the adapter through this callback; the help dialog tells users that
        // a long press starts a drag.
        val callback = GroupItemTouchHelperCallback(mAdapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(mBinding.recycler)
    }

    override fun initClick() {
        super.initClick()

        mBinding.imageBack.setOnClickListener {
            finish()
        }

        mBinding.imageHelp.setOnClickListener {
            XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .asConfirm("帮助", "长按分组3秒后，上下拖动可以设置分组的排序，赶快去试试吧！", "", "确定", {

                }, {

                }, true).show()
        }
    }

    override fun processLogic() {
        super.processLogic()

        val comicGroupDao = MyApp.getApplication().getDaoSession().comicGroupDao

        // The query sorts on Time because onItemMove saves a reordering by exchanging the time
        // values of the two moved groups.
        val list = comicGroupDao.queryBuilder().orderAsc(ComicGroupDao.Properties.Time).list();

        val glist = ArrayList<GroupManageBean>()

        list.forEach {
            glist.add(GroupManageBean(it))
        }

        mAdapter.addAll(glist)
        // The adapter starts empty, so the whole list is announced as inserted starting at
        // position 0.
        mAdapter.notifyItemRangeInserted(0, glist.size)
    }

    override fun bindViewModel() {

    }

    class GroupManageBean(data: ComicGroup) :
        BaseBean<ComicGroup, GroupManageAdapter, GroupManageHolder>(data) {
        override fun getResId(): Int {
            return R.layout.item_group_manage_adapter
        }

        override fun onBindViewHolder(
            context: Context,
            adapter: GroupManageAdapter,
            holder: GroupManageHolder
        ) {
            holder.binding.textGroup.setText(mData.name)

            // Id 0 marks the default group. Its delete icon is hidden, and the click handler below
            // refuses the delete as well.
            if (mData.id != null && mData.id == 0L) {
                holder.binding.imageDelete.visibility = View.GONE
            } else {
                holder.binding.imageDelete.visibility = View.VISIBLE
            }

            holder.binding.imageDelete.setOnClickListener {
                if (mData.id != null && mData.id == 0L) {
                    Toaster.show("默认分组不能删除")
                    return@setOnClickListener
                }

                XPopup.Builder(context).isDestroyOnDismiss(true)
                    .asConfirm("确认删除？", "是否确认删除分组——" + mData.name + "？删除分组后，该分组下的所有漫画会转移到默认分组上，不会删除收藏的漫画！", "点错了", "确认删除", {
                        val comicGroupDao = MyApp.getApplication().getDaoSession().comicGroupDao
                        val libraryDao = MyApp.getApplication().getDaoSession().libraryDao

                        // Comics in the deleted group are reassigned to group 0 and saved one at a
                        // time before the group row is removed.
                        val list = libraryDao.queryBuilder().where(LibraryDao.Properties.Group.eq(mData.id)).list()
                        list.forEach {
                            it.group = 0
                            libraryDao.update(it)
                        }

                        comicGroupDao.deleteByKey(mData.id)

                        XPopup.Builder(context).asConfirm("删除成功", "已删除分组下的漫画已全部转移到默认分组", "", "好的", {
                        }, {
                        }, true).show()

                        // The row position is read when the user confirms the delete, not when the
                        // row was bound.
                        adapter.remove(holder.absoluteAdapterPosition)
                        adapter.notifyDataSetChanged()

                    }, {}, false).show()
            }
        }
    }

    class GroupManageHolder(itemView: View) :
        RVBaseHolder<ItemGroupManageAdapterBinding>(itemView) {
    }

    class GroupManageAdapter(context: Context) : RVBaseAdapter(context), CallbackItemTouch {

        /**
         * Example: dragging row 2 onto row 3 swaps the two entries in the list. The two groups
         * then exchange their time values and both are saved, so a reload sorted by time shows the
         * same order.
         */
        override fun onItemMove(source: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?) {
            if (source == null || target == null) {
                return
            }

            val start = source.absoluteAdapterPosition
            val end = target.absoluteAdapterPosition

            // Position 0 is pinned, so nothing moves into or out of the top row.
            if (start == 0 || end == 0) {
                return
            }

            if (start < list.size && end < list.size) {
                Collections.swap(list, start, end)
                notifyItemMoved(start, end)
            }

            // The enlarged scale set in onItemSelect is reset as soon as a move happens.
            onItemClear(source)

            val itemStart = list[start] as GroupManageBean
            val itemEnd = list[end] as GroupManageBean

            val tempTime = itemStart.getmData().time
            itemStart.getmData().time = itemEnd.getmData().time
            itemEnd.getmData().time = tempTime

            MyApp.getApplication().getDaoSession().comicGroupDao.update(itemStart.getmData())
            MyApp.getApplication().getDaoSession().comicGroupDao.update(itemEnd.getmData())
        }

        override fun onItemDissmiss(position: RecyclerView.ViewHolder?) {

        }

        override fun onItemSelect(position: RecyclerView.ViewHolder?) {
            if (position == null) {
                return
            }
            // Enlarges the row being dragged; onItemClear sets it back to normal size.
            position.itemView.setScaleX(1.2f)
            position.itemView.setScaleY(1.2f)
        }

        override fun onItemClear(position: RecyclerView.ViewHolder?) {
            if (position == null) {
                return
            }
            position.itemView.setScaleX(1.0f)
            position.itemView.setScaleY(1.0f)
        }

    }
}
