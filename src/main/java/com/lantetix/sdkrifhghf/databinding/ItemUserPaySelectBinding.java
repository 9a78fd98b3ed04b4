/*
 * Declares the binding type for the pay method popup. It holds references to the two option rows,
 * the title text and each option's text, and offers static factories that inflate
 * item_user_pay_select or wrap a root that is already inflated. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with R.layout.item_user_pay_select. Each
 * view field is final and assigned exactly once in the constructor.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

/**
 * Views of the pay method popup: its title and the two options, each a row with a text.
 */
public abstract class ItemUserPaySelectBinding extends ViewDataBinding {
  /**
   * Row of the first option; its text is textType1.
   */
  @NonNull
  public final LinearLayout linearType1;

  /**
   * Row of the second option; its text is textType2.
   */
  @NonNull
  public final LinearLayout linearType2;

  /**
   * Title text of the popup.
   */
  @NonNull
  public final TextView textPayName;

  @NonNull
  public final TextView textType1;

  @NonNull
  public final TextView textType2;

  /**
   * The arguments must arrive in the order linearType1, linearType2, textPayName, textType1,
   * textType2.
   */
  protected ItemUserPaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearType1, LinearLayout linearType2, TextView textPayName, TextView textType1,
      TextView textType2) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearType1 = linearType1;
    this.linearType2 = linearType2;
    this.textPayName = textPayName;
    this.textType1 = textType1;
    this.textType2 = textType2;
  }

  @NonNull
  public static ItemUserPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot behave as in LayoutInflater.inflate; with attachToRoot false, the
    // popup is returned unattached.
    return ViewDataBinding.<ItemUserPaySelectBinding>inflateInternal(inflater, R.layout.item_user_pay_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the layout's root gets no parent layout parameters.
    return ViewDataBinding.<ItemUserPaySelectBinding>inflateInternal(inflater, R.layout.item_user_pay_select, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_user_pay_select layout.
   */
  public static ItemUserPaySelectBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserPaySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by the layout id; its result is cast to this type.
    return (ItemUserPaySelectBinding)bind(component, view, R.layout.item_user_pay_select);
  }
}
