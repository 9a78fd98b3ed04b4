/*
 * Base binding for a search result item, exposing a cover image and four TextViews plus a
 * SearchComicBean variable. A caller sets the bean through the abstract setBean, which the shown
 * subclass uses to store the value and schedule a rebind that fills the texts. Each static inflate
 * and bind overload reaches ViewDataBinding with the item_search_comic layout id, supplying
 * DataBindingUtil's default component when none is given.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.manhua.comic.view.RadiusImageView;
import com.zalrator.manhua.ui.search.comic.SearchComicBean;
import com.lantetix.sdkrifhghf.R;

public abstract class ItemSearchComicBinding extends ViewDataBinding {
  /**
   * The cover view; the shown subclass never writes to it, so the image must be set by whoever
   * holds this binding.
   */
  @NonNull
  public final RadiusImageView ivComicCover;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textComicName;

  @NonNull
  public final TextView textSourceCount;

  /**
   * Status text, filled from the bean's status LiveData.
   */
  @NonNull
  public final TextView textState;

  /**
   * In the shown subclass it is written by setBean, which also notifies property id 2; assigning
   * it directly skips both the notification and the rebind.
   */
  @Bindable
  protected SearchComicBean mBean;

  /**
   * The two name and author TextViews share a type with the others, so argument order must be
   * exactly cover, author, name, source count, state.
   */
  protected ItemSearchComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivComicCover, TextView textAuthor, TextView textComicName,
      TextView textSourceCount, TextView textState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComicCover = ivComicCover;
    this.textAuthor = textAuthor;
    this.textComicName = textComicName;
    this.textSourceCount = textSourceCount;
    this.textState = textState;
  }

  /**
   * Null is accepted; the texts are then rebuilt from null values.
   */
  public abstract void setBean(@Nullable SearchComicBean bean);

  @Nullable
  public SearchComicBean getBean() {
    // Returns the last bean passed to setBean, or null if none was set.
    return mBean;
  }

  @NonNull
  public static ItemSearchComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSearchComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built; the result is typed as this class.
    return ViewDataBinding.<ItemSearchComicBinding>inflateInternal(inflater, R.layout.item_search_comic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSearchComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ItemSearchComicBinding>inflateInternal(inflater, R.layout.item_search_comic, null, false, component);
  }

  @NonNull
  public static ItemSearchComicBinding bind(@NonNull View view) {
    // For a view already inflated from item_search_comic; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSearchComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_search_comic.
    return (ItemSearchComicBinding)bind(component, view, R.layout.item_search_comic);
  }
}
