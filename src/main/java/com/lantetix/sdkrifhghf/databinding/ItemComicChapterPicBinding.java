package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;
import com.zalrator.manhua.comic.view.AdjustImageView;

/**
 * Views of item_comic_chapter_pic: one page of a comic chapter.
 */
public abstract class ItemComicChapterPicBinding extends ViewDataBinding {
  @NonNull
  public final AdjustImageView image;

  /**
   * No LiveData is observed, so the subclass passes 0 for _localFieldCount.
   */
  protected ItemComicChapterPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdjustImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemComicChapterPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemComicChapterPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComicChapterPicBinding>inflateInternal(inflater, R.layout.item_comic_chapter_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComicChapterPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemComicChapterPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComicChapterPicBinding>inflateInternal(inflater, R.layout.item_comic_chapter_pic, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_comic_chapter_pic layout.
   */
  @NonNull
  public static ItemComicChapterPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemComicChapterPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComicChapterPicBinding)bind(component, view, R.layout.item_comic_chapter_pic);
  }
}
