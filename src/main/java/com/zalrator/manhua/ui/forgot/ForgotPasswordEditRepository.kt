/*
 * Validates the new password and its confirmation, then asks the server to set it for the username
 * held in ForgotPasswordEditViewModel. Each failed check shows a toast and returns without sending
 * a request. The server's message is toasted on every reply, but only status 0 closes the screen,
 * by casting the given context to an Activity, so callers must pass an Activity.
 */
package com.zalrator.manhua.ui.forgot

import android.app.Activity
import android.content.Context
import com.zalrator.manhua.net.entity.DefaultMsgData
import com.zalrator.manhua.net.request.UserRequest
import com.hjq.toast.Toaster
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import org.apache.commons.lang3.StringUtils

class ForgotPasswordEditRepository(val mViewModel: ForgotPasswordEditViewModel) {

    fun setPassword(context: Context) {
        if (StringUtils.isEmpty(mViewModel.passwordData.value)) {
            Toaster.show("新密码不能为空")
            return
        }
        // The !! holds because the empty check above already returned on null, and a password such
        // as "a b" is rejected here.
        if (mViewModel.passwordData.value!!.contains(" ")) {
            Toaster.show("新密码不能包含空格")
            return
        }
        if (StringUtils.isEmpty(mViewModel.confirmPasswordData.value)
            || mViewModel.confirmPasswordData.value != mViewModel.passwordData.value
        ) {
            Toaster.show("两次输入的密码不一致")
            return
        }

        UserRequest.editMailPassword(
            mViewModel.usernameData.value,
            mViewModel.passwordData.value
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<DefaultMsgData>() {
                override fun onNext(data: DefaultMsgData) {
                    Toaster.show(data.msg)
                    if (null != data.status && data.status == 0) {
                        (context as Activity).finish()
                    }
                }

                override fun onError(e: Throwable) {
                    Toaster.show("设置失败，请重试！")
                }
            })

    }
}
