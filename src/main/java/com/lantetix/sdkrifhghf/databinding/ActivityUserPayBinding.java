/*
 * Holds the activity_user_pay views that the screen reaches directly, plus a @Bindable
 * UserPayViewModel slot. It offers inflate and bind entry points, which pass
 * R.layout.activity_user_pay to ViewDataBinding. A subclass implements setViewModel and passes the
 * views to the protected constructor in a fixed order. getViewModel returns the last model set, or
 * null before one is.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zalrator.manhua.ui.pay.UserPayViewModel;
import com.lantetix.sdkrifhghf.R;

/**
 * Views of the QR pay screen: the price, QR image, expiry text and the three buttons, the loading
 * overlay with its spinner and text, and the toolbar.
 */
public abstract class ActivityUserPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLoading;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final TextView textLoading;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected UserPayViewModel mViewModel;

  /**
   * The arguments must arrive in the order btnDone, btnKeep, btnOpen, image, linearLoading,
   * linearMain, loading, textLoading, textPrice, textTime, toolbar.
   */
  protected ActivityUserPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, Button btnKeep, Button btnOpen, ImageView image, LinearLayout linearLoading,
      LinearLayout linearMain, SpinKitView loading, TextView textLoading, TextView textPrice,
      TextView textTime, Toolbar toolbar) {
    // _localFieldCount is the number of fields the subclass observes, and sizes the base class's
    // table for them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnKeep = btnKeep;
    this.btnOpen = btnOpen;
    this.image = image;
    this.linearLoading = linearLoading;
    this.linearMain = linearMain;
    this.loading = loading;
    this.textLoading = textLoading;
    this.textPrice = textPrice;
    this.textTime = textTime;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the concrete binding decides which views follow the model.
   */
  public abstract void setViewModel(@Nullable UserPayViewModel viewModel);

  @Nullable
  public UserPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets the binding mapper build the concrete binding;
    // with attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityUserPayBinding>inflateInternal(inflater, R.layout.activity_user_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches binding.getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPayBinding>inflateInternal(inflater, R.layout.activity_user_pay, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_user_pay layout.
   */
  public static ActivityUserPayBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_user_pay without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the layout id up through DataBindingUtil and casts the result to this type.
    return (ActivityUserPayBinding)bind(component, view, R.layout.activity_user_pay);
  }
}
