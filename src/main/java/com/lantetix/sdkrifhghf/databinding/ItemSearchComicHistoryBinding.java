/*
 * Gives typed access to the two views of the item_search_comic_history layout, an ImageView and a
 * TextView. inflate builds the layout, and bind wraps a tree that is already inflated. Both go
 * through ViewDataBinding with a binding component, which the shorter overloads take from
 * DataBindingUtil's default. A concrete subclass finds the two views and passes them to the
 * constructor.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

public abstract class ItemSearchComicHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSearchHistoryItem;

  @NonNull
  public final TextView textSearchHistoryItem;

  /**
   * Stores the references after ViewDataBinding records the root and the count of observed local
   * fields.
   */
  protected ItemSearchComicHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSearchHistoryItem, TextView textSearchHistoryItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearchHistoryItem = imgSearchHistoryItem;
    this.textSearchHistoryItem = textSearchHistoryItem;
  }

  @NonNull
  public static ItemSearchComicHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchComicHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only if attachToRoot is true. A null root is allowed.
    return ViewDataBinding.<ItemSearchComicHistoryBinding>inflateInternal(inflater, R.layout.item_search_comic_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchComicHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchComicHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is not attached, so no parent layout params apply.
    return ViewDataBinding.<ItemSearchComicHistoryBinding>inflateInternal(inflater, R.layout.item_search_comic_history, null, false, component);
  }

  public static ItemSearchComicHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchComicHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of item_search_comic_history, since the lookup
    // uses that layout id.
    return (ItemSearchComicHistoryBinding)bind(component, view, R.layout.item_search_comic_history);
  }
}
