package com.zalrator.manhua.ui.fragment.library.comic

import android.view.View

/**
 * A long press on a collected comic opens its menu, as its "more" button does.
 */
class InnerBeanItemLongClick(private val holder: ComicFragment.InnerHolder) : (View) -> Boolean {
    override fun invoke(view: View): Boolean {
        return holder.binding.imageMore.performClick()
    }
}
