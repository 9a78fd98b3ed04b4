/*
 * Holds four observable values for the comic library screen: search text, edit bar visibility, the
 * chosen group and a content flag.
 */
package com.zalrator.manhua.ui.fragment.library.comic

import android.view.View

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.zalrator.manhua.dao.model.ComicGroup

class ComicViewModel : ViewModel() {

    val searchData = MediatorLiveData<String>()
    /**
     * Starts as View.GONE, so the edit bar is hidden until set.
     */
    val editBottomData = MediatorLiveData<Int>().apply { setValue(View.GONE) }
    val groupContentData = MediatorLiveData<ComicGroup>()
    val contentData = MediatorLiveData<Boolean>()

}
