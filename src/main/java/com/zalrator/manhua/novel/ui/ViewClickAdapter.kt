package com.zalrator.manhua.novel.ui

import android.view.View

/**
 * Adapts a Kotlin view lambda to View.OnClickListener.
 */
internal class ViewClickAdapter(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The view is handed over as received, without a null check
        @Suppress("UNCHECKED_CAST")
        val callback = function as (View?) -> Unit
        callback.invoke(v)
    }
}
