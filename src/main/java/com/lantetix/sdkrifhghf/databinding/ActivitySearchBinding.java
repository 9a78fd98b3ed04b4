/*
 * Declares the views of the activity_search layout, the bindable search view model and the static
 * entry points that produce the binding. The inflate and bind overloads without a component
 * forward to deprecated ones that pass R.layout.activity_search to inflateInternal or
 * ViewDataBinding.bind, and the library picks the concrete subclass by that id. The subclass
 * constructor passes the found views up. It also implements setViewModel, which stores the value
 * that getViewModel returns.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrator.manhua.comic.view.NavView;
import com.zalrator.manhua.ui.search.SearchViewModel;
import com.lantetix.sdkrifhghf.R;

/**
 * Views of the search screen: the back button, the tab strip over the pages and the pager that
 * holds the comic and novel search tabs.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found by the iv_back id.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NavView navTop;

  @NonNull
  public final ViewPager2 vp;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * The arguments must arrive in the order ivBack, navTop, vp.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, NavView navTop, ViewPager2 vp) {
    // The local field count sizes the base class's observer slots; the implementation passes 0,
    // since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.navTop = navTop;
    this.vp = vp;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    // Null until setViewModel or setVariable has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call, so one set later through DataBindingUtil is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must attach the returned root itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search layout.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    // The layout id passed on is what makes the library return this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
