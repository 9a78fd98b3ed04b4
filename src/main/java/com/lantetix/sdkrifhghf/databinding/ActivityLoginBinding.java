/*
 * Holds typed references to the login screen's views and a bindable LoginViewModel, and offers
 * static inflate and bind entry points that all resolve to the layout resource activity_login. The
 * concrete subclass fills the view fields through the protected constructor and supplies
 * setViewModel. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which call into ViewDataBinding with this layout's id.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.manhua.ui.login.LoginViewModel;
import com.lantetix.sdkrifhghf.R;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final SpinKitView loadView;

  @NonNull
  public final TextView textForgot;

  @NonNull
  public final TextView textRegister;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass's setViewModel can write it and its executeBindings can read it;
   * getViewModel returns whatever was last stored, and null before any call.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The int is passed unchanged to ViewDataBinding; the implementation passes 3, one per LiveData
   * slot it observes. Each view arrives already cast from the lookup array and is stored once, so
   * the final fields stay fixed for the binding's life.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnRegister, EditText etPassword, EditText etUsername,
      SpinKitView loadView, TextView textForgot, TextView textRegister, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.loadView = loadView;
    this.textForgot = textForgot;
    this.textRegister = textRegister;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a null root with false gives a
    // detached view, as the overload further down always does.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the activity_login id, and the result is cast, so the
    // view must come from that layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
