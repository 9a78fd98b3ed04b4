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
 * Views of item_source_select_item: one source found for a comic or novel.
 */
public abstract class ItemSourceSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textNewChapter;

  @NonNull
  public final TextView textPs;

  @NonNull
  public final TextView textSourceName;

  /**
   * No LiveData is observed, so the subclass passes 0 for _localFieldCount.
   */
  protected ItemSourceSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAuthor, TextView textNewChapter, TextView textPs, TextView textSourceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAuthor = textAuthor;
    this.textNewChapter = textNewChapter;
    this.textPs = textPs;
    this.textSourceName = textSourceName;
  }

  @NonNull
  public static ItemSourceSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSourceSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSourceSelectItemBinding>inflateInternal(inflater, R.layout.item_source_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSourceSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSourceSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSourceSelectItemBinding>inflateInternal(inflater, R.layout.item_source_select_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_source_select_item layout.
   */
  @NonNull
  public static ItemSourceSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSourceSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSourceSelectItemBinding)bind(component, view, R.layout.item_source_select_item);
  }
}
