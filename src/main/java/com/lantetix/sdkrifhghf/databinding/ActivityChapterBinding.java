/*
 * Abstract data-binding base for the activity_chapter layout. It holds a final reference to each
 * view the reader screen exposes, handed in by the generated subclass's constructor, along with
 * the bound view model. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a root that is already inflated. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent and delegates to its
 * deprecated Object-typed twin, so every entry point reaches the same ViewDataBinding call with
 * R.layout.activity_chapter. setViewModel is left to the subclass, and getViewModel only reads
 * mViewModel.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;
import com.zalrator.manhua.comic.ui.chapter.ChapterViewModel;
import com.zalrator.manhua.comic.view.DotPollingView;
import com.zalrator.manhua.comic.view.HorizontalSeekBarWithNumber;
import com.zalrator.manhua.comic.view.ZoomRecyclerView;

/**
 * Views of activity_chapter, the comic reader. The chapter name, page, address, progress and the
 * loading rows follow the LiveData of ChapterViewModel (see ActivityChapterBindingImpl); the
 * other views are driven by ChapterActivity.
 */
public abstract class ActivityChapterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChapters;

  @NonNull
  public final Button btnDown;

  @NonNull
  public final Button btnLastChapter;

  @NonNull
  public final Button btnLight;

  @NonNull
  public final Button btnNextChapter;

  @NonNull
  public final Button btnReplaceSource;

  @NonNull
  public final Button btnSource;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ConstraintLayout clBottomBarMain;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final LinearLayout linearChapterLoadingLast;

  @NonNull
  public final LinearLayout linearChapterLoadingNext;

  @NonNull
  public final LinearLayout linearLoading;

  @NonNull
  public final LinearLayout llChapterProgress;

  @NonNull
  public final LinearLayout llChapterUrl;

  @NonNull
  public final DotPollingView loading;

  @NonNull
  public final HorizontalSeekBarWithNumber progressChapter;

  @NonNull
  public final ZoomRecyclerView rvContent;

  @NonNull
  public final TextView textBottomChapterName;

  @NonNull
  public final TextView textChapterName;

  @NonNull
  public final TextView textChapterProgress;

  @NonNull
  public final TextView textChapterUrl;

  @NonNull
  public final TextView textComicName;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textLoading;

  @NonNull
  public final TextView textNowPage;

  @NonNull
  public final TextView textOpenUrl;

  @NonNull
  public final TextView textQuantityOfElectricity;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvSourceName;

  /**
   * Written only through setViewModel, so getViewModel returns null until a model has been set.
   */
  @Bindable
  protected ChapterViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes (7). The view
   * arguments must arrive in exactly this order.
   */
  protected ActivityChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChapters, Button btnDown, Button btnLastChapter, Button btnLight,
      Button btnNextChapter, Button btnReplaceSource, Button btnSource, ConstraintLayout clBottomBar,
      ConstraintLayout clBottomBarMain, ConstraintLayout clTopBar, ImageButton ibBack,
      ImageView imgCollection, ImageView ivNight, LinearLayout linearChapterLoadingLast,
      LinearLayout linearChapterLoadingNext, LinearLayout linearLoading,
      LinearLayout llChapterProgress, LinearLayout llChapterUrl, DotPollingView loading,
      HorizontalSeekBarWithNumber progressChapter, ZoomRecyclerView rvContent,
      TextView textBottomChapterName, TextView textChapterName, TextView textChapterProgress,
      TextView textChapterUrl, TextView textComicName, TextView textDetails, TextView textLoading,
      TextView textNowPage, TextView textOpenUrl, TextView textQuantityOfElectricity,
      TextView textTime, TextView tvSourceName) {
    // super registers the component, the root and the number of observed slots before any view
    // field is set. The assignments that follow only copy references and perform no lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChapters = btnChapters;
    this.btnDown = btnDown;
    this.btnLastChapter = btnLastChapter;
    this.btnLight = btnLight;
    this.btnNextChapter = btnNextChapter;
    this.btnReplaceSource = btnReplaceSource;
    this.btnSource = btnSource;
    this.clBottomBar = clBottomBar;
    this.clBottomBarMain = clBottomBarMain;
    this.clTopBar = clTopBar;
    this.ibBack = ibBack;
    this.imgCollection = imgCollection;
    this.ivNight = ivNight;
    this.linearChapterLoadingLast = linearChapterLoadingLast;
    this.linearChapterLoadingNext = linearChapterLoadingNext;
    this.linearLoading = linearLoading;
    this.llChapterProgress = llChapterProgress;
    this.llChapterUrl = llChapterUrl;
    this.loading = loading;
    this.progressChapter = progressChapter;
    this.rvContent = rvContent;
    this.textBottomChapterName = textBottomChapterName;
    this.textChapterName = textChapterName;
    this.textChapterProgress = textChapterProgress;
    this.textChapterUrl = textChapterUrl;
    this.textComicName = textComicName;
    this.textDetails = textDetails;
    this.textLoading = textLoading;
    this.textNowPage = textNowPage;
    this.textOpenUrl = textOpenUrl;
    this.textQuantityOfElectricity = textQuantityOfElectricity;
    this.textTime = textTime;
    this.tvSourceName = tvSourceName;
  }

  /**
   * Abstract, so how a new model reaches the views is decided by the generated subclass.
   * getViewModel below only reads the field and does not trigger any binding.
   */
  public abstract void setViewModel(@Nullable ChapterViewModel viewModel);

  @Nullable
  public ChapterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component installed app-wide, or null if
    // none was set. That value is passed unchanged into the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_chapter into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout typed as this class.
    return ViewDataBinding.<ActivityChapterBinding>inflateInternal(inflater, R.layout.activity_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned unattached, and the
    // layout_ attributes of its root are not resolved against any container.
    return ViewDataBinding.<ActivityChapterBinding>inflateInternal(inflater, R.layout.activity_chapter, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_chapter layout.
   */
  @NonNull
  public static ActivityChapterBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so a component installed app-wide
    // applies whether the view was inflated here or elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this view and R.layout.activity_chapter, and its
    // result is cast to this type.
    return (ActivityChapterBinding)bind(component, view, R.layout.activity_chapter);
  }
}
