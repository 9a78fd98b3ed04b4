/*
 * Holds the password-change form as LiveData and hands the submit action to an
 * EditPasswordRepository that it creates with itself; the repository reads and writes these
 * fields.
 */
package com.zalrator.manhua.ui.edit.password

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class EditPasswordViewModel : ViewModel() {
    private val editPasswordRepository = EditPasswordRepository(this)
    val passwordData = MediatorLiveData<String>()
    val confirmPasswordData = MediatorLiveData<String>()
    val loadViewData = MediatorLiveData<Int>()
    val editResultData = MediatorLiveData<Boolean>()


    fun editPassword() {
        editPasswordRepository.editPassword()
    }

    init {
        loadViewData.setValue(View.GONE)
    }
}
