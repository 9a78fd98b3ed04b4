/*
 * Holds the load-result LiveData and forwards loads to a repository built with this instance,
 * which writes true or false into loadResultData.
 */
package com.zalrator.manhua.ui.fragment.homefind.page

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class HomeFindPageViewModel : ViewModel() {
    private val homeFindPageRepository: HomeFindPageRepository = HomeFindPageRepository(this)

    val loadResultData = MediatorLiveData<Boolean>()

    fun load(context: HomeFindPageFragment, adapter: HomeFindPageContentAdapter, url: String, page: Int) {
        homeFindPageRepository.load(context, adapter, url, page)
    }
}
