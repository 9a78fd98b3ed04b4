/*
 * Serves a list of fragments to a ViewPager2 and also tells an AdvancedPagerSlidingTabStrip how to
 * lay out and style each tab. Every tab wraps its content, has weight 1, has no layout rules and
 * has a right margin of 10, and the selected tab's text turns bold sans serif. The constructor
 * registers the adapter as an observer of the given lifecycle. From then on, the host's resume and
 * pause are passed on to the fragment at the pager's current item, and on destroy the adapter
 * drops its context, pager and fragment list.
 */
package com.zalrator.manhua.ui.fragment.homefind

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.zalrator.manhua.base.BaseFragment
import com.zalrator.manhua.base.VPBaseFragmentAdapter
import com.garrario.apst.library.AdvancedPagerSlidingTabStrip
import com.garrario.apst.library.Margins

class HomeFindPagerAdapter constructor(
    context: Context,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    viewPager: ViewPager2
) :
    VPBaseFragmentAdapter(context, fragmentManager, lifecycle),
    AdvancedPagerSlidingTabStrip.LayoutProvider, DefaultLifecycleObserver {
    private var mViewPager: ViewPager2? = null

    init {
        mViewPager = viewPager
        lifecycle.addObserver(this)
    }


    override fun getPageWidth(position: Int): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getPageWeight(position: Int): Float {
        return 1f
    }

    override fun getPageRule(position: Int): IntArray {
        return intArrayOf()
    }

    override fun getPageMargins(position: Int): Margins {
        return Margins(0, 0, 10, 0)
    }

    override fun selected(textView: TextView?) {
        textView?.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
    }

    override fun notSelected(textView: TextView?) {
        textView?.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (mViewPager != null) {
            // Skips forwarding when the current item lies outside the list. For example, with 3
            // fragments and currentItem 3 it returns without calling anything.
            if (fragments!!.size <= mViewPager?.currentItem!!) {
                return
            }
            // Only the page being shown receives the call. For a HomeFindPageFragment, onResume
            // rebinds its visible holders and onPause recycles them.
            val fragment = fragments!![mViewPager?.currentItem!!] as BaseFragment<*, *>?
            if (fragment != null && !fragment.isDetached) {
                fragment.onResume()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (mViewPager != null) {
            if (fragments!!.size <= mViewPager?.currentItem!!) {
                return
            }
            val fragment = fragments!![mViewPager?.currentItem!!] as BaseFragment<*, *>?
            if (fragment != null && !fragment.isDetached) {
                fragment.onPause()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clears the references the adapter holds once the observed lifecycle ends.
        mContext = null
        mViewPager = null
        fragments = null
    }

}
