/*
 * Runs the network calls for the verification step and writes every outcome back into the view
 * model's LiveData. sendCode checks the account or mail text and requests a code. It then stores
 * the username the server returns and starts a countdown that relabels and greys the send button.
 * checkCode needs that stored username, so it can only proceed after a successful send. On success
 * it opens ForgotPasswordEditActivity with the username and closes the current screen.
 */
package com.zalrator.manhua.ui.forgot

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrator.manhua.net.entity.CheckCodeMsgData
import com.zalrator.manhua.net.entity.SendCodeData
import com.zalrator.manhua.net.request.UserRequest
import com.hjq.toast.Toaster
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import java.util.Timer
import java.util.TimerTask
import org.apache.commons.lang3.StringUtils

class ForgotPasswordFindRepository(val mViewModel: ForgotPasswordFindViewModel) {

    fun sendCode() {
        // Hides any earlier message before validating. postValue is used because this runs before
        // any main-thread observeOn.
        mViewModel.mailMsgVisibleData.postValue(View.GONE)

        // isEmpty catches null and "" only, so blank input passes and is sent trimmed to an empty
        // string.
        if (StringUtils.isEmpty(mViewModel.usernameMailData.value)) {
            Toaster.show("账号/邮箱不能为空")
            mViewModel.mailMsgData.postValue("账号/邮箱不能为空")
            mViewModel.mailMsgVisibleData.postValue(View.VISIBLE)
            return
        }
        UserRequest.sendCode(mViewModel.usernameMailData.value!!.trim())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<SendCodeData>() {
                override fun onNext(t: SendCodeData) {
                    mViewModel.mailMsgVisibleData.value = View.VISIBLE
                    // A null status counts as failure and takes the else branch.
                    if (t.status != null && t.status == 0) {
                        mViewModel.mailMsgData.value = "验证码已发送至邮箱：" + t.mail
                        mViewModel.sendCodeBtnColorData.value = false
                        // This server-returned username, not the typed account or mail, is what
                        // checkCode requires and sends.
                        mViewModel.usernameData.value = t.username
                        // Counts down from 60 seconds, one tick per second, on the main thread
                        val timer = Timer()
                        timer.schedule(object : TimerTask() {
                            // Per-task counter. The first run fires at delay 0 showing "60秒". The
                            // run with i = 0 comes 60 seconds later, so there are 61 ticks in all.
                            var i = 60
                            override fun run() {
                                // run() executes on the Timer's thread, so each tick hops to the
                                // main thread where LiveData.value may be set. just(i) captures i
                                // before the decrement below.
                                Observable.just(i)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : BlockingBaseObserver<Int>() {
                                        override fun onNext(t: Int) {
                                            mViewModel.sendCodeData.value =
                                                if (t == 0) "发送验证码" else "${t}秒"
                                            mViewModel.sendCodeBtnColorData.value = t == 0
                                        }

                                        override fun onError(e: Throwable) {
                                            e.printStackTrace()
                                        }
                                    })
                                // The timer is cancelled only after the 0 tick has been queued,
                                // which restores the idle label and the enabled color.
                                if (i == 0) {
                                    timer.cancel()
                                }
                                i--
                            }
                        }, 0, 1000)
                    } else {
                        // On a non-zero status the send button stays enabled and usernameData
                        // keeps its previous value.
                        mViewModel.mailMsgData.value = t.msg
                    }
                }

                // A network or parsing error leaves the button state and usernameData unchanged.
                override fun onError(e: Throwable) {
                    Toaster.show("发送失败，请重试！")
                    mViewModel.mailMsgData.value = "发送失败，请重试！"
                    mViewModel.mailMsgVisibleData.value = View.VISIBLE
                }

            })
    }

    fun checkCode(context: Context) {
        // usernameData is set only by a successful sendCode response.
        if (StringUtils.isEmpty(mViewModel.usernameData.value)) {
            Toaster.show("请先发送验证码")
            return
        }
        if (StringUtils.isEmpty(mViewModel.codeData.value)) {
            Toaster.show("验证码不能为空")
            return
        }
        Toaster.show("正在验证...")
        UserRequest.checkCode(mViewModel.usernameData.value, mViewModel.codeData.value)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<CheckCodeMsgData>() {
                override fun onNext(t: CheckCodeMsgData) {
                    mViewModel.mailMsgVisibleData.value = View.VISIBLE
                    mViewModel.mailMsgData.value = t.msg
                    // The message is shown for both outcomes; only status 0 moves on.
                    if (t.status != null && t.status == 0) {
                        // ForgotPasswordEditActivity reads the username under the "username" extra
                        // key. The context must be an Activity, or the finish cast throws.
                        val intent = Intent(context, ForgotPasswordEditActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("username", t.username)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                        (context as Activity).finish()
                    }
                }

                // Unlike sendCode's error path, only a toast is shown and the message line is left
                // as it was.
                override fun onError(e: Throwable) {
                    Toaster.show("验证失败，请重试！")
                }

            })


    }


}
