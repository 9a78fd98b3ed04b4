/*
 * Holds references to a text view and a toolbar from the layout activity_mian_ze_sheng_ming and
 * provides static inflate and bind entry points for it, with no bindable variable. Overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated ones.
 * Those call ViewDataBinding with this layout's id.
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

public abstract class ActivityMianZeShengMingBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The count is passed to ViewDataBinding unchanged; the implementation passes 0 because it
   * observes nothing.
   */
  protected ActivityMianZeShengMingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMianZeShengMingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMianZeShengMingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only informs the
    // layout and the view is returned detached.
    return ViewDataBinding.<ActivityMianZeShengMingBinding>inflateInternal(inflater, R.layout.activity_mian_ze_sheng_ming, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMianZeShengMingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMianZeShengMingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a view not added to any parent.
    return ViewDataBinding.<ActivityMianZeShengMingBinding>inflateInternal(inflater, R.layout.activity_mian_ze_sheng_ming, null, false, component);
  }

  public static ActivityMianZeShengMingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMianZeShengMingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout's id.
    return (ActivityMianZeShengMingBinding)bind(component, view, R.layout.activity_mian_ze_sheng_ming);
  }
}
