/*
 * Abstract binding for the activity_yin_si_zheng_ce layout. It exposes the toolbar and a text view
 * found by its subclass. Factories either inflate the layout or bind a view already inflated from
 * it. The overloads that take no component pass DataBindingUtil's default component to the
 * deprecated overloads, which give the layout id to the library. The library uses that id to
 * choose the concrete binding.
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
 * Views of the privacy policy screen: the toolbar and the policy text.
 */
public abstract class ActivityYinSiZhengCeBinding extends ViewDataBinding {
  @NonNull
  public final TextView YinSi;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The arguments must arrive in the order YinSi, toolbar.
   */
  protected ActivityYinSiZhengCeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView YinSi, Toolbar toolbar) {
    // The base constructor records the root and the number of observed local fields before the
    // view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.YinSi = YinSi;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityYinSiZhengCeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYinSiZhengCeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYinSiZhengCeBinding>inflateInternal(inflater, R.layout.activity_yin_si_zheng_ce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYinSiZhengCeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the two-argument inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYinSiZhengCeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree stands alone and gets no parent layout parameters.
    return ViewDataBinding.<ActivityYinSiZhengCeBinding>inflateInternal(inflater, R.layout.activity_yin_si_zheng_ce, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_yin_si_zheng_ce layout.
   */
  public static ActivityYinSiZhengCeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYinSiZhengCeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds. The cast narrows its general
    // return type.
    return (ActivityYinSiZhengCeBinding)bind(component, view, R.layout.activity_yin_si_zheng_ce);
  }
}
