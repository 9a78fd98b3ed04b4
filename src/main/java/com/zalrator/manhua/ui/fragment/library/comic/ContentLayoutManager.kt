package com.zalrator.manhua.ui.fragment.library.comic

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Collected comics in a grid of three columns, so a page of nine fills three rows.
 */
class ContentLayoutManager(context: Context) : GridLayoutManager(context, 3)
