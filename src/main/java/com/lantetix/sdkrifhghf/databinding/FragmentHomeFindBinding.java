package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrario.apst.library.AdvancedPagerSlidingTabStrip;
import com.lantetix.sdkrifhghf.R;
import com.zalrator.manhua.ui.fragment.homefind.HomeFindViewModel;

/**
 * Holds the views of fragment_home_find: the recommend pages and the tab strip above them. The
 * channel switch and the search button are bound to the view model in the implementation.
 */
public abstract class FragmentHomeFindBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 homePager;

  @NonNull
  public final AdvancedPagerSlidingTabStrip navTop;

  @Bindable
  protected HomeFindViewModel mViewModel;

  protected FragmentHomeFindBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 homePager, AdvancedPagerSlidingTabStrip navTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePager = homePager;
    this.navTop = navTop;
  }

  public abstract void setViewModel(@Nullable HomeFindViewModel viewModel);

  @Nullable
  public HomeFindViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFindBinding>inflateInternal(inflater, R.layout.fragment_home_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFindBinding>inflateInternal(inflater, R.layout.fragment_home_find, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_home_find layout, since that layout id is what
   * selects the binding built.
   */
  @NonNull
  public static FragmentHomeFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeFindBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeFindBinding)bind(component, view, R.layout.fragment_home_find);
  }
}
