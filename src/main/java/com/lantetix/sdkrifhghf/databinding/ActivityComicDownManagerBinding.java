/*
 * Abstract binding for the comic download manager screen, tied to
 * R.layout.activity_comic_down_manager: it holds six final view references and a bindable
 * ComicDownViewModel. The inflate overloads all end in ViewDataBinding.inflateInternal and the
 * bind overloads in ViewDataBinding.bind, keyed by that layout id. The object they return is a
 * concrete subclass that fills the view fields through the protected constructor and implements
 * setViewModel. A caller inflates or binds first and then sets the model, which the subclass reads
 * on its next view refresh.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.manhua.comic.ui.down.comic.ComicDownViewModel;
import com.zalrator.manhua.comic.view.IconButton;
import com.lantetix.sdkrifhghf.R;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ActivityComicDownManagerBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final IconButton btnSwitch;

  @NonNull
  public final SpinKitView loadView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass's setViewModel writes this field, so it stays null, and getViewModel returns
   * null, until a model is set.
   */
  @Bindable
  protected ComicDownViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class reserves; the concrete binding
   * passes 2.
   */
  protected ActivityComicDownManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a, Button btnEdit, IconButton btnSwitch, SpinKitView loadView, RecyclerView rv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.btnEdit = btnEdit;
    this.btnSwitch = btnSwitch;
    this.loadView = loadView;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ComicDownViewModel viewModel);

  @Nullable
  public ComicDownViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityComicDownManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent registered with DataBindingUtil and inflates with no
    // parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComicDownManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComicDownManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComicDownManagerBinding>inflateInternal(inflater, R.layout.activity_comic_down_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComicDownManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view gets no parent layout params when it is inflated.
    return ViewDataBinding.<ActivityComicDownManagerBinding>inflateInternal(inflater, R.layout.activity_comic_down_manager, null, false, component);
  }

  public static ActivityComicDownManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicDownManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_comic_down_manager, because the layout
    // id selects the binding class.
    return (ActivityComicDownManagerBinding)bind(component, view, R.layout.activity_comic_down_manager);
  }
}
