/*
 * Holds the login screen's username, password and login-view visibility as observable data, and
 * hands login and saved-account loading to a LoginRepository built with this view model.
 */
package com.zalrator.manhua.ui.login

import android.content.Context
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class LoginViewModel : ViewModel() {
    private val loginRepository = LoginRepository(this)
    val usernameData: MediatorLiveData<String> = MediatorLiveData()
    val passwordData: MediatorLiveData<String> = MediatorLiveData()
    val loginViewData: MediatorLiveData<Int> = MediatorLiveData()

    init {
        // The login view starts hidden.
        loginViewData.value = View.GONE
    }

    fun login(context: Context) {
        loginRepository.login(context)
    }

    fun loadSavedAccount(onlyNew: Boolean) {
        loginRepository.loadSavedAccount(onlyNew)
    }
}
