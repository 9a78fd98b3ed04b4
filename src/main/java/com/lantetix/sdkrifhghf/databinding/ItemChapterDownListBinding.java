package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.refactor.library.SmoothCheckBox;
import com.lantetix.sdkrifhghf.R;

/**
 * Views of item_chapter_down_list: one downloaded chapter with its selection box.
 */
public abstract class ItemChapterDownListBinding extends ViewDataBinding {
  @NonNull
  public final SmoothCheckBox scb;

  @NonNull
  public final TextView textChapterName;

  /**
   * No LiveData is observed, so the subclass passes 0 for _localFieldCount.
   */
  protected ItemChapterDownListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmoothCheckBox scb, TextView textChapterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scb = scb;
    this.textChapterName = textChapterName;
  }

  @NonNull
  public static ItemChapterDownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemChapterDownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChapterDownListBinding>inflateInternal(inflater, R.layout.item_chapter_down_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChapterDownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemChapterDownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChapterDownListBinding>inflateInternal(inflater, R.layout.item_chapter_down_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_chapter_down_list layout.
   */
  @NonNull
  public static ItemChapterDownListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemChapterDownListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChapterDownListBinding)bind(component, view, R.layout.item_chapter_down_list);
  }
}
