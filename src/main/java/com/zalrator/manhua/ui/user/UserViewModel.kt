/*
 * Holds the user screen's state as LiveData, which UserRepository writes back into. The view model
 * passes itself to its own repository, and loadMsg starts the fetch.
 */
package com.zalrator.manhua.ui.user

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.net.entity.user.UserData
import com.lantetix.sdkrifhghf.R

@SuppressLint("StaticFieldLeak")
class UserViewModel :ViewModel(){
    private val userRepository= UserRepository(this)
    val loadingData= MediatorLiveData<Int>()
    val linearLoadingData= MediatorLiveData<Int>()
    val loadingTextData= MediatorLiveData<String>()
    val mainContent= MediatorLiveData<Int>()
    val userData= MediatorLiveData<UserData>()
    val codeData= MediatorLiveData<String>()
    /**
     * Before any fetch, the main content is hidden and the loading view shows the chapter_loading
     * string.
     */
    init {
        mainContent.value=View.GONE
        loadingData.value=View.VISIBLE
        loadingTextData.value= MyApp.getContext().getString(R.string.chapter_loading)
    }


    fun loadMsg(){
        userRepository.loadMsg()
    }

}
