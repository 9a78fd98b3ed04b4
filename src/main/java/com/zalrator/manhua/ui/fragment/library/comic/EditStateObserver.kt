package com.zalrator.manhua.ui.fragment.library.comic

import android.view.View
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver

/**
 * Shows the edit bar (select all, move group, cancel collect) in edit mode and redraws the
 * comics with or without their check boxes. Leaving edit mode resets the select-all label.
 */
class EditStateObserver(private val fragment: ComicFragment) : BlockingBaseObserver<Boolean>() {
    override fun onNext(isEdit: Boolean) {
        fragment.mViewModel.editBottomData.value = if (isEdit) View.VISIBLE else View.GONE
        if (!isEdit) {
            ComicFragment.cancelSelectedData.value = true
        }
        fragment.contentAdapter.notifyItemRangeChanged(0, fragment.contentAdapter.itemCount)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }
}
