/*
 * Sends a new nickname, with the username and password read from SettingService, through
 * UserRequest.editName. loadViewData holds a View visibility constant: VISIBLE during the request
 * and GONE once it answers or fails. A reply with status 0 stores the nickname locally, raises the
 * app-wide login sync flag and sets editResultData, which EditNickNameActivity observes in order
 * to close.
 */
package com.zalrator.manhua.ui.edit.name

import android.view.View

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.zalrator.manhua.MyApp
import com.zalrator.manhua.dao.model.Setting
import com.zalrator.manhua.net.entity.DefaultMsgData
import com.zalrator.manhua.net.request.UserRequest
import com.zalrator.manhua.service.SettingService
import com.hjq.toast.Toaster

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver

import org.apache.commons.lang3.StringUtils

class EditNickNameViewModel : ViewModel() {

    val loadViewData = MediatorLiveData<Int>()
    val nameData = MediatorLiveData<String>()
    val editResultData = MediatorLiveData<Boolean>()

    init {
        loadViewData.value = View.GONE
    }

    fun editName() {
        // Only null or "" is refused; a name made of spaces passes, because StringUtils.isEmpty
        // does not trim.
        if (StringUtils.isEmpty(nameData.value)) {
            Toaster.show("新昵称不能为空")
            return
        }

        loadViewData.value = View.VISIBLE
        // Results are observed on the main thread so the LiveData fields can be set directly.
        UserRequest.editName(
            SettingService.getInstance().getSettingByName("username").value,
            SettingService.getInstance().getSettingByName("password").value,
            nameData.value
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<DefaultMsgData>() {
                override fun onNext(data: DefaultMsgData) {
                    loadViewData.value = View.GONE
                    Toaster.show(data.msg)
                    if (data.status == 0) {
                        // The new name is saved as a "nickName" Setting with a null id and the
                        // current time, before the sync flag is raised.
                        SettingService.getInstance().add(
                            Setting(
                                null,
                                "nickName",
                                nameData.value,
                                System.currentTimeMillis()
                            )
                        )
                        MyApp.getApplication().loginStatusSynData.value = true
                        editResultData.value = true
                    }
                }

                // A failure prints the stack trace, hides the loading state and shows a fixed
                // message. editResultData stays unset, so the screen remains open.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    loadViewData.value = View.GONE
                    Toaster.show("昵称修改失败")
                }
            })
    }

}
