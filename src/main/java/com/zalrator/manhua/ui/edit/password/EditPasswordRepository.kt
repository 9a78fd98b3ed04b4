/*
 * Checks the two password fields in EditPasswordViewModel, then sends the stored username, the
 * stored old password and the new password to the server. loadViewData is made visible before the
 * call and set to GONE in both callbacks, so the overlay is cleared after any reply or error. On
 * status 0 the new password is saved as the "password" setting and editResultData turns true,
 * which the activity uses to close.
 */
package com.zalrator.manhua.ui.edit.password

import android.view.View
import com.zalrator.manhua.dao.model.Setting
import com.zalrator.manhua.net.entity.DefaultMsgData
import com.zalrator.manhua.net.request.UserRequest
import com.zalrator.manhua.service.SettingService
import com.hjq.toast.Toaster
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import org.apache.commons.lang3.StringUtils

class EditPasswordRepository(val mViewModel: EditPasswordViewModel) {

    fun editPassword() {
        if (StringUtils.isEmpty(mViewModel.passwordData.value)) {
            Toaster.show("新密码不能为空")
            return
        }
        // An empty confirmation and a mismatch both give the same toast, so "abc" against "abd"
        // stops here with no request sent.
        if (StringUtils.isEmpty(mViewModel.confirmPasswordData.value)
            || mViewModel.passwordData.value != mViewModel.confirmPasswordData.value
        ) {
            Toaster.show("两次密码不相同")
            return
        }

        mViewModel.loadViewData.postValue(View.VISIBLE)

        UserRequest.editPassword(
            SettingService.getInstance().getSettingByName("username").value,
            SettingService.getInstance().getSettingByName("password").value,
            mViewModel.passwordData.value
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<DefaultMsgData>() {
                override fun onNext(data: DefaultMsgData) {
                    mViewModel.loadViewData.setValue(View.GONE)
                    Toaster.show(data.msg)
                    if (null != data.status && data.status == 0) {
                        SettingService.getInstance().add(
                            Setting(
                                null,
                                "password",
                                mViewModel.passwordData.value,
                                System.currentTimeMillis()
                            )
                        )
                        mViewModel.editResultData.setValue(true)
                    }
                }

                override fun onError(e: Throwable) {
                    mViewModel.loadViewData.setValue(View.GONE)
                    Toaster.show("密码修改失败，请重试")
                }
            })
    }
}
