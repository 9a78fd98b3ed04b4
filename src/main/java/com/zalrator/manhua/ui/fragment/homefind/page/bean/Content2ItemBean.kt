/*
 * Binds one row of a section's nested list: title, subtitle, cover image and an open button.
 * Pressing the button dispatches on the item's type to the matching HomeFindPageUtil launcher, and
 * recycling clears the cover's Glide request.
 */
package com.zalrator.manhua.ui.fragment.homefind.page.bean

import android.content.Context
import com.bumptech.glide.Glide
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.zalrator.manhua.ui.fragment.homefind.page.Content2Adapter
import com.zalrator.manhua.ui.fragment.homefind.page.HomeFindPageUtil
import com.zalrator.manhua.ui.fragment.homefind.page.holder.Content2ItemViewHolder
import com.zalrator.manhua.utils.CoverUtils
import com.lantetix.sdkrifhghf.R

class Content2ItemBean : BaseBean<HomeFindPageRecommendData.HomeFindPageRecommendDataItem, Content2Adapter, Content2ItemViewHolder>{
    constructor(data: HomeFindPageRecommendData.HomeFindPageRecommendDataItem) : super(data)

    override fun getResId(): Int = R.layout.item_home_find_page_content2_item

    override fun onBindViewHolder(context: Context, adapter: Content2Adapter, holder: Content2ItemViewHolder) {
        mData.name?.let { data ->
            holder.binding.tvTitle.text = data
        }

        // A null content leaves the subtitle empty.
        holder.binding.tvSubTitle.text = ""
        mData.content?.let { data ->
            holder.binding.tvSubTitle.text = data
        }

        // CoverUtils.loadCover receives both the cover and the item URL and draws into the row's
        // image view.
        CoverUtils.loadCover(context, holder.binding.iv, mData.cover, mData.url)

        // Only the button handles clicks here, not the whole row as in Content1ItemBean; a null
        // type or one not listed below does nothing.
        holder.binding.btnOpen.setOnClickListener{
            mData?.type?.let { type ->
                when (type) {
                    "web", "webPost" -> {
                        HomeFindPageUtil.startWeb(context, mData.type, mData.url)
                    }

                    "novel" -> {
                        HomeFindPageUtil.startNovel(context, mData.name, mData.url)
                    }

                    "comic" -> {
                        HomeFindPageUtil.startComic(context, mData.name, mData.url)
                    }

                    "url" -> {
                        HomeFindPageUtil.startUrl(context, mData.url)
                    }

                    "apk", "downFile" -> {
                        HomeFindPageUtil.startDown(context, mData.type, mData.url)
                    }

                    "小程序" -> {
                        HomeFindPageUtil.startApplets(context, mData.url)
                    }
                }
            }
        }
    }
    
    override fun onViewRecycled(holder: Content2ItemViewHolder) {
        super.onViewRecycled(holder)
        // Any exception from clearing is ignored so the holder is still recycled.
        try {
            holder.binding?.iv?.let {
                Glide.with(it.context).clear(it)
            }
        } catch (_: Exception) {
        }
    }
}
