/*
 * Typed holder for the fragment_library_novel layout, exposing a linear container, a RecyclerView
 * and a refresh container as fields. Unlike the other bindings here it declares no view-model
 * variable, so after inflate or bind the caller works with the views alone. The static helpers
 * pass the layout resource to the ViewDataBinding base, which builds the concrete subclass.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.sdkrifhghf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLibraryNovelBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout linearNotCollection;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * There is no view-model parameter or field; the local field count is the only binding state
   * passed to the base.
   */
  protected FragmentLibraryNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearNotCollection, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNotCollection = linearNotCollection;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentLibraryNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_library_novel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLibraryNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentLibraryNovelBinding>inflateInternal(inflater, R.layout.fragment_library_novel, null, false, component);
  }

  public static FragmentLibraryNovelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibraryNovelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_library_novel, which the layout id passed to
    // the base selects.
    return (FragmentLibraryNovelBinding)bind(component, view, R.layout.fragment_library_novel);
  }
}
