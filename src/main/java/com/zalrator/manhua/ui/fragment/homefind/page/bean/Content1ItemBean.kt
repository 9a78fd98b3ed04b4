/*
 * Binds one recommendation item into a reusable holder, and the item's type decides whether it
 * shows a native ad or a content cell. For the two ad types it fills the holder's container
 * through AdUtils and tags the container with this bean, so a later bind can tell whether that ad
 * is still in place. For every other type it empties the container, shows the title and cover, and
 * routes clicks by type to HomeFindPageUtil. Recycling clears any pending Glide load on the cover.
 */
package com.zalrator.manhua.ui.fragment.homefind.page.bean

import android.app.Activity
import android.content.Context
import com.bumptech.glide.Glide
import com.zalrator.manhua.ad.AdUtils
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.zalrator.manhua.ui.fragment.homefind.page.Content1Adapter
import com.zalrator.manhua.ui.fragment.homefind.page.HomeFindPageUtil
import com.zalrator.manhua.ui.fragment.homefind.page.holder.Content1ItemViewHolder
import com.zalrator.manhua.utils.CoverUtils
import com.lantetix.sdkrifhghf.R

class Content1ItemBean : BaseBean<HomeFindPageRecommendData.HomeFindPageRecommendDataItem, Content1Adapter, Content1ItemViewHolder> {
    constructor(data: HomeFindPageRecommendData.HomeFindPageRecommendDataItem) : super(data)
    constructor(data: HomeFindPageRecommendData.HomeFindPageRecommendDataItem, groupCount: Int) : super(data, groupCount)

    override fun getResId(): Int = R.layout.item_home_find_page_content1_item

    /**
     * The flag belongs to the bean, and the container is tagged with the bean that filled it, so
     * the native ad is inserted again only when this bean is bound to a container it has not filled.
     */
    private var isAdInit: Boolean = false

    override fun onBindViewHolder(context: Context, adapter: Content1Adapter, holder: Content1ItemViewHolder) {
        // Only the exact strings FMAD and APPAD take the ad path; a null type or any other value
        // falls to the content branch.
        if (mData.type != null && (mData.type == "FMAD" || mData.type == "APPAD")) {
            if (!isAdInit || holder.binding.ll.tag !== this) {
                // The container is emptied first so the new ad does not stack on views left by an
                // earlier bind.
                holder.binding.ll.removeAllViews()

                initAd(context, holder)
                holder.binding.ll.tag = this
                isAdInit = true
            }
        } else {
            holder.binding.ll.removeAllViews()
            // Dropping the tag matters: an ad bean bound to this holder later sees a tag that is
            // not itself, so it inserts its ad again.
            holder.binding.ll.tag = null
            mData.name?.let { data ->
                holder.binding.tvTitle.text = data
            }

            CoverUtils.loadCover(context, holder.binding.iv, mData.cover, mData.url)

            // The listener is replaced on every content bind; a type not matched below makes the
            // click do nothing.
            holder.binding.root.setOnClickListener {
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
    }

    private fun initAd(context: Context, holder: Content1ItemViewHolder) {
        // The bind context must be an Activity; any other Context makes this cast throw.
        val mContext = context as Activity
        AdUtils.showNative(mContext, holder.binding.ll)
    }

    override fun onViewRecycled(holder: Content1ItemViewHolder) {
        super.onViewRecycled(holder)
        // Exceptions while clearing are swallowed so that recycling still completes.
        try {
            holder.binding?.iv?.let {
                Glide.with(it.context).clear(it)
            }
        } catch (_: Exception) {
        }
    }

}
