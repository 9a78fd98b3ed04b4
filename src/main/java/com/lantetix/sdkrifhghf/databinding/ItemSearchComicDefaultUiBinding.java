/*
 * Gives typed access to the five views of the item_search_comic_default_ui layout: two buttons, a
 * FlowViewGroup, a LinearLayout and a RecyclerView. Callers get an instance in one of two ways.
 * inflate builds the view tree from the layout, and bind wraps a view tree that is already
 * inflated. Both routes go through ViewDataBinding with a binding component, and the shorter
 * overloads fill that component with DataBindingUtil's default. A concrete subclass finds the
 * views and passes them to the constructor.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.manhua.comic.view.FlowViewGroup;
import com.lantetix.sdkrifhghf.R;

public abstract class ItemSearchComicDefaultUiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHistoryDelete;

  @NonNull
  public final Button btnRecommendChange;

  @NonNull
  public final FlowViewGroup fvgRecommend;

  @NonNull
  public final LinearLayout linearSearchKey;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * The subclass supplies each view reference. ViewDataBinding first records the root and the
   * number of observed local fields, which is zero for this layout.
   */
  protected ItemSearchComicDefaultUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHistoryDelete, Button btnRecommendChange, FlowViewGroup fvgRecommend,
      LinearLayout linearSearchKey, RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnRecommendChange = btnRecommendChange;
    this.fvgRecommend = fvgRecommend;
    this.linearSearchKey = linearSearchKey;
    this.rvHistory = rvHistory;
  }

  @NonNull
  public static ItemSearchComicDefaultUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchComicDefaultUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true. root may be null.
    return ViewDataBinding.<ItemSearchComicDefaultUiBinding>inflateInternal(inflater, R.layout.item_search_comic_default_ui, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchComicDefaultUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchComicDefaultUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the new tree is left detached and gets
    // no layout params from any parent.
    return ViewDataBinding.<ItemSearchComicDefaultUiBinding>inflateInternal(inflater, R.layout.item_search_comic_default_ui, null, false, component);
  }

  public static ItemSearchComicDefaultUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchComicDefaultUiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id on the given view. The cast assumes the view is
    // the root of this layout.
    return (ItemSearchComicDefaultUiBinding)bind(component, view, R.layout.item_search_comic_default_ui);
  }
}
