package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

/**
 * Views of item_group_manage_adapter: one group row of the group manager.
 */
public abstract class ItemGroupManageAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final TextView textGroup;

  /**
   * No LiveData is observed, so the subclass passes 0 for _localFieldCount.
   */
  protected ItemGroupManageAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDelete, TextView textGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDelete = imageDelete;
    this.textGroup = textGroup;
  }

  @NonNull
  public static ItemGroupManageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGroupManageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupManageAdapterBinding>inflateInternal(inflater, R.layout.item_group_manage_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupManageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGroupManageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupManageAdapterBinding>inflateInternal(inflater, R.layout.item_group_manage_adapter, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_group_manage_adapter layout.
   */
  @NonNull
  public static ItemGroupManageAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGroupManageAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupManageAdapterBinding)bind(component, view, R.layout.item_group_manage_adapter);
  }
}
