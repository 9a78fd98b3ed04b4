package com.zalrator.manhua.novel.view.page

/**
 * 一个字符及其在行内占的宽度（含字距）
 */
class TxtChar(val chardata: Char, val charWidth: Float)
