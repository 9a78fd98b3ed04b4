package com.zalrator.manhua.comic.ui.splash

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class SplashViewModel : ViewModel() {

    /**
     * The initial values are set at once (the view model is made on the main thread), so a later
     * value can't be overwritten by them.
     */
    val progressData = MediatorLiveData<Int>();
    val doneAd = MediatorLiveData<Boolean>();

    init {
        progressData.value = 0;
        doneAd.value = false;
    }


    private val splashRepository = SplashRepository(this);

    fun initSourceList(splashActivity: SplashActivity) {
        splashRepository.initComicSourceList(splashActivity);
    }
}
