/*
 * Carries a comic's detail fields, all nullable and defaulting to null, together with its chapter
 * list.
 */
package com.zalrator.manhua.entity

import java.io.Serializable

class ComicDetailContent {
    /**
     * Chapter implements Serializable, while the outer ComicDetailContent does not.
     */
    class Chapter : Serializable {
        var comicChapterUrl: String? = null
        var comicChapterName: String? = null
    }

    var comicName: String? = null
    var comicCover: String? = null//封面图片
    var comicState: String? = null//状态
    var comicAuthor: String? = null
    var comicType: String? = null
    var comicIntro: String? = null//简介
    var comicUpdate: String? = null//更新时间
    var comicNewChapter: String? = null
    var chapterList: List<Chapter>? = null
}
