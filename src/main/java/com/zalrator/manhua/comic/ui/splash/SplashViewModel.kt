package com.zalrator.manhua.comic.ui.splash

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class SplashViewModel : ViewModel() {

    /**
     * The initial values are posted, so reads can return null until the main thread applies them.
     */
    val progressData = MediatorLiveData<Int>();
    val doneAd = MediatorLiveData<Boolean>();

    init {
        progressData.postValue(0);
        doneAd.postValue(false);
    }


    private val splashRepository = SplashRepository(this);

    fun initSourceList(splashActivity: SplashActivity) {
        splashRepository.initComicSourceList(splashActivity);
    }
}
