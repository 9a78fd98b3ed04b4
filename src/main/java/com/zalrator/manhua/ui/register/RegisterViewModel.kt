/*
 * Holds the register screen's state as LiveData, with loading visibility starting at GONE. It
 * forwards register calls to a repository that reads and updates that state.
 */
package com.zalrator.manhua.ui.register

import android.content.Context
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class RegisterViewModel : ViewModel() {
    /**
     * Created before the init block assigns the LiveData fields. This works because the repository
     * only stores the reference and reads the fields later, when register runs.
     */
    private val registerRepository = RegisterRepository(this)
    val usernameData: MediatorLiveData<String>
    val passwordData: MediatorLiveData<String>
    val loginViewData: MediatorLiveData<Int>

    init {
        usernameData = MediatorLiveData()
        passwordData = MediatorLiveData()
        loginViewData = MediatorLiveData()
        loginViewData.value = View.GONE
    }

    fun register(context: Context) {
        registerRepository.register(context)
    }

}
