/*
 * Declares the typed view holder for the fragment_home_find_page layout, with its views as fields
 * and a view-model slot. The static inflate and bind helpers pass the layout resource to the
 * ViewDataBinding base, which builds the concrete subclass and returns it. Callers then supply the
 * view model through setViewModel and read it back through getViewModel.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.manhua.ui.fragment.homefind.page.HomeFindPageViewModel;
import com.lantetix.sdkrifhghf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeFindPageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged, so
   * it stays null until a view model is set.
   */
  @Bindable
  protected HomeFindPageViewModel mViewModel;

  /**
   * Receives views the subclass has already located. The local field count tells the base how many
   * observable sources it must track.
   */
  protected FragmentHomeFindPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable HomeFindPageViewModel viewModel);

  @Nullable
  public HomeFindPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeFindPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFindPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated tree is
    // returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_find_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeFindPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFindPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<FragmentHomeFindPageBinding>inflateInternal(inflater, R.layout.fragment_home_find_page, null, false, component);
  }

  public static FragmentHomeFindPageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFindPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_home_find_page, since that layout id selects
    // the binding the base builds before the cast.
    return (FragmentHomeFindPageBinding)bind(component, view, R.layout.fragment_home_find_page);
  }
}
