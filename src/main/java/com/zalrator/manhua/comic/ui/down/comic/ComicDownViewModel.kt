/*
 * Exposes LiveData for the download screen: a login-view value preset to 0, and a flag telling
 * whether every stored download record has status 0. The flag is worked out on a computation
 * thread from the download table and set on the main thread, so it arrives after construction has
 * returned.
 */
package com.zalrator.manhua.comic.ui.down.comic

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.zalrator.manhua.MyApp

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import io.reactivex.rxjava3.schedulers.Schedulers

class ComicDownViewModel : ViewModel() {
    val loginViewData = MediatorLiveData<Int>()
    val allSwitchData = MediatorLiveData<Boolean>()

    init {
        loginViewData.value = 0

        Observable.just(true)
            .map {
                val baseLibrarys = MyApp.getApplication().daoSession.comicDownDao.loadAll()
                for(base in baseLibrarys){
                    // One nonzero status ends the scan with false, while an empty table keeps
                    // true.
                    if (base.status != 0){
                        return@map false
                    }
                }
                return@map it
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    allSwitchData.value = t
                }

                override fun onError(e: Throwable) {

                }
            })

    }
}
