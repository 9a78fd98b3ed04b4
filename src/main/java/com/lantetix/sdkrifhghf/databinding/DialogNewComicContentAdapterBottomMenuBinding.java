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

import com.lantetix.sdkrifhghf.R;

/**
 * Views of dialog_new_comic_content_adapter_bottom_menu, the menu of one collected comic (pin,
 * move to a group, uncollect).
 */
public abstract class DialogNewComicContentAdapterBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout linearCollect;

  @NonNull
  public final LinearLayout linearGroup;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvComic;

  /**
   * No LiveData is observed, so the subclass passes 0 for _localFieldCount.
   */
  protected DialogNewComicContentAdapterBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView imageTop, LinearLayout linearCollect, LinearLayout linearGroup,
      LinearLayout linearTop, TextView tvAuthor, TextView tvComic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageTop = imageTop;
    this.linearCollect = linearCollect;
    this.linearGroup = linearGroup;
    this.linearTop = linearTop;
    this.tvAuthor = tvAuthor;
    this.tvComic = tvComic;
  }

  @NonNull
  public static DialogNewComicContentAdapterBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogNewComicContentAdapterBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewComicContentAdapterBottomMenuBinding>inflateInternal(inflater, R.layout.dialog_new_comic_content_adapter_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewComicContentAdapterBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogNewComicContentAdapterBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewComicContentAdapterBottomMenuBinding>inflateInternal(inflater, R.layout.dialog_new_comic_content_adapter_bottom_menu, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_new_comic_content_adapter_bottom_menu layout.
   */
  @NonNull
  public static DialogNewComicContentAdapterBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogNewComicContentAdapterBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewComicContentAdapterBottomMenuBinding)bind(component, view, R.layout.dialog_new_comic_content_adapter_bottom_menu);
  }
}
