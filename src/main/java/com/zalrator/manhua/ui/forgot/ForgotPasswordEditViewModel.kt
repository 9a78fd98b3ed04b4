/*
 * Keeps the username and both password fields as LiveData and forwards the submit, with the
 * caller's context, to a repository built around this view model.
 */
package com.zalrator.manhua.ui.forgot

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class ForgotPasswordEditViewModel : ViewModel() {
    private val forgotPasswordEditRepository = ForgotPasswordEditRepository(this)
    val usernameData = MediatorLiveData<String>()
    val passwordData = MediatorLiveData<String>()
    val confirmPasswordData = MediatorLiveData<String>()

    fun setPassword(context: Context) {
        forgotPasswordEditRepository.setPassword(context)
    }

}
