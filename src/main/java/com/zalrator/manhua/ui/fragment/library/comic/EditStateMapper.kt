package com.zalrator.manhua.ui.fragment.library.comic

import io.reactivex.rxjava3.functions.Function

/**
 * Puts every shown comic into or out of edit mode. Leaving edit mode also drops the selection.
 * Passes the edit state on to EditStateObserver.
 */
class EditStateMapper(private val fragment: ComicFragment) : Function<Boolean, Boolean> {
    override fun apply(isEdit: Boolean): Boolean {
        val adapter = fragment.contentAdapter
        for (i in 0 until adapter.itemCount) {
            val bean = adapter[i] as ComicFragment.InnerBean
            bean.isEdit = isEdit
            if (!isEdit) {
                bean.isSelected = false
            }
        }
        return isEdit
    }
}
