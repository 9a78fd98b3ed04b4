/*
 * Declares the typed holder for the fragment_home_my layout: a header, a settings icon and a
 * settings label, a background container, three nested bindings for included sub-layouts, and a
 * view-model slot. The static inflate and bind helpers pass the layout resource to the
 * ViewDataBinding base, which builds the concrete subclass. The nested bindings are created along
 * with it, so callers reach the included views through those fields rather than looking them up.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrator.manhua.ui.fragment.my.HomeMyViewModel;
import com.lantetix.sdkrifhghf.R;

public abstract class FragmentHomeMyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Nested binding for an included layout. Its own views are reached through it, not directly from
   * this class.
   */
  @NonNull
  public final IncludeHomeMyBottomMenuBinding includeHomeMyBottomMenu;

  @NonNull
  public final IncludeHomeMyHistoryBinding includeHomeMyHistory;

  @NonNull
  public final IncludeHomeMyUserVipBinding includeHomeMyUserVip;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llBg1;

  @NonNull
  public final TextView tvSetting;

  /**
   * Null until setViewModel is called on the concrete subclass.
   */
  @Bindable
  protected HomeMyViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields, which differs from their slot order in
   * the subclass's bindings array.
   */
  protected FragmentHomeMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, IncludeHomeMyBottomMenuBinding includeHomeMyBottomMenu,
      IncludeHomeMyHistoryBinding includeHomeMyHistory,
      IncludeHomeMyUserVipBinding includeHomeMyUserVip, ImageView ivSetting, LinearLayout llBg1,
      TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.includeHomeMyBottomMenu = includeHomeMyBottomMenu;
    this.includeHomeMyHistory = includeHomeMyHistory;
    this.includeHomeMyUserVip = includeHomeMyUserVip;
    this.ivSetting = ivSetting;
    this.llBg1 = llBg1;
    this.tvSetting = tvSetting;
  }

  public abstract void setViewModel(@Nullable HomeMyViewModel viewModel);

  @Nullable
  public HomeMyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentHomeMyBinding>inflateInternal(inflater, R.layout.fragment_home_my, null, false, component);
  }

  public static FragmentHomeMyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_home_my, which the layout id passed to the
    // base selects.
    return (FragmentHomeMyBinding)bind(component, view, R.layout.fragment_home_my);
  }
}
