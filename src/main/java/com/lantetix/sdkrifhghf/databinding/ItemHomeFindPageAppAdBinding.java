package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

/**
 * Holds the container of item_home_find_page_app_ad that a native ad is put into.
 */
public abstract class ItemHomeFindPageAppAdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linear;

  protected ItemHomeFindPageAppAdBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linear = linear;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ItemHomeFindPageAppAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFindPageAppAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFindPageAppAdBinding>inflateInternal(inflater, R.layout.item_home_find_page_app_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFindPageAppAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFindPageAppAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFindPageAppAdBinding>inflateInternal(inflater, R.layout.item_home_find_page_app_ad, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_home_find_page_app_ad layout, since that layout id is what
   * selects the binding built.
   */
  @NonNull
  public static ItemHomeFindPageAppAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFindPageAppAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFindPageAppAdBinding)bind(component, view, R.layout.item_home_find_page_app_ad);
  }
}
