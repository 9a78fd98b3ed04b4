/*
 * Publishes a loaded book and its chapter list to the detail view model after clearing the loading
 * flag first. On a stream error it shows a fixed toast and prints the stack trace.
 */
package com.zalrator.manhua.novel.ui.detail

import com.zalrator.manhua.dao.model.NovelBook
import com.zalrator.manhua.dao.model.NovelChapter
import com.hjq.toast.Toaster

import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver

class NovelDetailFinishObserver internal constructor(
    private val repository: NovelDetailRepository,
    private val book: NovelBook,
    private val chapters: List<NovelChapter>
) : BlockingBaseObserver<Boolean>() {
    override fun onNext(t: Boolean) {
        repository.viewModel.loadViewData.value = false
        repository.viewModel.novelBookData.value = book
        repository.viewModel.chaptersData.value = chapters
    }

    override fun onError(e: Throwable) {
        Toaster.show("加载错误")
        e.printStackTrace()
    }
}
