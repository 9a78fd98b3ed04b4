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
 * Binding for include_home_my_user_vip, included by fragment_home_my.
 */
public abstract class IncludeHomeMyUserVipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearNoLogin;

  @NonNull
  public final LinearLayout linearUser;

  @NonNull
  public final TextView textGoLogin;

  @NonNull
  public final TextView textTagMsgVip;

  @NonNull
  public final TextView textUser;

  @NonNull
  public final TextView textUsername;

  protected IncludeHomeMyUserVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearNoLogin, LinearLayout linearUser, TextView textGoLogin, TextView textTagMsgVip, TextView textUser, TextView textUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoLogin = linearNoLogin;
    this.linearUser = linearUser;
    this.textGoLogin = textGoLogin;
    this.textTagMsgVip = textTagMsgVip;
    this.textUser = textUser;
    this.textUsername = textUsername;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static IncludeHomeMyUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeHomeMyUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeMyUserVipBinding>inflateInternal(inflater, R.layout.include_home_my_user_vip, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHomeMyUserVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeHomeMyUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeMyUserVipBinding>inflateInternal(inflater, R.layout.include_home_my_user_vip, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_home_my_user_vip layout, since that layout id is what
   * selects the binding built.
   */
  @NonNull
  public static IncludeHomeMyUserVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeHomeMyUserVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeHomeMyUserVipBinding)bind(component, view, R.layout.include_home_my_user_vip);
  }
}
