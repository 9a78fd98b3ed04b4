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
 * Views of dialog_copy_content: the text shown for copying.
 */
public abstract class DialogCopyContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTvContent;

  /**
   * No LiveData is observed, so the subclass passes 0 for _localFieldCount.
   */
  protected DialogCopyContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTvContent = dialogTvContent;
  }

  @NonNull
  public static DialogCopyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogCopyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCopyContentBinding>inflateInternal(inflater, R.layout.dialog_copy_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCopyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogCopyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCopyContentBinding>inflateInternal(inflater, R.layout.dialog_copy_content, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_copy_content layout.
   */
  @NonNull
  public static DialogCopyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogCopyContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCopyContentBinding)bind(component, view, R.layout.dialog_copy_content);
  }
}
