/*
 * Shared LiveData for the book screen: the chosen search source, the visibility of a login view,
 * and the loaded comic detail.
 */
package com.zalrator.manhua.comic.ui.book

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zalrator.manhua.entity.ComicDetailContent
import com.zalrator.manhua.entity.ComicSearchContent

class BookViewModel : ViewModel() {

    /**
     * 数据源发生变化
     */
    val selectSourceData = MediatorLiveData<ComicSearchContent>()

    /**
     * 使用login 控制页面变化
     */
    val loginViewData = MediatorLiveData<Int>().apply {
        // Starts at View.GONE, so the view bound to it stays hidden until another value is set.
        this.value = View.GONE
    }

    /**
     * 内容
     */
    val contentData = MediatorLiveData<ComicDetailContent>()

}
