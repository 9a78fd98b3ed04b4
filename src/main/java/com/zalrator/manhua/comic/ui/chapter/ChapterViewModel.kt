/*
 * Holds the chapter reader's shared state as LiveData plus two plain edge flags.
 * ChapterScrollListener writes the edge flags and hides the toolbar. ChapterTouchListener reads
 * the flags, sets the chapter load requests and calls the click methods, which toggle the toolbar
 * or raise page-turn events.
 */
package com.zalrator.manhua.comic.ui.chapter

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zalrator.manhua.entity.ComicSearchContent

class ChapterViewModel : ViewModel() {

    /**
     * RecyclerView是否到达底部
     */
    var isRecyclerViewBottom = false

    /**
     * RecyclerView是否到达顶部
     */
    var isRecyclerViewTop = false

    /**
     * 加载下一章节的数据
     */
    val loadNextChapterData = MediatorLiveData<Boolean>()

    /**
     * 加载上一章节的数据
     */
    val loadPreChapterData = MediatorLiveData<Boolean>()

    /**
     * 是否显示工具栏
     */
    val isShowToolBarData = MediatorLiveData<Boolean>()

    /**
     * 漫画章节名
     */
    val chapterNameData = MediatorLiveData<String>()

    /**
     * 请求章节内容的请求进度(例:   1/100)
     */
    val chapterProgressData = MediatorLiveData<String>()

    /**
     * 当前章节的地址
     */
    val currentChapterUrlData = MediatorLiveData<String>()

    /**
     * 滑动进度条的进度
     */
    val progressData = MediatorLiveData<Int>()

    /**
     * 是否允许设置滑动进度条的进度
     */
    val progressAllowSetData = MediatorLiveData<Boolean>()

    /**
     * 选择漫画源数据
     */
    val selectSourceData = MediatorLiveData<ComicSearchContent>()

    /**
     * 加载布局的可见性
     */
    val llLoadingData = MediatorLiveData<Int>()

    /**
     * 是否正在加载下一章节的数据
     */
    val nextIsLoadingData = MediatorLiveData<Boolean>()

    /**
     * 是否正在加载上一章节的数据
     */
    val preIsLoadingData = MediatorLiveData<Boolean>()

    /**
     * 翻页
     */

    /*** 上一页 */
    val lastPageData = MediatorLiveData<Boolean>()
    /*** 下一页 */
    val nextPageData = MediatorLiveData<Boolean>()

    /**
     * 是否允许访问
     */
    var allowAccess = true

    init {
        // These defaults give observers a value from the start; the other LiveData hold null until
        // first written.
        isShowToolBarData.value = false
        llLoadingData.value = View.GONE
        progressData.value = 0
        currentChapterUrlData.value = ""
    }

    /**
     * 点击中间
     */
    fun clickMiddle() {
        // A null or false value counts as hidden, so the first middle tap shows the toolbar;
        // postValue applies the change later on the main thread.
        isShowToolBarData.postValue(isShowToolBarData.value != true)
    }

    /**
     * 点击上面
     */
    fun clickUpper() {
        // setValue must run on the main thread, which is where ChapterTouchListener delivers taps.
        lastPageData.setValue(true)
    }

    /**
     * 点击下面
     */
    fun clickBelow() {
        nextPageData.setValue(true)
    }
}
