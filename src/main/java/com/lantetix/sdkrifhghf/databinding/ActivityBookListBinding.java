package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.sdkrifhghf.R;
import com.zalrator.manhua.comic.ui.book.list.BookListViewModel;

/**
 * Views of activity_book_list, the full chapter list of a comic. The view model is stored but
 * nothing is bound from it.
 */
public abstract class ActivityBookListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibPosition;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textSort;

  @NonNull
  public final Toolbar toolbarBookList;

  /**
   * Written only through setViewModel, so getViewModel returns null until a model has been set.
   */
  @Bindable
  protected BookListViewModel mViewModel;

  /**
   * No LiveData is observed, so the subclass passes 0 for _localFieldCount.
   */
  protected ActivityBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibPosition, RecyclerView rv, TextView textSort, Toolbar toolbarBookList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibPosition = ibPosition;
    this.rv = rv;
    this.textSort = textSort;
    this.toolbarBookList = toolbarBookList;
  }

  public abstract void setViewModel(@Nullable BookListViewModel viewModel);

  @Nullable
  public BookListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookListBinding>inflateInternal(inflater, R.layout.activity_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookListBinding>inflateInternal(inflater, R.layout.activity_book_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_book_list layout.
   */
  @NonNull
  public static ActivityBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBookListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookListBinding)bind(component, view, R.layout.activity_book_list);
  }
}
