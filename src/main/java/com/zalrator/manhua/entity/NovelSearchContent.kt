package com.zalrator.manhua.entity

/**
 * One novel search result, filled by Gson from an item of the source's searchList. Every field may
 * be null when the rule gave no value.
 */
class NovelSearchContent {
    var bookName: String? = null//小说名称
    var bookUrl: String? = null//详情页链接
    var cover: String? = null//封面图片地址
    var author: String? = null//作者
    var type: String? = null//类型
    var status: String? = null//状态
    var newChapter: String? = null//最新章节
    var source: String? = null//书源名称
}
