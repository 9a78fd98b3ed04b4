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
 * Holds the views of item_library_comic_content that carry ids.
 */
public abstract class ItemLibraryComicContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageNews;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout linearSelect;

  @NonNull
  public final TextView textComicName;

  @NonNull
  public final TextView textSourceName;

  protected ItemLibraryComicContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView imageMore, ImageView imageNews, ImageView imageSelect, ImageView imageTop, LinearLayout linearSelect, TextView textComicName, TextView textSourceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageMore = imageMore;
    this.imageNews = imageNews;
    this.imageSelect = imageSelect;
    this.imageTop = imageTop;
    this.linearSelect = linearSelect;
    this.textComicName = textComicName;
    this.textSourceName = textSourceName;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ItemLibraryComicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLibraryComicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLibraryComicContentBinding>inflateInternal(inflater, R.layout.item_library_comic_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLibraryComicContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLibraryComicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLibraryComicContentBinding>inflateInternal(inflater, R.layout.item_library_comic_content, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_library_comic_content layout, since that layout id is what
   * selects the binding built.
   */
  @NonNull
  public static ItemLibraryComicContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLibraryComicContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLibraryComicContentBinding)bind(component, view, R.layout.item_library_comic_content);
  }
}
