package com.zalrator.manhua.novel.view.page

/**
 * 章节中的一页。start 是本页第一个字在章节正文中的位置；前 titleLines 行是章节标题（只在首页）；
 * tops 是每行顶边到可见区顶边的距离。
 */
class TxtPage(val position: Int, val start: Int, val titleLines: Int, val lines: List<TxtLine>, val tops: List<Float>)
