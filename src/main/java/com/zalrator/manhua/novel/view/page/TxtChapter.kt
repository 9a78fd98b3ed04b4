package com.zalrator.manhua.novel.view.page

/**
 * 按当前页面大小和排版设置分好页的一章
 */
class TxtChapter(val chapterPos: Int, val title: String, val pages: List<TxtPage>)
