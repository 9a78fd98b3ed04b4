package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.sdkrifhghf.R;
import com.zalrator.manhua.comic.view.IconButton;

/**
 * Views of dialog_comic_down, the popup that queues chapters for download.
 */
public abstract class DialogComicDownBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddDown;

  @NonNull
  public final IconButton btnSelectAll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * No LiveData is observed, so the subclass passes 0 for _localFieldCount.
   */
  protected DialogComicDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddDown, IconButton btnSelectAll, RecyclerView rv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDown = btnAddDown;
    this.btnSelectAll = btnSelectAll;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DialogComicDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogComicDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogComicDownBinding>inflateInternal(inflater, R.layout.dialog_comic_down, root, attachToRoot, component);
  }

  @NonNull
  public static DialogComicDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogComicDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogComicDownBinding>inflateInternal(inflater, R.layout.dialog_comic_down, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_comic_down layout.
   */
  @NonNull
  public static DialogComicDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogComicDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogComicDownBinding)bind(component, view, R.layout.dialog_comic_down);
  }
}
