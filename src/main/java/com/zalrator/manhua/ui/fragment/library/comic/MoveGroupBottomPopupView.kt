/*
 * Bottom popup that lists every comic group in ascending time order and moves the chosen library
 * entries into the group the user taps. It observes the host Lifecycle: onStart reloads the list
 * once the popup exists, and onDestroy closes it. A tap saves each entry through
 * CollectionService, raises ComicFragment.refreshContentData, shows a toast and dismisses the
 * popup. Dismissing removes the lifecycle observer and empties the adapter. The header also opens
 * the group manage and create screens.
 */
package com.zalrator.manhua.ui.fragment.library.comic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrator.manhua.MyApp
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.zalrator.manhua.comic.ui.group.CreateGroupActivity
import com.zalrator.manhua.comic.ui.group.GroupManageActivity
import com.zalrator.manhua.dao.ComicGroupDao
import com.zalrator.manhua.dao.model.ComicGroup
import com.zalrator.manhua.service.CollectionService
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.DialogMoveGroupBinding
import com.lantetix.sdkrifhghf.databinding.ItemMoveGroupBinding
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView

/**
 * 移动至分组
 */
class MoveGroupBottomPopupView
    (
    context: Context,
    private val beans: List<ComicFragment.InnerBean>,
    private val lifecycle: Lifecycle
) : BottomPopupView(context),
    DefaultLifecycleObserver {
    // Set in addInnerContent, which must run before onCreate touches any view.
    private lateinit var mBinding: DialogMoveGroupBinding
    private var mAdapter: InnerAdapter? = null

    override fun addInnerContent() {
        // Inflated with attachToRoot false and then added by hand to bottomPopupContainer.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId,
            bottomPopupContainer,
            false
        )
        bottomPopupContainer.addView(mBinding.root)
    }

    override fun onCreate() {
        super<BottomPopupView>.onCreate()
        // Registers for host lifecycle callbacks; dismiss removes the registration again.
        lifecycle.addObserver(this)

        mBinding.imageBack.setOnClickListener {
            dismiss()
        }

        mBinding.textManage.setOnClickListener {
            context.startActivity(Intent(context, GroupManageActivity::class.java))
        }

        mBinding.linearNewGroup.setOnClickListener {
            // The cast requires the popup to be built with an Activity context, so the custom
            // enter animation can be applied.
            context.startActivity(Intent(context, CreateGroupActivity::class.java))
            (context as Activity).overridePendingTransition(R.anim.entry, 0)
        }

        mBinding.recycler.layoutManager = LinearLayoutManager(context)
        getContent()
    }

    private fun getContent() {
        // A fresh adapter on each call means a reload replaces the old rows instead of appending
        // to them.
        mAdapter = InnerAdapter(context)
        mBinding.recycler.adapter = mAdapter

        // Uses the same time ordering that GroupAdapter rewrites when groups are dragged.
        val groups: List<ComicGroup> = MyApp.getApplication().daoSession
            .getComicGroupDao()
            .queryBuilder()
            .orderAsc(ComicGroupDao.Properties.Time)
            .list()

        val innerBeans = ArrayList<InnerBean>()

        for (group in groups) {
            innerBeans.add(InnerBean(this, group, beans))
        }

        mAdapter!!.addAll(innerBeans)

        // The adapter was empty before addAll, so all rows from position 0 are reported as
        // inserted.
        mAdapter!!.notifyItemRangeInserted(0, mAdapter!!.itemCount)

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Reloads only after the popup exists, because mBinding is not ready earlier. Returning
        // from the create or manage screens restarts the host, so new or renamed groups appear.
        if (isCreated) {
            getContent()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_move_group
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Closes the popup together with the host so it does not outlive it.
        dismiss()
    }

    override fun dismiss() {

        // Removed first, so no onStart reload can run on a closing popup.
        lifecycle.removeObserver(this)
        mAdapter?.removeAll()
        mAdapter = null

        super.dismiss()
    }

    /**************************内部显示******************************/
    class InnerAdapter(context: Context) : RVBaseAdapter(context)

    class InnerHolder(view: View) : RVBaseHolder<ItemMoveGroupBinding>(view)

    // Keeps the popup so it can close itself, and the entries chosen for moving.
    class InnerBean(
        private val view: MoveGroupBottomPopupView,
        group: ComicGroup,
        private val beans: List<ComicFragment.InnerBean>
    ) : BaseBean<ComicGroup, InnerAdapter, InnerHolder>(
        group
    ) {

        override fun onBindViewHolder(context: Context, adapter: InnerAdapter, holder: InnerHolder) {
            holder.binding.name.text = mData.name
            holder.binding.name.setOnClickListener {

                for (bean in beans) {
                    val library = bean.mData
                    // Writes the tapped group's id, converted to Int, onto every chosen entry
                    // before each one is saved.
                    library.group = mData.id.toInt()
                    CollectionService.getInstance().update(library)
                }

                Toaster.show("成功转移至该分组")
                // Signals ComicFragment that its content should be refreshed.
                ComicFragment.refreshContentData.value = true

                // Skips dismiss when the popup is already closing.
                if (!view.isDismiss){
                    view.dismiss()
                }
            }
        }

        override fun getResId(): Int {
            return R.layout.item_move_group
        }
    }
}
