/*
 * After the base adapter creates a holder, this adapter resizes the image of any
 * Content1ItemViewHolder from the window width and that item's groupCount. The viewType is used as
 * an index into the list, so each view type must equal a valid item position.
 */
package com.zalrator.manhua.ui.fragment.homefind.page

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.zalrator.manhua.comic.utils.DisplayUtil
import com.zalrator.manhua.ui.fragment.homefind.page.holder.Content1ItemViewHolder

class Content1Adapter : RVBaseAdapter {
    constructor(context: Context) : super(context)

    constructor(context: Context, list: List<BaseBean<*, *, *>>) : super(context, list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVBaseHolder<*> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val dm = DisplayUtil.getWindowsWidth(mContext as Activity?)
        if (holder is Content1ItemViewHolder) {
            val lp: ViewGroup.LayoutParams = holder.binding.iv.layoutParams
            // The height is width / groupCount / 3 * 4. For example, with width 1080 and
            // groupCount 3, the height is 1080 / 3 / 3 * 4 = 480.
            lp.height = ((dm.toFloat() / list!!.get(viewType).groupCount / 3) * 4).toInt()
            if (list!!.get(viewType).groupCount == 1) {
                // A single item per row uses half the width instead. For example, 1080 / 1 / 2
                // gives 540 rather than 1440.
                lp.height = (dm.toFloat() / list!!.get(viewType).groupCount / 2).toInt()
            }
            holder.binding.iv.layoutParams = lp
        }
        return holder
    }
}
