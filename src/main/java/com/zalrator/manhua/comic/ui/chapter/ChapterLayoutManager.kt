package com.zalrator.manhua.comic.ui.chapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The reader's vertical page list, pages one under another.
 */
class ChapterLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false)
