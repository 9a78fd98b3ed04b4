package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;
import com.zalrator.manhua.comic.view.DownloadProgressBar;

/**
 * Views of item_comic_down_manager: one comic in the download manager, with its progress and its
 * pause/start and delete buttons.
 */
public abstract class ItemComicDownManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final ImageButton ibSwitch;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final DownloadProgressBar progress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDownStatus;

  @NonNull
  public final TextView tvName;

  /**
   * No LiveData is observed, so the subclass passes 0 for _localFieldCount.
   */
  protected ItemComicDownManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibEdit, ImageButton ibSwitch, ImageView iv, LinearLayout linearEdit,
      DownloadProgressBar progress, TextView tvCount, TextView tvDownStatus, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibEdit = ibEdit;
    this.ibSwitch = ibSwitch;
    this.iv = iv;
    this.linearEdit = linearEdit;
    this.progress = progress;
    this.tvCount = tvCount;
    this.tvDownStatus = tvDownStatus;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemComicDownManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemComicDownManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComicDownManagerBinding>inflateInternal(inflater, R.layout.item_comic_down_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComicDownManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemComicDownManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComicDownManagerBinding>inflateInternal(inflater, R.layout.item_comic_down_manager, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_comic_down_manager layout.
   */
  @NonNull
  public static ItemComicDownManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemComicDownManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComicDownManagerBinding)bind(component, view, R.layout.item_comic_down_manager);
  }
}
