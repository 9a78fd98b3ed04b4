/*
 * Abstract binding for the comic history screen, tied to R.layout.activity_comic_history: it holds
 * seven final view references (refresh layout, list, bottom bar, delete and select-all buttons,
 * toolbar and view a) and a bindable ComicHistoryViewModel. The inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, keyed by that
 * layout id. The concrete subclass returned fills the fields and implements setViewModel, and
 * callers set the model after inflating.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.manhua.comic.ui.history.ComicHistoryViewModel;
import com.lantetix.sdkrifhghf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityComicHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSelectAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null before that
   * call.
   */
  @Bindable
  protected ComicHistoryViewModel mViewModel;

  /**
   * The parameter order must match the casts the concrete binding passes. It passes 1 as
   * _localFieldCount for its single observed LiveData.
   */
  protected ActivityComicHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a, Button btnDelete, Button btnSelectAll, LinearLayout llBottom,
      SmartRefreshLayout refreshLayout, RecyclerView rv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ComicHistoryViewModel viewModel);

  @Nullable
  public ComicHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityComicHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, so the view is inflated with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComicHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated root
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComicHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComicHistoryBinding>inflateInternal(inflater, R.layout.activity_comic_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComicHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ActivityComicHistoryBinding>inflateInternal(inflater, R.layout.activity_comic_history, null, false, component);
  }

  public static ActivityComicHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view that is already inflated, and the cast assumes that view came from
    // activity_comic_history.
    return (ActivityComicHistoryBinding)bind(component, view, R.layout.activity_comic_history);
  }
}
