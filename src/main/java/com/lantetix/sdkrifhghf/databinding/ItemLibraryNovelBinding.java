/*
 * Gives typed access to the views of the item_library_novel layout that carry ids: the nine final
 * fields are set once by the constructor, which the binding library's concrete subclass calls with
 * the views it found in the inflated layout. Each static inflate or bind overload either passes
 * DataBindingUtil's default component on to its deprecated sibling or hands
 * R.layout.item_library_novel to ViewDataBinding, which builds the concrete binding.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;
import com.zalrator.manhua.comic.view.RadiusImageView2;

/**
 * Holds the views of item_library_novel that carry ids.
 */
public abstract class ItemLibraryNovelBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView2 image;

  @NonNull
  public final ImageView imageNews;

  @NonNull
  public final ImageButton ivCancelCollect;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textHistory;

  @NonNull
  public final TextView textNewChapter;

  @NonNull
  public final TextView textNotRead;

  @NonNull
  public final TextView textSource;

  @NonNull
  public final TextView textTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the views
   * arrive in the declared order of the fields they fill.
   */
  protected ItemLibraryNovelBinding(Object _bindingComponent, View _root, int _localFieldCount, RadiusImageView2 image, ImageView imageNews, ImageButton ivCancelCollect, TextView textAuthor, TextView textHistory, TextView textNewChapter, TextView textNotRead, TextView textSource, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageNews = imageNews;
    this.ivCancelCollect = ivCancelCollect;
    this.textAuthor = textAuthor;
    this.textHistory = textHistory;
    this.textNewChapter = textNewChapter;
    this.textNotRead = textNotRead;
    this.textSource = textSource;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemLibraryNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set app-wide through DataBindingUtil, and null when
    // nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLibraryNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the item is not added to root, but root still
    // supplies the layout params of the item's root view, as a RecyclerView item needs.
    return ViewDataBinding.<ItemLibraryNovelBinding>inflateInternal(inflater, R.layout.item_library_novel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLibraryNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLibraryNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the item's root view gets no parent layout params until it is added to a
    // parent.
    return ViewDataBinding.<ItemLibraryNovelBinding>inflateInternal(inflater, R.layout.item_library_novel, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_library_novel layout, since that layout id is what
   * selects the binding built.
   */
  @NonNull
  public static ItemLibraryNovelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLibraryNovelBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id, so it is narrowed here to
    // this type.
    return (ItemLibraryNovelBinding)bind(component, view, R.layout.item_library_novel);
  }
}
