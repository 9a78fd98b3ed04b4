package com.zalrator.manhua.ui.fragment.library.comic

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup

/**
 * Opens the bottom menu of one collected comic: pin, move to a group, cancel collect.
 */
class MoreClickHandler(
    private val context: Context,
    private val bean: ComicFragment.InnerBean
) : (View) -> Unit {
    override fun invoke(view: View) {
        XPopup.Builder(context).isDestroyOnDismiss(true)
            .asCustom(BottomMenuPopupView(context, bean)).show()
    }
}
