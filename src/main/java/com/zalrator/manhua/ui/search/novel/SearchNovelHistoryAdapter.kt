/*
 * Recycler adapter for novel search history that adds only constructors passing a context and an
 * optional bean list to RVBaseAdapter.
 */
package com.zalrator.manhua.ui.search.novel

import android.content.Context
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter

class SearchNovelHistoryAdapter:RVBaseAdapter {
    constructor(context: Context) : super(context)

    constructor(context: Context,list:List<BaseBean<*,*,*>>) : super(context,list)

}
