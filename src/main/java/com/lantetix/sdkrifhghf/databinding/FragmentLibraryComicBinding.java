/*
 * Declares the typed holder for the fragment_library_comic layout: two RecyclerViews, a refresh
 * container, a linear container, a bottom container with three icon buttons, two further views,
 * and a view-model slot. The static inflate and bind helpers pass the layout resource to the
 * ViewDataBinding base, which builds the concrete subclass. That subclass's executeBindings sets
 * the bottom container's visibility from the view model.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.manhua.comic.view.IconButton;
import com.zalrator.manhua.ui.fragment.library.comic.ComicViewModel;
import com.lantetix.sdkrifhghf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLibraryComicBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View a1;

  @NonNull
  public final View a2;

  @NonNull
  public final IconButton btnGroup;

  @NonNull
  public final IconButton btnSelectAll;

  @NonNull
  public final IconButton cancelCollect;

  /**
   * The only view in this layout with a bound expression. The subclass sets its visibility from
   * the view model.
   */
  @NonNull
  public final ConstraintLayout clEditBottom;

  @NonNull
  public final LinearLayout linearNotCollection;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * Null until setViewModel runs. The subclass's setViewModel also schedules a rebind, so
   * assigning a view model updates the bottom container.
   */
  @Bindable
  protected ComicViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields, not their slot order in the subclass's
   * bindings array.
   */
  protected FragmentLibraryComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a1, View a2, IconButton btnGroup, IconButton btnSelectAll,
      IconButton cancelCollect, ConstraintLayout clEditBottom, LinearLayout linearNotCollection,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a1 = a1;
    this.a2 = a2;
    this.btnGroup = btnGroup;
    this.btnSelectAll = btnSelectAll;
    this.cancelCollect = cancelCollect;
    this.clEditBottom = clEditBottom;
    this.linearNotCollection = linearNotCollection;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rvGroup = rvGroup;
  }

  public abstract void setViewModel(@Nullable ComicViewModel viewModel);

  @Nullable
  public ComicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLibraryComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_library_comic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLibraryComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentLibraryComicBinding>inflateInternal(inflater, R.layout.fragment_library_comic, null, false, component);
  }

  public static FragmentLibraryComicBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibraryComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_library_comic, which the layout id passed to
    // the base selects.
    return (FragmentLibraryComicBinding)bind(component, view, R.layout.fragment_library_comic);
  }
}
