/*
 * Requests the user's pay information using the stored username and password settings, and
 * observes the reply on the Android main thread. A reply with status 0 swaps the loading layout
 * for the main content, saves the vip value as a setting and publishes the UserData. Any other
 * status, or an error, hides the loading view and shows a message.
 */
package com.zalrator.manhua.ui.user

import android.view.View
import com.zalrator.manhua.net.entity.user.UserData
import com.zalrator.manhua.net.request.UserRequest
import com.zalrator.manhua.service.SettingService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver

class UserRepository(val mViewModel: UserViewModel) {

   fun loadMsg(){
       // If either setting is absent, the safe call passes null for that argument.
       UserRequest.getPayMsg(
           SettingService.getInstance().getSettingByName("username")?.value,
           SettingService.getInstance().getSettingByName("password")?.value
        )
            .observeOn(AndroidSchedulers.mainThread()) //指定下应该是在UI线程观察者进行订阅收听
            .subscribe(object : BlockingBaseObserver<UserData>() {
               override fun onNext(data: UserData) {
                   if(data.status==0){
                       mViewModel.linearLoadingData.value=View.GONE
                       mViewModel.mainContent.value=View.VISIBLE
                       SettingService.getInstance().add("vip",data.vip.toString())
                       mViewModel.userData.value=data
                   }else{
                       // This path hides loadingData rather than linearLoadingData, and it leaves
                       // mainContent as UserViewModel's init set it.
                       mViewModel.loadingData.value=View.GONE
                       mViewModel.loadingTextData.value=data.msg

                   }

               }

               override fun onError(e: Throwable) {
                   e.printStackTrace();
                   mViewModel.loadingData.value=View.GONE
                   mViewModel.loadingTextData.value="加载失败！"
               }
           })

   }

}
