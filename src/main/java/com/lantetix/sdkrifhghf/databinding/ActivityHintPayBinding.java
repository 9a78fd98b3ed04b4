/*
 * Declares the two views of the activity_hint_pay layout and the static entry points that produce
 * a binding for it. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms. Those call inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_hint_pay, and the library picks the concrete subclass by that layout id.
 * The constructor is therefore reached only through a subclass, which supplies the views it found.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

/**
 * Views of the pay hint screen: the hint image and the button under it.
 */
public abstract class ActivityHintPayBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found by the btn id.
   */
  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView image;

  /**
   * The arguments must arrive in the order btn, image.
   */
  protected ActivityHintPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, ImageView image) {
    // The base class sizes its observer slots from the local field count, and the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.image = image;
  }

  @NonNull
  public static ActivityHintPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on every call, so a component set later through
    // DataBindingUtil is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHintPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHintPayBinding>inflateInternal(inflater, R.layout.activity_hint_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHintPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHintPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityHintPayBinding>inflateInternal(inflater, R.layout.activity_hint_pay, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_hint_pay layout.
   */
  public static ActivityHintPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHintPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHintPayBinding)bind(component, view, R.layout.activity_hint_pay);
  }
}
