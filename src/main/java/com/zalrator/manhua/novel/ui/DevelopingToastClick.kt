/*
 * Click handler that shows a fixed warning toast for any view.
 */
package com.zalrator.manhua.novel.ui

import android.view.View

import com.zalrator.manhua.novel.util.ToastUtils

internal object DevelopingToastClick : (View) -> Unit {
    override fun invoke(it: View) {
        ToastUtils.showWarring("开发中!")
    }
}
