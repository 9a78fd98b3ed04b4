/*
 * Login checks and saved-account loading, writing into LoginViewModel's LiveData. On success the
 * account and VIP expiry are stored as settings, three application sync flags are raised, and the
 * activity closes. The loading view is shown before the request and hidden in both onNext and
 * onError.
 */
package com.zalrator.manhua.ui.login

import android.app.Activity
import android.content.Context
import android.view.View
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.dao.model.Setting
import com.zalrator.manhua.net.entity.LoginMsgData
import com.zalrator.manhua.net.request.UserRequest
import com.zalrator.manhua.service.SettingService
import com.hjq.toast.Toaster
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver

/**
 * It holds no state of its own; all input and output go through mViewModel.
 */
class LoginRepository(val mViewModel: LoginViewModel) {
    fun login(context: Context) {
        // Null and blank input are rejected alike, with a toast and no request.
        if (mViewModel.usernameData.value == null || mViewModel.usernameData.value!!
                .trim() == ""
        ) {
            Toaster.show("账号不能为空")
            return
        }
        if (mViewModel.passwordData.value == null || mViewModel.passwordData.value!!
                .trim() == ""
        ) {
            Toaster.show("密码不能为空")
            return
        }
        // The trimmed values are both sent and stored, so surrounding spaces never reach the
        // settings.
        val username = mViewModel.usernameData.value!!.trim()
        val password = mViewModel.passwordData.value!!.trim()
        // The overlay blocks clicks while the request runs.
        mViewModel.loginViewData.value = View.VISIBLE
        // Results are observed on the main thread, so the LiveData values can be set directly.
        UserRequest.login(username, password)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<LoginMsgData>() {
                override fun onNext(data: LoginMsgData) {
                    mViewModel.loginViewData.value = View.GONE
                    Toaster.show(data.msg)
                    // Any status other than 0, including null, only shows the message and keeps
                    // the screen open.
                    if (data.status != null && data.status == 0) {
                        //保存登录信息
                        val time = System.currentTimeMillis()
                        // All the settings take the same timestamp.
                        SettingService.getInstance().add(Setting(null, "username", username, time))
                        SettingService.getInstance().add(Setting(null, "password", password, time))
                        // A null uid is stored as a null value, not as the string "null".
                        SettingService.getInstance().add(Setting(null, "uid", data.uid?.toString(), time))
                        SettingService.getInstance().add(Setting(null, "nickName", data.nick_name, time))
                        // The server sends the VIP expiry in epoch seconds; the "vip" setting holds
                        // milliseconds, as pay_msg stores it.
                        val vip = if (data.vip == null) 9999L else data.vip * 1000
                        // For example, a vip of 120 is stored as "120000"; a null vip stores 9999.
                        SettingService.getInstance().add(Setting(null, "vip", vip.toString(), time))
                        // These flags make the observers refresh the login state and sync both
                        // libraries.
                        MyApp.getApplication().loginStatusSynData.value = true
                        MyApp.getApplication().comicSynData.value = true
                        MyApp.getApplication().novelSynData.value = true
                        (context as Activity).finish()
                    }
                }

                override fun onError(e: Throwable) {
                    mViewModel.loginViewData.value = View.GONE
                    // The exception's message is shown as it is and may be null.
                    Toaster.show(e.message)
                }
            })
    }

    /**
     * Fills in the saved username and password (kept by register and by the last login). With
     * onlyNew, only when the saved username is not the one in the field (register just saved it).
     */
    fun loadSavedAccount(onlyNew: Boolean) {
        // Either setting may be missing; each is checked on its own below.
        val username = SettingService.getInstance().getSettingByName("username")
        val password = SettingService.getInstance().getSettingByName("password")
        // If there is no saved username and the field is empty, null equals null, so onlyNew
        // returns here as well.
        if (onlyNew && username?.value == mViewModel.usernameData.value) {
            return
        }
        // A missing setting, or one with a null value, leaves that field untouched.
        if (username != null && username.value != null) {
            mViewModel.usernameData.value = username.value
        }
        if (password != null && password.value != null) {
            mViewModel.passwordData.value = password.value
        }
    }
}
