package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding for item_home_find_page_banner: the banner pager.
 */
public abstract class ItemHomeFindPageBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  protected ItemHomeFindPageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ItemHomeFindPageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFindPageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFindPageBannerBinding>inflateInternal(inflater, R.layout.item_home_find_page_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFindPageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFindPageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFindPageBannerBinding>inflateInternal(inflater, R.layout.item_home_find_page_banner, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_home_find_page_banner layout, since that layout id is what
   * selects the binding built.
   */
  @NonNull
  public static ItemHomeFindPageBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFindPageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFindPageBannerBinding)bind(component, view, R.layout.item_home_find_page_banner);
  }
}
