/*
 * Declares the view references, the nullable view model and the nullable fragment for the comic
 * search layout, plus static factories for the concrete binding. Factories without a component
 * argument forward DataBindingUtil's default component to the deprecated overloads. Those
 * overloads inflate or bind R.layout.fragment_search_comic through ViewDataBinding. The subclass
 * implements setViewModel and setFragment and applies their values in its rebind pass, while the
 * getters only return the stored fields.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.manhua.ui.search.comic.SearchComicFragment;
import com.zalrator.manhua.ui.search.comic.SearchComicViewModel;
import com.lantetix.sdkrifhghf.R;

public abstract class FragmentSearchComicBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linearProgress;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass reads the keyword text and the progress visibility from this model.
   */
  @Bindable
  protected SearchComicViewModel mViewModel;

  /**
   * Kept so that a search button click can call back into it. It may be null, and clicks then do
   * nothing.
   */
  @Bindable
  protected SearchComicFragment mFragment;

  /**
   * Views are stored in final fields exactly as passed. The subclass decides which mapped slot
   * fills which parameter.
   */
  protected FragmentSearchComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, EditText etSearch, LinearLayout linearProgress, LinearLayout llSearch,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.linearProgress = linearProgress;
    this.llSearch = llSearch;
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable SearchComicViewModel viewModel);

  @Nullable
  public SearchComicViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable SearchComicFragment fragment);

  @Nullable
  public SearchComicFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSearchComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies the layout params.
    return ViewDataBinding.<FragmentSearchComicBinding>inflateInternal(inflater, R.layout.fragment_search_comic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentSearchComicBinding>inflateInternal(inflater, R.layout.fragment_search_comic, null, false, component);
  }

  public static FragmentSearchComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentSearchComicBinding)bind(component, view, R.layout.fragment_search_comic);
  }
}
