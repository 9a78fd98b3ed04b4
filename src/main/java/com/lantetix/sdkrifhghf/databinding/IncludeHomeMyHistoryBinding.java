package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.sdkrifhghf.R;

/**
 * Binding for include_home_my_history, included by fragment_home_my.
 */
public abstract class IncludeHomeMyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageHistoryMore;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final TextView textHistory;

  protected IncludeHomeMyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageHistoryMore, RecyclerView recyclerHistory, TextView textHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHistoryMore = imageHistoryMore;
    this.recyclerHistory = recyclerHistory;
    this.textHistory = textHistory;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static IncludeHomeMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeHomeMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeMyHistoryBinding>inflateInternal(inflater, R.layout.include_home_my_history, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHomeMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeHomeMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeMyHistoryBinding>inflateInternal(inflater, R.layout.include_home_my_history, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_home_my_history layout, since that layout id is what
   * selects the binding built.
   */
  @NonNull
  public static IncludeHomeMyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeHomeMyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeHomeMyHistoryBinding)bind(component, view, R.layout.include_home_my_history);
  }
}
