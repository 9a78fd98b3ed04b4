/*
 * Passes its context, fragment manager and lifecycle unchanged to VPBaseFragmentAdapter, adding no
 * pages or behavior of its own.
 */
package com.zalrator.manhua.ui.fragment.library

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zalrator.manhua.base.VPBaseFragmentAdapter

class LibraryPageAdapter(context: Context, fragmentManager: FragmentManager,
                         lifecycle: Lifecycle
)
    : VPBaseFragmentAdapter(context,fragmentManager,lifecycle)
