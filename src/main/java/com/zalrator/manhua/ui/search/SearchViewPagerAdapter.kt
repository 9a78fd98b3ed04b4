/*
 * Gives the search pager its own adapter type; it adds no behaviour and passes context, fragment
 * manager and lifecycle straight to VPBaseFragmentAdapter.
 */
package com.zalrator.manhua.ui.search

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zalrator.manhua.base.VPBaseFragmentAdapter

class SearchViewPagerAdapter(
    context: Context,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : VPBaseFragmentAdapter(context, fragmentManager, lifecycle)
