/*
 * List adapter for novel search results. Both constructors pass straight to RVBaseAdapter, and one
 * takes an initial list of beans.
 */
package com.zalrator.manhua.ui.search.novel

import android.content.Context
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter

class SearchNovelAdapter : RVBaseAdapter {
    constructor(context: Context) : super(context)
    constructor(context: Context, list: List<BaseBean<*, *, *>>) : super(context, list)
}
