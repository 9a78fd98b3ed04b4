/*
 * Holds comic search screen state in three independent LiveData fields that, as part of a
 * ViewModel, survive configuration changes.
 */
package com.zalrator.manhua.ui.search.comic

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class SearchComicViewModel : ViewModel() {
    // 搜索关键词
    val keywordData: MediatorLiveData<String> = MediatorLiveData<String>()

    // 进度条可见状态
    val progressVisibilityData: MediatorLiveData<Int?> = MediatorLiveData<Int?>()

    /**
     * 搜索条件
     */
    val searchData: MediatorLiveData<String> = MediatorLiveData<String>()
}
