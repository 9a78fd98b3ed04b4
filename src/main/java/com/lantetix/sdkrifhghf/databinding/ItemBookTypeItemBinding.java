package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

/**
 * Views of item_book_type_item: one genre tag of a comic or novel.
 */
public abstract class ItemBookTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  /**
   * No LiveData is observed, so the subclass passes 0 for _localFieldCount.
   */
  protected ItemBookTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  @NonNull
  public static ItemBookTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBookTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookTypeItemBinding>inflateInternal(inflater, R.layout.item_book_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBookTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookTypeItemBinding>inflateInternal(inflater, R.layout.item_book_type_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_book_type_item layout.
   */
  @NonNull
  public static ItemBookTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBookTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookTypeItemBinding)bind(component, view, R.layout.item_book_type_item);
  }
}
