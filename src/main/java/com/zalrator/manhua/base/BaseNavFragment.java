/*
 * Adds one more abstract requirement to the data-bound fragment base: each subclass must return a
 * NavItem.
 */
package com.zalrator.manhua.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.zalrator.manhua.comic.ui.home.NavItem;

public abstract class BaseNavFragment <B extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<B,VM>{
    public abstract NavItem getNavItem();
}
