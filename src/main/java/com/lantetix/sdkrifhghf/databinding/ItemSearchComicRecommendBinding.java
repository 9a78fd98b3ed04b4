/*
 * Gives typed access to the single TextView of the item_search_comic_recommend layout. inflate
 * creates the layout and bind wraps a tree that already exists. Both route through ViewDataBinding
 * with a binding component, defaulting to DataBindingUtil's default when none is passed. A
 * concrete subclass provides the view.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

public abstract class ItemSearchComicRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * The subclass passes in the TextView after the base records the root and the field count.
   */
  protected ItemSearchComicRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ItemSearchComicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchComicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new view to root only when attachToRoot is true. root may be null.
    return ViewDataBinding.<ItemSearchComicRecommendBinding>inflateInternal(inflater, R.layout.item_search_comic_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchComicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchComicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are used.
    return ViewDataBinding.<ItemSearchComicRecommendBinding>inflateInternal(inflater, R.layout.item_search_comic_recommend, null, false, component);
  }

  public static ItemSearchComicRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchComicRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for this layout id on the view. The cast expects view to be this layout's
    // root.
    return (ItemSearchComicRecommendBinding)bind(component, view, R.layout.item_search_comic_recommend);
  }
}
