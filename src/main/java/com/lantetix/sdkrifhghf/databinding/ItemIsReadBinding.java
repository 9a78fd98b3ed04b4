package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

/**
 * Views of item_is_read, the tip shown when a chapter needs VIP.
 */
public abstract class ItemIsReadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnGg;

  @NonNull
  public final Button btnUserPay;

  @NonNull
  public final TextView getVipMsg;

  /**
   * No LiveData is observed, so the subclass passes 0 for _localFieldCount.
   */
  protected ItemIsReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnGg, Button btnUserPay, TextView getVipMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGg = btnGg;
    this.btnUserPay = btnUserPay;
    this.getVipMsg = getVipMsg;
  }

  @NonNull
  public static ItemIsReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemIsReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIsReadBinding>inflateInternal(inflater, R.layout.item_is_read, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIsReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemIsReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIsReadBinding>inflateInternal(inflater, R.layout.item_is_read, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_is_read layout.
   */
  @NonNull
  public static ItemIsReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemIsReadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIsReadBinding)bind(component, view, R.layout.item_is_read);
  }
}
