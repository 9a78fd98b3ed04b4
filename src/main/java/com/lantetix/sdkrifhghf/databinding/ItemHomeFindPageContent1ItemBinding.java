package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

/**
 * Holds the views of item_home_find_page_content1_item that carry ids.
 */
public abstract class ItemHomeFindPageContent1ItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvTitle;

  protected ItemHomeFindPageContent1ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, LinearLayout ll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ll = ll;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ItemHomeFindPageContent1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFindPageContent1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFindPageContent1ItemBinding>inflateInternal(inflater, R.layout.item_home_find_page_content1_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFindPageContent1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFindPageContent1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFindPageContent1ItemBinding>inflateInternal(inflater, R.layout.item_home_find_page_content1_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_home_find_page_content1_item layout, since that layout id is what
   * selects the binding built.
   */
  @NonNull
  public static ItemHomeFindPageContent1ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFindPageContent1ItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFindPageContent1ItemBinding)bind(component, view, R.layout.item_home_find_page_content1_item);
  }
}
