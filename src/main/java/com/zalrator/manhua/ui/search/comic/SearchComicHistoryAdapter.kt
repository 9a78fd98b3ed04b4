/*
 * A RecyclerView adapter for search history that adds nothing beyond RVBaseAdapter, passing an
 * optional initial list through unchanged.
 */
package com.zalrator.manhua.ui.search.comic

import android.content.Context
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter

class SearchComicHistoryAdapter : RVBaseAdapter {

    constructor(context: Context) : super(context)
    constructor(context: Context, list: List<BaseBean<*, *, *>>) : super(context, list)
}
