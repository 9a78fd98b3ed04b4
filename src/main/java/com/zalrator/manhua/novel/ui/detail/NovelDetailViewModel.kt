/*
 * Holds the LiveData that the book detail screen observes and forwards load requests to a
 * repository that writes back into those same fields.
 */
package com.zalrator.manhua.novel.ui.detail

import android.content.Context

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.zalrator.manhua.dao.model.NovelBook
import com.zalrator.manhua.dao.model.NovelChapter

class NovelDetailViewModel : ViewModel() {

    /**
     * The repository keeps a reference to this view model so that it can set its LiveData.
     */
    private val novelDetailRepository = NovelDetailRepository(this)

    val selectSourceData = MediatorLiveData<NovelBook>()
    val loadViewData = MediatorLiveData<Boolean>()
    val novelBookData = MediatorLiveData<NovelBook>()
    val chaptersData = MediatorLiveData<List<NovelChapter>>()

    fun getContent(context: Context, novelBook: NovelBook, isCollect: Boolean) {
        novelDetailRepository.getContent(context, novelBook, isCollect)
    }
}
