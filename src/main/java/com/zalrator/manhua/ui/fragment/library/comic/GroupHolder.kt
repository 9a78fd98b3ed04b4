/*
 * View holder giving GroupBean typed access to the group chip binding.
 */
package com.zalrator.manhua.ui.fragment.library.comic

import android.view.View

import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.lantetix.sdkrifhghf.databinding.ItemLibraryComicGroupBinding

class GroupHolder(view: View) : RVBaseHolder<ItemLibraryComicGroupBinding>(view)
