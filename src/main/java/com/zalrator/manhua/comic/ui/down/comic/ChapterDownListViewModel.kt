/*
 * Holds the select-all flag shared by the chapter list screen and its rows.
 */
package com.zalrator.manhua.comic.ui.down.comic

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class ChapterDownListViewModel : ViewModel() {
    val selectAllData = MediatorLiveData<Boolean>()

    init {
        selectAllData.value = false
    }
}
