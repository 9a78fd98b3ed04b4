package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

/**
 * Holds the views of item_library_comic_group that carry ids.
 */
public abstract class ItemLibraryComicGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  protected ItemLibraryComicGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ItemLibraryComicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLibraryComicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLibraryComicGroupBinding>inflateInternal(inflater, R.layout.item_library_comic_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLibraryComicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLibraryComicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLibraryComicGroupBinding>inflateInternal(inflater, R.layout.item_library_comic_group, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_library_comic_group layout, since that layout id is what
   * selects the binding built.
   */
  @NonNull
  public static ItemLibraryComicGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLibraryComicGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLibraryComicGroupBinding)bind(component, view, R.layout.item_library_comic_group);
  }
}
