/*
 * Abstract binding for R.layout.activity_create_group that exposes the bar view, the etGroup
 * EditText, and the tvCancel and tvDone TextViews, with no bindable variable. The inflate and bind
 * overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * concrete subclass fills the four fields through the protected constructor.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

public abstract class ActivityCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final View bar;

  @NonNull
  public final EditText etGroup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  protected ActivityCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, EditText etGroup, TextView tvCancel, TextView tvDone) {
    // The concrete binding passes 0 here, since this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.etGroup = etGroup;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityCreateGroupBinding>inflateInternal(inflater, R.layout.activity_create_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached root without parent layout params.
    return ViewDataBinding.<ActivityCreateGroupBinding>inflateInternal(inflater, R.layout.activity_create_group, null, false, component);
  }

  public static ActivityCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_create_group.
    return (ActivityCreateGroupBinding)bind(component, view, R.layout.activity_create_group);
  }
}
