/*
 * Shows a centered popup whose content is the item_user_pay_select layout, held in a data-binding
 * object so callers can reach its views.
 */
package com.zalrator.manhua.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ItemUserPaySelectBinding
import com.lxj.xpopup.core.CenterPopupView

class UserPaySelectPopupView(context: Context) : CenterPopupView(context) {
    var mBinding: ItemUserPaySelectBinding = DataBindingUtil.inflate<ItemUserPaySelectBinding>(
        LayoutInflater.from(context),
        implLayoutId, centerPopupContainer, false
    )

    override fun getImplLayoutId(): Int {
        return R.layout.item_user_pay_select
    }

    /**
     * Inflates the binding again, so once this runs mBinding refers to the views actually added
     * rather than the ones from the field initializer. Inflating against centerPopupContainer with
     * attach set to false gives the root layout params from that container, and the cast to
     * FrameLayout.LayoutParams depends on that.
     */
    override fun addInnerContent() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, centerPopupContainer, false)
        contentView = mBinding.root
        centerPopupContainer.addView(
            contentView,
            (contentView.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.CENTER
            })
    }
}
