package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

/**
 * Views of dialog_chapter_light: the brightness seek bar of the reader.
 */
public abstract class DialogChapterLightBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar idSeekbar;

  /**
   * No LiveData is observed, so the subclass passes 0 for _localFieldCount.
   */
  protected DialogChapterLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar idSeekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSeekbar = idSeekbar;
  }

  @NonNull
  public static DialogChapterLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChapterLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChapterLightBinding>inflateInternal(inflater, R.layout.dialog_chapter_light, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChapterLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChapterLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChapterLightBinding>inflateInternal(inflater, R.layout.dialog_chapter_light, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_chapter_light layout.
   */
  @NonNull
  public static DialogChapterLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChapterLightBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChapterLightBinding)bind(component, view, R.layout.dialog_chapter_light);
  }
}
