/*
 * Exposes the novel detail layout's views as public final fields and stores a bindable
 * NovelDetailViewModel, with static inflate and bind entry points fixed to the layout
 * activity_novel_detail. The implementation resolves every view once at construction and passes
 * them through the protected constructor. Callers then reach views such as btnRead or
 * rvTestChapter directly. setViewModel is left to the subclass, and getViewModel returns the
 * stored field.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.manhua.comic.view.MaxHeightRecyclerView;
import com.zalrator.manhua.comic.view.RadiusImageView;
import com.zalrator.manhua.novel.ui.detail.NovelDetailViewModel;
import com.lantetix.sdkrifhghf.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityNovelDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final Button btnRead;

  @NonNull
  public final CardView cardSort;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final Button efaBtnMore;

  @NonNull
  public final LinearLayout fumiAd;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final RadiusImageView imgCover;

  @NonNull
  public final LinearLayout linearBookBar;

  @NonNull
  public final LinearLayout linearBookBarContent;

  @NonNull
  public final LinearLayout linearCollect;

  @NonNull
  public final SpinKitView loadView;

  @NonNull
  public final MaxHeightRecyclerView rvTestChapter;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textCollection;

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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vBookBar;

  /**
   * Protected so the subclass's setViewModel can assign it; it stays null until a view model is
   * set.
   */
  @Bindable
  protected NovelDetailViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, and the implementation must pass
   * its lookup-array entries in this same order. Swapping two views of the same type, such as the
   * Buttons btnMore, btnRead and efaBtnMore, would still compile but bind the wrong views.
   */
  protected ActivityNovelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnMore, Button btnRead, CardView cardSort, CoordinatorLayout cl,
      Button efaBtnMore, LinearLayout fumiAd, ImageView imgCollection, RadiusImageView imgCover,
      LinearLayout linearBookBar, LinearLayout linearBookBarContent, LinearLayout linearCollect,
      SpinKitView loadView, MaxHeightRecyclerView rvTestChapter, RecyclerView rvType,
      TextView textAuthor, TextView textCollection, TextView textIntro, TextView textNewChapter,
      TextView textSort, TextView textSourceName, TextView textState, Toolbar toolbar, View vBookBar) {
    // The field count is passed to ViewDataBinding unchanged; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnMore = btnMore;
    this.btnRead = btnRead;
    this.cardSort = cardSort;
    this.cl = cl;
    this.efaBtnMore = efaBtnMore;
    this.fumiAd = fumiAd;
    this.imgCollection = imgCollection;
    this.imgCover = imgCover;
    this.linearBookBar = linearBookBar;
    this.linearBookBarContent = linearBookBarContent;
    this.linearCollect = linearCollect;
    this.loadView = loadView;
    this.rvTestChapter = rvTestChapter;
    this.rvType = rvType;
    this.textAuthor = textAuthor;
    this.textCollection = textCollection;
    this.textIntro = textIntro;
    this.textNewChapter = textNewChapter;
    this.textSort = textSort;
    this.textSourceName = textSourceName;
    this.textState = textState;
    this.toolbar = toolbar;
    this.vBookBar = vBookBar;
  }

  public abstract void setViewModel(@Nullable NovelDetailViewModel viewModel);

  @Nullable
  public NovelDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNovelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false it is returned
    // detached.
    return ViewDataBinding.<ActivityNovelDetailBinding>inflateInternal(inflater, R.layout.activity_novel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNovelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false always gives a view without a parent.
    return ViewDataBinding.<ActivityNovelDetailBinding>inflateInternal(inflater, R.layout.activity_novel_detail, null, false, component);
  }

  public static ActivityNovelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNovelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with the activity_novel_detail id and casts the result, so the view must come from
    // that layout.
    return (ActivityNovelDetailBinding)bind(component, view, R.layout.activity_novel_detail);
  }
}
