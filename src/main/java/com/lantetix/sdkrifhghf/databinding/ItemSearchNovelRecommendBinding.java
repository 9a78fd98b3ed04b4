/*
 * Declares the binding type for the recommended keyword item. It holds the one TextView and offers
 * static factories that either inflate item_search_novel_recommend or wrap a root that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take an Object. Those overloads call ViewDataBinding.inflateInternal
 * or bind with the layout id and return the resulting binding.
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

/**
 * One recommended novel keyword. The layout is a single TextView, which is also the root.
 */
public abstract class ItemSearchNovelRecommendBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; it is the same view as the binding's root.
   */
  @NonNull
  public final TextView tv;

  /**
   * The arguments must arrive in the order tv.
   */
  protected ItemSearchNovelRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv) {
    // The base class keeps the root and the count of observable fields tracked locally.
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ItemSearchNovelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchNovelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ItemSearchNovelRecommendBinding>inflateInternal(inflater, R.layout.item_search_novel_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchNovelRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchNovelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<ItemSearchNovelRecommendBinding>inflateInternal(inflater, R.layout.item_search_novel_recommend, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_search_novel_recommend layout.
   */
  public static ItemSearchNovelRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchNovelRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, so it is cast to this type.
    return (ItemSearchNovelRecommendBinding)bind(component, view, R.layout.item_search_novel_recommend);
  }
}
