/*
 * Declares the view references and the nullable view model for the new home library layout, plus
 * static factories that produce the concrete binding. The inflate overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call inflateInternal with R.layout.fragment_new_home_library. bind does the same for a view that
 * is already inflated. The concrete subclass supplies setViewModel and the rebind logic, and
 * getViewModel only returns whatever was last stored in mViewModel.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrator.manhua.ui.fragment.library.NewHomeLibraryViewModel;
import com.lantetix.sdkrifhghf.R;

public abstract class FragmentNewHomeLibraryBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final Button btnCancelSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final ViewPager2 page;

  @NonNull
  public final RelativeLayout relativeTopBar;

  @NonNull
  public final TextView textComic;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textNovel;

  @NonNull
  public final TextView textSearch;

  @Bindable
  protected NewHomeLibraryViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in a final field, and the subclass decides which mapped
   * slot supplies which view. _localFieldCount tells the base class how many observable objects it
   * must be able to track.
   */
  protected FragmentNewHomeLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View a, Button btnCancelSearch, EditText etSearch,
      ImageView ivMore, LinearLayout linearSearch, ViewPager2 page, RelativeLayout relativeTopBar,
      TextView textComic, TextView textEdit, TextView textNovel, TextView textSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.btnCancelSearch = btnCancelSearch;
    this.etSearch = etSearch;
    this.ivMore = ivMore;
    this.linearSearch = linearSearch;
    this.page = page;
    this.relativeTopBar = relativeTopBar;
    this.textComic = textComic;
    this.textEdit = textEdit;
    this.textNovel = textNovel;
    this.textSearch = textSearch;
  }

  /**
   * Implementations must store the model and schedule a rebind, so that the search field follows
   * the new model's data.
   */
  public abstract void setViewModel(@Nullable NewHomeLibraryViewModel viewModel);

  @Nullable
  public NewHomeLibraryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewHomeLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. When attachToRoot is true, the inflated tree is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHomeLibraryBinding>inflateInternal(inflater, R.layout.fragment_new_home_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHomeLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHomeLibraryBinding>inflateInternal(inflater, R.layout.fragment_new_home_library, null, false, component);
  }

  public static FragmentNewHomeLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHomeLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_new_home_library.
    return (FragmentNewHomeLibraryBinding)bind(component, view, R.layout.fragment_new_home_library);
  }
}
