/*
 * Fragment that inflates fragment_type, binds its TypeViewModel into the layout, and reports the
 * title given at construction.
 */
package com.zalrator.manhua.ui.fragment.type

import com.zalrator.manhua.base.BaseFragment
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.FragmentTypeBinding

class TypeFragment(private val title: String) :
    BaseFragment<FragmentTypeBinding, TypeViewModel>() {
    override fun getTitle(): String {
        return title
    }

    override fun layoutId(): Int {
        return R.layout.fragment_type
    }

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
        // Evaluates the new binding at once rather than on the next frame.
        mBinding.executePendingBindings()
    }
}
