package com.zalrator.manhua.comic.ui.chapter

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator without the cross-fade on changed items, so a page that rebinds does not flash.
 */
class NoAlphaItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
