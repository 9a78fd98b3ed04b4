/*
 * Checks an entered e-mail and sends it with the stored username and password to
 * UserRequest.bindMail. loadViewData holds a View visibility constant: VISIBLE while the request
 * runs and GONE on either outcome. Status 0 raises the app-wide login sync flag and sets
 * editResultData, which EditMailActivity observes in order to close.
 */
package com.zalrator.manhua.ui.edit.mail

import android.view.View

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.zalrator.manhua.MyApp
import com.zalrator.manhua.net.entity.DefaultMsgData
import com.zalrator.manhua.net.request.UserRequest
import com.zalrator.manhua.service.SettingService
import com.hjq.toast.Toaster

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver

import org.apache.commons.lang3.StringUtils

class EditMailViewModel : ViewModel() {

    val loadViewData = MediatorLiveData<Int>()
    val mailData = MediatorLiveData<String>()
    val editResultData = MediatorLiveData<Boolean>()

    init {
        loadViewData.value = View.GONE
    }

    fun editMail() {
        // StringUtils.isEmpty treats null and "" alike, so the !! below is reached only with a
        // non-null value.
        if (StringUtils.isEmpty(mailData.value)) {
            Toaster.show("邮箱地址不能为空")
            return
        }
        // The only format check is an '@': "a@b" passes and "ab" is rejected.
        if (!mailData.value!!.contains("@")) {
            Toaster.show("请输入正确的邮箱")
            return
        }

        loadViewData.value = View.VISIBLE
        // observeOn delivers callbacks on the main thread, where LiveData.value may be set
        // directly.
        UserRequest.bindMail(
            SettingService.getInstance().getSettingByName("username").value,
            SettingService.getInstance().getSettingByName("password").value,
            mailData.value
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<DefaultMsgData>() {
                override fun onNext(data: DefaultMsgData) {
                    loadViewData.value = View.GONE
                    Toaster.show(data.msg)
                    // Any other status still shows the server message but leaves the screen open.
                    if (data.status == 0) {
                        MyApp.getApplication().loginStatusSynData.value = true
                        editResultData.value = true
                    }
                }

                override fun onError(e: Throwable) {
                    loadViewData.value = View.GONE
                    Toaster.show("绑定邮箱失败，请稍后重试")
                }
            })
    }

}
