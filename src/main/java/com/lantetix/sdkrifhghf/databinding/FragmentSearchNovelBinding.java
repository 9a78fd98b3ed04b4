/*
 * Declares the view references plus the nullable SearchNovelViewModel and SearchNovelFragment for
 * the novel search layout, along with static factories that create the concrete binding. The
 * overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call inflateInternal, or ViewDataBinding.bind, with
 * R.layout.fragment_search_novel. The subclass provides setViewModel and setFragment and applies
 * them in its rebind pass, while the getters only return the stored fields.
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

import com.zalrator.manhua.ui.search.novel.SearchNovelFragment;
import com.zalrator.manhua.ui.search.novel.SearchNovelViewModel;
import com.lantetix.sdkrifhghf.R;

public abstract class FragmentSearchNovelBinding extends ViewDataBinding {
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

  @Bindable
  protected SearchNovelViewModel mViewModel;

  /**
   * Nullable, so any use of it by the subclass must allow for it being absent.
   */
  @Bindable
  protected SearchNovelFragment mFragment;

  /**
   * Views are stored in final fields as passed. Which mapped slot fills each parameter is decided
   * by the subclass.
   */
  protected FragmentSearchNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, EditText etSearch, LinearLayout linearProgress, LinearLayout llSearch,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.linearProgress = linearProgress;
    this.llSearch = llSearch;
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable SearchNovelViewModel viewModel);

  @Nullable
  public SearchNovelViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable SearchNovelFragment fragment);

  @Nullable
  public SearchNovelFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSearchNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // provides the layout params.
    return ViewDataBinding.<FragmentSearchNovelBinding>inflateInternal(inflater, R.layout.fragment_search_novel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentSearchNovelBinding>inflateInternal(inflater, R.layout.fragment_search_novel, null, false, component);
  }

  public static FragmentSearchNovelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchNovelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentSearchNovelBinding)bind(component, view, R.layout.fragment_search_novel);
  }
}
