package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

/**
 * Holds the container of item_home_find_page_banner_item1 that a native ad is put into.
 */
public abstract class ItemHomeFindPageBannerItem1Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rl;

  protected ItemHomeFindPageBannerItem1Binding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ItemHomeFindPageBannerItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFindPageBannerItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFindPageBannerItem1Binding>inflateInternal(inflater, R.layout.item_home_find_page_banner_item1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFindPageBannerItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFindPageBannerItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFindPageBannerItem1Binding>inflateInternal(inflater, R.layout.item_home_find_page_banner_item1, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_home_find_page_banner_item1 layout, since that layout id is what
   * selects the binding built.
   */
  @NonNull
  public static ItemHomeFindPageBannerItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFindPageBannerItem1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFindPageBannerItem1Binding)bind(component, view, R.layout.item_home_find_page_banner_item1);
  }
}
