package com.zalrator.manhua.comic.ui.chapter

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.utils.CoverUtils

/**
 * Tells the reader's RecyclerViewPreloader which page images lie ahead: items are the reader's
 * rows (ChapterActivity.PicBean), each preloaded the way CoverUtils.loadChapterImg loads it.
 */
class ComicChapterPreload(
    private val activity: FragmentActivity,
    var items: List<BaseBean<*, *, *>>
) : ListPreloader.PreloadModelProvider<ChapterPicItem> {

    override fun getPreloadItems(position: Int): MutableList<ChapterPicItem> {
        val bean = items.getOrNull(position) as? ChapterActivity.PicBean ?: return mutableListOf()
        return mutableListOf(bean.getmData())
    }

    override fun getPreloadRequestBuilder(item: ChapterPicItem): RequestBuilder<*>? {
        return CoverUtils.chapterImgRequest(activity, item.imageUrl, item.comicChapterUrl, item.comicUrl)
    }
}
