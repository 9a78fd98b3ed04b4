/*
 * Binds one recommendation section: an optional title with an optional colour above a nested grid
 * of the section's items. Items are filtered by the ad rules and wrapped one by one in
 * Content1ItemBean. They are then handed to a fresh Content1Adapter, whose 60-span
 * GridLayoutManager sizes each cell from that item's groupCount. On recycle, the nested list's
 * bound child holders are passed back to its adapter's onViewRecycled.
 */
package com.zalrator.manhua.ui.fragment.homefind.page.bean

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrator.manhua.AppConfig
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.zalrator.manhua.ui.fragment.homefind.page.Content1Adapter
import com.zalrator.manhua.ui.fragment.homefind.page.HomeFindPageContentAdapter
import com.zalrator.manhua.ui.fragment.homefind.page.holder.Content1ViewHolder
import com.zalrator.manhua.user.VipUtil
import com.lantetix.sdkrifhghf.R
import org.jetbrains.anko.textColor

class Content1Bean : BaseBean<HomeFindPageRecommendData, HomeFindPageContentAdapter, Content1ViewHolder> {
    constructor(data: HomeFindPageRecommendData) : super(data)
    constructor(data: HomeFindPageRecommendData, groupCount: Int) : super(
        data,
        groupCount
    )

    override fun getResId(): Int {
        return R.layout.item_home_find_page_content1
    }

    override fun onBindViewHolder(
        context: Context,
        adapter: HomeFindPageContentAdapter,
        holder: Content1ViewHolder
    ) {
        // Visibility is set in both branches because the holder may come from a bean that hid the
        // title.
        if(mData.title ==null || mData.title == ""){
            holder.binding.tvTitle.visibility=View.GONE
        }else{
            holder.binding.tvTitle.visibility=View.VISIBLE
        }
        mData?.title?.let {
            holder.binding.tvTitle.text=it
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        mData?.textColor?.let {
            holder.binding.tvTitle.textColor = Color.parseColor(it)
        }
        // ad items are shown only to non-VIP users while ads are enabled
        val list=mData.data.filter {
            // Items of any other type always pass. For ad types the VIP check comes first, so a
            // VIP user never gets them, even when ads are open.
            if(it.type=="FMAD" || it.type=="APPAD"){
                if(VipUtil.vipGToneDay())
                    return@filter false
                else if(AppConfig.isOpenAD(context))
                    return@filter true
                else
                    return@filter false
            }
            true
        }.map {
            // The section's count is given to every item bean, and the order of mData.data is
            // kept.
            return@map Content1ItemBean(it,mData.count)
        }
        // A new adapter and layout manager are built on every bind, replacing whatever the reused
        // holder showed.
        val dapter=Content1Adapter(context,list)
        val gridLayoutManager =  androidx.recyclerview.widget.GridLayoutManager(context, 60)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A cell takes 60 divided by its groupCount spans. For example, groupCount 3 gives
                // 20 spans, so three cells fill a row. With groupCount 7 the integer division
                // gives 8 spans, leaving 4 spans empty at the row's end. A groupCount of 0 would
                // throw on the division.
                return gridLayoutManager.spanCount/dapter[position].groupCount
            }
        }
        holder.binding.rv.layoutManager=gridLayoutManager
        holder.binding.rv.adapter=dapter
    }

    override fun onViewRecycled(holder: Content1ViewHolder) {
        super.onViewRecycled(holder)
        try {
            val adapter = holder.binding.rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
            if (adapter != null) {
                // Only positions that currently have a laid-out holder are forwarded; the rest are
                // skipped.
                for (i in 0 until adapter.itemCount) {
                    (holder.binding.rv.findViewHolderForAdapterPosition(i) ?: null)?.let {
                        adapter.onViewRecycled(it)
                    }
                }
            }
        }catch (e: Exception){
            // Any exception is printed and swallowed, so recycling the outer holder still
            // completes.
            e.printStackTrace()
        }

    }
}
