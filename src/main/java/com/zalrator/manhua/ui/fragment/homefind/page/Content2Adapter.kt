/*
 * Plain RVBaseAdapter with no overrides; both constructors just pass the context and an optional
 * initial list to the base.
 */
package com.zalrator.manhua.ui.fragment.homefind.page

import android.content.Context
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter

class Content2Adapter : RVBaseAdapter {
    constructor(context: Context) : super(context)

    constructor(context: Context, list: List<BaseBean<*, *, *>>) : super(context, list)
}
