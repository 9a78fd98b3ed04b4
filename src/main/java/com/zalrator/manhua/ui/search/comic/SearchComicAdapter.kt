/*
 * Adapter type for comic search results; both constructors pass their arguments unchanged to
 * RVBaseAdapter, one with a starting item list and one without.
 */
package com.zalrator.manhua.ui.search.comic

import android.content.Context
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter

class SearchComicAdapter : RVBaseAdapter {
    constructor(context: Context) : super(context)
    constructor(context: Context, list: List<BaseBean<*, *, *>>) : super(context, list)
}
