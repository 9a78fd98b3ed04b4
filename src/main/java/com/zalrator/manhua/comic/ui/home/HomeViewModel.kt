/*
 * Gives the home screen notice and ad popups by forwarding each call to its own HomeRepository
 * instance.
 */
package com.zalrator.manhua.comic.ui.home

import android.content.Context

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {
    private val homeRepository = HomeRepository()

    fun notice(context: Context) {
        homeRepository.notice(context)
    }

    fun noticeAd(context: Context) {
        homeRepository.noticeAd(context)
    }
}
