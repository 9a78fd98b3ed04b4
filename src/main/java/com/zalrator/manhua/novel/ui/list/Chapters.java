package com.zalrator.manhua.novel.ui.list;

import com.zalrator.manhua.dao.model.NovelChapter;

import java.util.ArrayList;

/**
 * A book's chapter list, in reading order.
 */
public class Chapters extends ArrayList<NovelChapter> {
}
