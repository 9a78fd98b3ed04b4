package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

/**
 * Holds the views of item_app_update that carry ids.
 */
public abstract class ItemAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdateFalse;

  @NonNull
  public final Button btnUpdateTrue;

  @NonNull
  public final ProgressBar idProgress;

  @NonNull
  public final TextView tvUpdateMsg;

  @NonNull
  public final TextView tvVersion;

  protected ItemAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUpdateFalse, Button btnUpdateTrue, ProgressBar idProgress, TextView tvUpdateMsg, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateFalse = btnUpdateFalse;
    this.btnUpdateTrue = btnUpdateTrue;
    this.idProgress = idProgress;
    this.tvUpdateMsg = tvUpdateMsg;
    this.tvVersion = tvVersion;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ItemAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppUpdateBinding>inflateInternal(inflater, R.layout.item_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppUpdateBinding>inflateInternal(inflater, R.layout.item_app_update, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_app_update layout, since that layout id is what
   * selects the binding built.
   */
  @NonNull
  public static ItemAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppUpdateBinding)bind(component, view, R.layout.item_app_update);
  }
}
