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

import cn.refactor.library.SmoothCheckBox;
import com.lantetix.sdkrifhghf.R;

/**
 * Views of item_comic_history: one comic in the reading history, with its selection box.
 */
public abstract class ItemComicHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final SmoothCheckBox scb;

  @NonNull
  public final TextView tvLastChapter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewChapter;

  /**
   * No LiveData is observed, so the subclass passes 0 for _localFieldCount.
   */
  protected ItemComicHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LinearLayout llSelect, SmoothCheckBox scb, TextView tvLastChapter,
      TextView tvName, TextView tvNewChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.llSelect = llSelect;
    this.scb = scb;
    this.tvLastChapter = tvLastChapter;
    this.tvName = tvName;
    this.tvNewChapter = tvNewChapter;
  }

  @NonNull
  public static ItemComicHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemComicHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComicHistoryBinding>inflateInternal(inflater, R.layout.item_comic_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComicHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemComicHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComicHistoryBinding>inflateInternal(inflater, R.layout.item_comic_history, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_comic_history layout.
   */
  @NonNull
  public static ItemComicHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemComicHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComicHistoryBinding)bind(component, view, R.layout.item_comic_history);
  }
}
