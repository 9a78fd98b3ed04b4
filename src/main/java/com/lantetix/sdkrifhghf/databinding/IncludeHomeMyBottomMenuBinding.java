/*
 * Gives typed access to the id-carrying views of the include_home_my_bottom_menu layout: six
 * LinearLayout rows and one TextView. Callers get an instance from inflate, which builds the
 * layout through ViewDataBinding.inflateInternal, or from bind, which wraps a view that is already
 * inflated. Each non-deprecated overload only supplies the default DataBindingComponent and
 * forwards to its deprecated twin. The class is abstract, so the concrete object is the subclass
 * the data binding library picks for this layout id.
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
 * Binding for include_home_my_bottom_menu, included by fragment_home_my.
 */
public abstract class IncludeHomeMyBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearEditName;

  @NonNull
  public final LinearLayout linearEditPassword;

  @NonNull
  public final LinearLayout linearEscLogin;

  @NonNull
  public final LinearLayout linearMail;

  @NonNull
  public final LinearLayout linearManagerDown;

  @NonNull
  public final LinearLayout linearManagerNight;

  @NonNull
  public final TextView textNight;

  /**
   * The subclass has already looked up each view argument, and this constructor stores each one as
   * given; _localFieldCount sizes the base class's table of observed fields.
   */
  protected IncludeHomeMyBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearEditName, LinearLayout linearEditPassword, LinearLayout linearEscLogin, LinearLayout linearMail, LinearLayout linearManagerDown, LinearLayout linearManagerNight, TextView textNight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearEditName = linearEditName;
    this.linearEditPassword = linearEditPassword;
    this.linearEscLogin = linearEscLogin;
    this.linearMail = linearMail;
    this.linearManagerDown = linearManagerDown;
    this.linearManagerNight = linearManagerNight;
    this.textNight = textNight;
  }

  @NonNull
  public static IncludeHomeMyBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeHomeMyBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeMyBottomMenuBinding>inflateInternal(inflater, R.layout.include_home_my_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHomeMyBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned binding's root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeHomeMyBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeMyBottomMenuBinding>inflateInternal(inflater, R.layout.include_home_my_bottom_menu, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_home_my_bottom_menu layout, since that layout id is what
   * selects the binding built.
   */
  @NonNull
  public static IncludeHomeMyBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeHomeMyBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id passed here, and the cast relies on
    // that choice being this type.
    return (IncludeHomeMyBottomMenuBinding)bind(component, view, R.layout.include_home_my_bottom_menu);
  }
}
