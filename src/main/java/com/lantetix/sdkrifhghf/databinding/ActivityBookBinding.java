/*
 * Holds a typed field for each view of activity_book plus the BookViewModel variable, and offers
 * the static ways to get a binding. Each inflate overload ends in ViewDataBinding.inflateInternal
 * and each bind overload ends in ViewDataBinding.bind, both with R.layout.activity_book. Overloads
 * that take no component fill in DataBindingUtil's default component. ActivityBookBindingImpl
 * supplies the views in a fixed order and implements setViewModel, which writes mViewModel and
 * schedules the rebind that sets loadView's visibility.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lantetix.sdkrifhghf.R;
import com.zalrator.manhua.comic.ui.book.BookViewModel;

/**
 * Views of activity_book, the comic detail screen. Only loadView is bound: its visibility
 * follows BookViewModel.loginViewData. BookActivity sets the other views.
 */
public abstract class ActivityBookBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final Button btnRead;

  @NonNull
  public final CardView cardDown;

  @NonNull
  public final CardView cardSort;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final Button efaBtnMore;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout linearCollect;

  /**
   * The subclass takes this view from bindings[1], found by its binding tag rather than an id, and
   * it is the only view whose state executeBindings sets.
   */
  @NonNull
  public final SpinKitView loadView;

  @NonNull
  public final RecyclerView rvTestChapter;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textCollection;

  @NonNull
  public final TextView textHistory;

  @NonNull
  public final TextView textIntro;

  @NonNull
  public final TextView textNewChapter;

  @NonNull
  public final TextView textSort;

  @NonNull
  public final TextView textSourceName;

  @NonNull
  public final TextView textState;

  /**
   * An AppCompat Toolbar, not android.widget.Toolbar; the subclass casts bindings[3] to this
   * class, so the layout must use it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through setViewModel, so getViewModel returns null until a model has been set.
   */
  @Bindable
  protected BookViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes (1, for
   * loginViewData). The view arguments must arrive in exactly this order.
   */
  protected ActivityBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ad, Button btnMore, Button btnRead, CardView cardDown, CardView cardSort,
      ConstraintLayout clBar, Button efaBtnMore, ImageView imgCollection, ImageView imgCover,
      LinearLayout linearCollect, SpinKitView loadView, RecyclerView rvTestChapter,
      RecyclerView rvType, TextView textAuthor, TextView textCollection, TextView textHistory,
      TextView textIntro, TextView textNewChapter, TextView textSort, TextView textSourceName,
      TextView textState, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored in declaration order; swapping two of the same type, such as the three
    // Buttons, still compiles but wires the wrong view.
    this.ad = ad;
    this.btnMore = btnMore;
    this.btnRead = btnRead;
    this.cardDown = cardDown;
    this.cardSort = cardSort;
    this.clBar = clBar;
    this.efaBtnMore = efaBtnMore;
    this.imgCollection = imgCollection;
    this.imgCover = imgCover;
    this.linearCollect = linearCollect;
    this.loadView = loadView;
    this.rvTestChapter = rvTestChapter;
    this.rvType = rvType;
    this.textAuthor = textAuthor;
    this.textCollection = textCollection;
    this.textHistory = textHistory;
    this.textIntro = textIntro;
    this.textNewChapter = textNewChapter;
    this.textSort = textSort;
    this.textSourceName = textSourceName;
    this.textState = textState;
    this.toolbar = toolbar;
  }

  /**
   * In the subclass this sets mViewModel, marks dirty flag 0x2 and requests a rebind, so loadView
   * re-reads the new model's loginViewData.
   */
  public abstract void setViewModel(@Nullable BookViewModel viewModel);

  @Nullable
  public BookViewModel getViewModel() {
    // Returns the field directly, so it reflects the last setViewModel call even before pending
    // bindings have run.
    return mViewModel;
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as default, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_book into root, attaching it only when
    // attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<ActivityBookBinding>inflateInternal(inflater, R.layout.activity_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated view stays unattached, and the caller adds getRoot() to its
    // container.
    return ViewDataBinding.<ActivityBookBinding>inflateInternal(inflater, R.layout.activity_book, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_book layout.
   */
  @NonNull
  public static ActivityBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout id, so the cast holds only for a view
    // inflated from activity_book.
    return (ActivityBookBinding)bind(component, view, R.layout.activity_book);
  }
}
