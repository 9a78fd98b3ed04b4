/*
 * Holds the history screen's selection and edit state as LiveData, seeded in init as not all
 * selected, with the select-all label and the edit area hidden.
 */
package com.zalrator.manhua.comic.ui.history

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class ComicHistoryViewModel: ViewModel() {
    /**
     * true:全选，false:反选
     */
    val isAllSelectedData:MediatorLiveData<Boolean> = MediatorLiveData()
    val allSelectedTextData:MediatorLiveData<String> = MediatorLiveData()
    val editData:MediatorLiveData<Int> = MediatorLiveData()

    init {
        isAllSelectedData.setValue(false)
        allSelectedTextData.setValue("全选")
        editData.setValue(View.GONE)
    }

}
