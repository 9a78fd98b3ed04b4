package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.sdkrifhghf.R;

/**
 * Views of item_source_select, the popup listing the sources that have the comic or novel.
 */
public abstract class ItemSourceSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout linearProgress;

  @NonNull
  public final RecyclerView rv;

  /**
   * No LiveData is observed, so the subclass passes 0 for _localFieldCount.
   */
  protected ItemSourceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, LinearLayout linearProgress, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.linearProgress = linearProgress;
    this.rv = rv;
  }

  @NonNull
  public static ItemSourceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSourceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSourceSelectBinding>inflateInternal(inflater, R.layout.item_source_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSourceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSourceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSourceSelectBinding>inflateInternal(inflater, R.layout.item_source_select, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_source_select layout.
   */
  @NonNull
  public static ItemSourceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSourceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSourceSelectBinding)bind(component, view, R.layout.item_source_select);
  }
}
