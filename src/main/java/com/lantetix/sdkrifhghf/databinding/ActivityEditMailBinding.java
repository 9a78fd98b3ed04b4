/*
 * Abstract binding for R.layout.activity_edit_mail that holds the btnEdit Button, the etMail
 * EditText, the SpinKitView loadView and the toolbar, plus a bindable EditMailViewModel. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, keyed by that layout id. The concrete subclass fills the fields and
 * implements setViewModel, and callers set the model after inflating.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.manhua.ui.edit.mail.EditMailViewModel;
import com.lantetix.sdkrifhghf.R;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ActivityEditMailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEdit;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final SpinKitView loadView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected EditMailViewModel mViewModel;

  /**
   * The subclass must supply these four views in exactly this order from its mapped bindings.
   */
  protected ActivityEditMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEdit, EditText etMail, SpinKitView loadView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.etMail = etMail;
    this.loadView = loadView;
    this.toolbar = toolbar;
  }

  /**
   * getViewModel returns mViewModel, so an implementation has to store the model there for the
   * getter to see it.
   */
  public abstract void setViewModel(@Nullable EditMailViewModel viewModel);

  @Nullable
  public EditMailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent handling follows LayoutInflater.inflate: with attachToRoot false, only layout params
    // are taken from root.
    return ViewDataBinding.<ActivityEditMailBinding>inflateInternal(inflater, R.layout.activity_edit_mail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root detached and without parent layout params.
    return ViewDataBinding.<ActivityEditMailBinding>inflateInternal(inflater, R.layout.activity_edit_mail, null, false, component);
  }

  public static ActivityEditMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_edit_mail.
    return (ActivityEditMailBinding)bind(component, view, R.layout.activity_edit_mail);
  }
}
