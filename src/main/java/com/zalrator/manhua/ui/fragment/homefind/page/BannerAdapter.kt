/*
 * Banner adapter that adds nothing to BannerBaseAdapter but its own context reference.
 */
package com.zalrator.manhua.ui.fragment.homefind.page

import android.content.Context
import com.zalrator.manhua.base.recyclerview.BannerBaseAdapter

class BannerAdapter(context: Context) : BannerBaseAdapter(context) {
    private val context: Context = context
}
