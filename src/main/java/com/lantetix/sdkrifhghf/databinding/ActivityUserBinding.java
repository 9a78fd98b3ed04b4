/*
 * Holds the activity_user views that code outside the layout reaches directly, plus the @Bindable
 * UserViewModel slot. It also provides static inflate and bind entry points, all of which pass
 * R.layout.activity_user to ViewDataBinding. ActivityUserBindingImpl supplies setViewModel and
 * hands the views to the protected constructor in a fixed order. A caller first gets the binding
 * from inflate, which creates new views, or from bind, which wraps a tree that is already
 * inflated, and then sets the model; getViewModel returns whatever was set last, or null before
 * that.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.manhua.ui.user.UserViewModel;
import com.lantetix.sdkrifhghf.R;

/**
 * Views of activity_user that UserActivity uses directly: the user and VIP texts, the four pay
 * cards with their texts and buttons, the code-redeem button, the banner slot and the loading
 * overlay.
 */
public abstract class ActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCodePay;

  @NonNull
  public final Button btnCodeUse;

  @NonNull
  public final Button btnGgPay;

  @NonNull
  public final Button btnH5Pay;

  @NonNull
  public final Button btnWeixinPay;

  @NonNull
  public final CardView cardH5;

  @NonNull
  public final CardView cardType1;

  @NonNull
  public final CardView cardType2;

  @NonNull
  public final CardView cardType3;

  /**
   * Its visibility is written by the subclass from the model's linearLoadingData each time that
   * field is rebound, so a visibility set by hand lasts only until the next such rebind.
   */
  @NonNull
  public final LinearLayout linearLoading;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textCode1;

  @NonNull
  public final TextView textGg;

  @NonNull
  public final TextView textGg1;

  @NonNull
  public final TextView textH5;

  @NonNull
  public final TextView textH51;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textVipMsg;

  @NonNull
  public final TextView textWeixin;

  @NonNull
  public final TextView textWeixin1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass's setViewModel can store it; stays null until a model is set.
   */
  @Bindable
  protected UserViewModel mViewModel;

  /**
   * The arguments must arrive in the order btnCodePay, btnCodeUse, btnGgPay, btnH5Pay,
   * btnWeixinPay, cardH5, cardType1, cardType2, cardType3, linearLoading, rlAd, textCode,
   * textCode1, textGg, textGg1, textH5, textH51, textName, textVipMsg, textWeixin, textWeixin1,
   * toolbar.
   */
  protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCodePay, Button btnCodeUse, Button btnGgPay, Button btnH5Pay, Button btnWeixinPay,
      CardView cardH5, CardView cardType1, CardView cardType2, CardView cardType3,
      LinearLayout linearLoading, RelativeLayout rlAd, TextView textCode, TextView textCode1,
      TextView textGg, TextView textGg1, TextView textH5, TextView textH51, TextView textName,
      TextView textVipMsg, TextView textWeixin, TextView textWeixin1, Toolbar toolbar) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 5, one
    // per LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCodePay = btnCodePay;
    this.btnCodeUse = btnCodeUse;
    this.btnGgPay = btnGgPay;
    this.btnH5Pay = btnH5Pay;
    this.btnWeixinPay = btnWeixinPay;
    this.cardH5 = cardH5;
    this.cardType1 = cardType1;
    this.cardType2 = cardType2;
    this.cardType3 = cardType3;
    this.linearLoading = linearLoading;
    this.rlAd = rlAd;
    this.textCode = textCode;
    this.textCode1 = textCode1;
    this.textGg = textGg;
    this.textGg1 = textGg1;
    this.textH5 = textH5;
    this.textH51 = textH51;
    this.textName = textName;
    this.textVipMsg = textVipMsg;
    this.textWeixin = textWeixin;
    this.textWeixin1 = textWeixin1;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind rather than
   * updating the views at once.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the binding mapper for the concrete class; as
    // with LayoutInflater, when attachToRoot is false the parent only supplies layout params.
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself, for example through
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_user layout.
   */
  public static ActivityUserBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_user without a binding, such as one set
    // through setContentView(int).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the layout id up through DataBindingUtil and casts the result to this type.
    return (ActivityUserBinding)bind(component, view, R.layout.activity_user);
  }
}
