/*
 * Binds a titled section whose items are shown in a nested vertical list. Each bind sets the
 * title's visibility, text and optional colour, wraps every entry of the section's data in a
 * Content2ItemBean, and installs a fresh Content2Adapter with its own LinearLayoutManager. On
 * recycle it hands each nested holder that is still attached to the nested adapter's
 * onViewRecycled, so the item rows can release their images.
 */
package com.zalrator.manhua.ui.fragment.homefind.page.bean

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.zalrator.manhua.ui.fragment.homefind.page.Content2Adapter
import com.zalrator.manhua.ui.fragment.homefind.page.HomeFindPageContentAdapter
import com.zalrator.manhua.ui.fragment.homefind.page.holder.Content2ViewHolder
import com.lantetix.sdkrifhghf.R

class Content2Bean : BaseBean<HomeFindPageRecommendData, HomeFindPageContentAdapter, Content2ViewHolder> {
    constructor(data: HomeFindPageRecommendData) : super(data)
    constructor(data: HomeFindPageRecommendData, groupCount: Int) : super(data, groupCount)

    override fun getResId(): Int = R.layout.item_home_find_page_content2

    override fun onBindViewHolder(context: Context, adapter: HomeFindPageContentAdapter, holder: Content2ViewHolder) {
        // Null or empty titles are hidden; any other title is shown.
        if (mData.title == null || mData.title == ""){
            holder.binding.tvTitle.visibility = View.GONE
        } else {
            holder.binding.tvTitle.visibility = View.VISIBLE
        }

        mData?.title?.let { title ->
            holder.binding.tvTitle.text = title
        }

        // The colour string must be in a form Color.parseColor accepts, such as #RRGGBB; otherwise
        // the call throws.
        mData?.textColor?.let { textColor ->
            holder.binding.tvTitle.setTextColor(Color.parseColor(textColor))
        }

        // One item bean is made per entry, in list order, and an empty data list yields an empty
        // nested list.
        val dataList = ArrayList<Content2ItemBean>()
        for (itemData in mData.data) {
            dataList.add(Content2ItemBean(itemData))
        }

        val mAdapter = Content2Adapter(context, dataList)
        val mManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        holder.binding.rv.layoutManager = mManager
        holder.binding.rv.adapter = mAdapter
    }

    override fun onViewRecycled(holder: Content2ViewHolder) {
        super.onViewRecycled(holder)
        try {
            holder.binding.rv.adapter?.let { adapter ->
                for (index in 0..<adapter.itemCount) {
                    val vh = holder.binding.rv
                        .findViewHolderForAdapterPosition(index)
                    vh?.let {
                        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onViewRecycled(it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
