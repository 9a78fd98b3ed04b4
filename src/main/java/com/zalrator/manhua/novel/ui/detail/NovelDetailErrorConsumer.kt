/*
 * On a failed load, clears the loading flag and shows the error message as a toast when there is
 * one.
 */
package com.zalrator.manhua.novel.ui.detail

import com.hjq.toast.Toaster

import io.reactivex.rxjava3.functions.Consumer

internal class NovelDetailErrorConsumer(
    private val repository: NovelDetailRepository,
    private val msg: String?
) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        repository.viewModel.loadViewData.value = false
        msg?.let { Toaster.show(it) }
    }
}
