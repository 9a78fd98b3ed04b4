/*
 * Shared LiveData for the novel search screen: the keyword text, an Int progress visibility and
 * the search keyword.
 */
package com.zalrator.manhua.ui.search.novel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class SearchNovelViewModel :ViewModel(){
    val keywordData= MediatorLiveData<String>()
    val progressVisibilityData=MediatorLiveData<Int>()
    val searchData=MediatorLiveData<String>()


}
