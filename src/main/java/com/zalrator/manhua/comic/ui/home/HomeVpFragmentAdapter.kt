/*
 * Supplies tab titles and icons for the home pager from each page's NavItem. Every override goes
 * through navItem, so a fragment that is not a BaseNavFragment gets an empty title and no icons.
 * The Off fields give the normal icon and the On fields the selected one.
 */
package com.zalrator.manhua.comic.ui.home

import android.content.Context
import android.graphics.Rect
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zalrator.manhua.base.BaseNavFragment
import com.zalrator.manhua.base.VPBaseFragmentAdapter
import com.zalrator.manhua.comic.utils.DisplayUtil
import com.garrario.apst.library.AdvancedPagerSlidingTabStrip

/**
 * Home's pages. Each page is a BaseNavFragment whose NavItem gives its tab's title and icons:
 * an image url when the item says isImgUrl, otherwise a resource of the app named by the item.
 */
class HomeVpFragmentAdapter(
    context: Context,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : VPBaseFragmentAdapter(context, fragmentManager, lifecycle),
    AdvancedPagerSlidingTabStrip.IconTabProvider {

    private fun navItem(position: Int): NavItem? {
        return (fragments[position] as? BaseNavFragment<*, *>)?.navItem
    }

    override fun getPageTitle(position: Int): String {
        return navItem(position)?.name ?: ""
    }

    override fun getPageIcon(position: Int): Any? {
        val item = navItem(position) ?: return null
        return icon(item.isImgUrl, item.imgUrlOff, item.resourcesNameOff, item.resourcesTypeOff)
    }

    override fun getPageSelectIcon(position: Int): Any? {
        val item = navItem(position) ?: return null
        return icon(item.isImgUrl, item.imgUrlOn, item.resourcesNameOn, item.resourcesTypeOn)
    }

    override fun getPageIconBounds(position: Int): Rect {
        // The icon is a 24 dp square, for example 72 px at density 3 (24 × 3 + 0.5, rounded down).
        val size = DisplayUtil.dip2px(mContext, 24)
        return Rect(0, 0, size, size)
    }

    private fun icon(isImgUrl: Boolean, imgUrl: String?, resourcesName: String?, resourcesType: String?): Any? {
        // With isImgUrl set, the url is returned even when it is null, and the resource fields are
        // ignored.
        if (isImgUrl) return imgUrl
        if (resourcesName == null || resourcesType == null) return null
        // Looks the name up as a resource id in the app's package; getIdentifier gives 0 when no
        // such resource exists, and that 0 is returned as is.
        return mContext.resources.getIdentifier(resourcesName, resourcesType, mContext.packageName)
    }
}
