package com.zalrator.manhua.entity

/**
 * Every field may be null when no value was set.
 */
class ComicSearchContent {
    var comicName: String? = null//漫画名称
    var comicCover: String? = null//封面图片地址
    var comicState: String? = null//漫画状态
    var comicAuthor: String? = null//漫画作者
    var comicUrl: String? = null//漫画链接
    var comicNewChapter: String? = null//最新一章漫画
    var sourceName: String? = null//漫画源名称
    var sourceIntro: String? = null//漫画源简介
}
