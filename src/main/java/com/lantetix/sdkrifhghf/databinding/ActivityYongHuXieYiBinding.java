/*
 * Abstract binding for the activity_yong_hu_xie_yi layout. It holds the toolbar and a text view
 * that its subclass supplies. The inflate factories build the layout, and the bind factories wrap
 * a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones, which call the library with this layout id. The
 * library then creates the matching concrete binding.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

/**
 * Views of the user agreement screen: the toolbar and the agreement text.
 */
public abstract class ActivityYongHuXieYiBinding extends ViewDataBinding {
  @NonNull
  public final TextView YongHu;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The arguments must arrive in the order YongHu, toolbar.
   */
  protected ActivityYongHuXieYiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView YongHu, Toolbar toolbar) {
    // The root and the observed-field count go to the base class before the two views are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.YongHu = YongHu;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityYongHuXieYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYongHuXieYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYongHuXieYiBinding>inflateInternal(inflater, R.layout.activity_yong_hu_xie_yi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYongHuXieYiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYongHuXieYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and parent layout parameters are not
    // applied.
    return ViewDataBinding.<ActivityYongHuXieYiBinding>inflateInternal(inflater, R.layout.activity_yong_hu_xie_yi, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_yong_hu_xie_yi layout.
   */
  public static ActivityYongHuXieYiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYongHuXieYiBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding class registered for this layout id, and the cast narrows the
    // result.
    return (ActivityYongHuXieYiBinding)bind(component, view, R.layout.activity_yong_hu_xie_yi);
  }
}
