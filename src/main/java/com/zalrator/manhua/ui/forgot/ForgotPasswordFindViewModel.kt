/*
 * Holds the screen's state as LiveData shared by the layout binding, the activity and the
 * repository. It forwards both actions to a repository it creates with itself as owner. The init
 * block sets the starting state: an empty, hidden message and an enabled send button showing the
 * idle label.
 */
package com.zalrator.manhua.ui.forgot

import android.content.Context
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class ForgotPasswordFindViewModel : ViewModel() {

    private val forgotPasswordFindRepository = ForgotPasswordFindRepository(this)

    val mailMsgData = MediatorLiveData<String>()
    val sendCodeData = MediatorLiveData<String>()
    /**
     * The typed account or mail read by sendCode. This differs from usernameData, which the server
     * fills for checkCode.
     */
    val usernameMailData = MediatorLiveData<String>()
    val codeData = MediatorLiveData<String>()
    val mailMsgVisibleData=MediatorLiveData<Int>()
    val sendCodeBtnColorData = MediatorLiveData<Boolean>()
    val usernameData=MediatorLiveData<String>()

    init {
        mailMsgData.value= ""
        sendCodeData.value = "发送验证码"
        sendCodeBtnColorData.value = true
        mailMsgVisibleData.value=View.GONE
    }

    fun sendCode() {
        forgotPasswordFindRepository.sendCode()
    }

    fun checkCode(context: Context) {
        forgotPasswordFindRepository.checkCode(context)
    }


}
