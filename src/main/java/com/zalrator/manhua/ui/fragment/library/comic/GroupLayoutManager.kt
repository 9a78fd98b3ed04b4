package com.zalrator.manhua.ui.fragment.library.comic

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Lays the group chips out in one horizontal row.
 */
class GroupLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false)
