/*
 * Holds the selected search pager index as LiveData, starting at 0; setPosition must run on the
 * main thread.
 */
package com.zalrator.manhua.ui.search

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class SearchViewModel : ViewModel() {
    val selectPagerData = MediatorLiveData<Int?>().apply {
        value = 0
    }

    fun setPosition(position: Int) {
        selectPagerData.value = position
    }
}
