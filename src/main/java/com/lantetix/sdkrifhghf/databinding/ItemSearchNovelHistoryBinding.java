/*
 * Exposes the icon and text of an item_search_novel_history row as public final fields and gives
 * static entry points that produce a binding for it. Each inflate overload ends in inflateInternal
 * with this layout id, and the plain overloads supply the default DataBindingComponent. Both bind
 * overloads hand an existing root view to the base bind under the same id.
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

/**
 * Holds the views of one item_search_novel_history row: an icon and a text.
 */
public abstract class ItemSearchNovelHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSearchHistoryItem;

  @NonNull
  public final TextView textSearchHistoryItem;

  /**
   * The arguments must arrive in the order imgSearchHistoryItem, textSearchHistoryItem.
   */
  protected ItemSearchNovelHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSearchHistoryItem, TextView textSearchHistoryItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearchHistoryItem = imgSearchHistoryItem;
    this.textSearchHistoryItem = textSearchHistoryItem;
  }

  @NonNull
  public static ItemSearchNovelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchNovelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row is returned
    // unattached, as a RecyclerView adapter needs.
    return ViewDataBinding.<ItemSearchNovelHistoryBinding>inflateInternal(inflater, R.layout.item_search_novel_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchNovelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's layout_ attributes give it no LayoutParams until it is
    // added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchNovelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with the parent fixed to null and attaching off.
    return ViewDataBinding.<ItemSearchNovelHistoryBinding>inflateInternal(inflater, R.layout.item_search_novel_history, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_search_novel_history layout.
   */
  public static ItemSearchNovelHistoryBinding bind(@NonNull View view) {
    // Uses the default component, like the plain inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchNovelHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's layout tag against this layout id and throws if the view came
    // from another layout.
    return (ItemSearchNovelHistoryBinding)bind(component, view, R.layout.item_search_novel_history);
  }
}
