/*
 * Checks the entered username and password, sends them through UserRequest.register, and handles
 * the reply on the main thread. State is written back into the RegisterViewModel that owns this
 * repository: its username and password LiveData are read, and its loading-visibility LiveData is
 * set around the request.
 */
package com.zalrator.manhua.ui.register

import android.app.Activity
import android.content.Context
import android.view.View
import com.zalrator.manhua.dao.model.Setting
import com.zalrator.manhua.net.entity.DefaultMsgData
import com.zalrator.manhua.net.request.UserRequest
import com.zalrator.manhua.service.SettingService
import com.getui.gs.sdk.GsManager
import com.hjq.toast.Toaster
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import org.json.JSONObject

class RegisterRepository(val mViewModel: RegisterViewModel) {
    /**
     * context must be an Activity, because a successful reply casts it and calls finish on it.
     */
    fun register(context: Context) {
        // Null or whitespace-only input stops here with a toast and no request. For example, "   "
        // trims to "" and is rejected.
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
        // Set to VISIBLE before the request is made, and set back to GONE by both onNext and
        // onError.
        mViewModel.loginViewData.value = View.VISIBLE
        // Both fields are trimmed again here, so " bob " is sent, reported in the event and saved
        // as "bob".
        UserRequest.register(
            mViewModel.usernameData.value!!
                .trim(), mViewModel.passwordData.value!!
                .trim()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<DefaultMsgData>() {
                override fun onNext(data: DefaultMsgData) {
                    mViewModel.loginViewData.value = View.GONE
                    Toaster.show(data.msg)
                    // Only a status of 0 counts as success. A null or any other status still shows
                    // the server message but keeps the screen open and saves nothing.
                    if (data.status != null && data.status == 0) {
                        val jsonObject = JSONObject()
                        jsonObject.put(
                            "username", mViewModel.usernameData.value!!
                                .trim())
                        GsManager.getInstance().onEvent("User_Register", jsonObject)

                        //保存账号和密码
                        SettingService.getInstance().add(
                            Setting(
                                null, "username", mViewModel.usernameData.value!!
                                    .trim(),
                                System.currentTimeMillis()
                            )
                        )
                        // Each Setting is stored with a null first argument, a key, the trimmed
                        // value and the current time in milliseconds.
                        SettingService.getInstance().add(
                            Setting(
                                null, "password", mViewModel.passwordData.value!!
                                    .trim(),
                                System.currentTimeMillis()
                            )
                        )
                        (context as Activity).finish()
                    }
                }

                // A failed request hides the loading state and toasts the exception message.
                override fun onError(e: Throwable) {
                    mViewModel.loginViewData.value = View.GONE
                    Toaster.show(e.message)
                }
            })
    }

}
