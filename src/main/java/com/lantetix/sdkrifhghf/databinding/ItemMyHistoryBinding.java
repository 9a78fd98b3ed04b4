/*
 * Base binding for the history item layout, exposing a RadiusImageView2 cover and two TextViews
 * for the chapter and comic names. Each static inflate and bind overload routes to ViewDataBinding
 * with the item_my_history layout id, filling in DataBindingUtil's default component when none is
 * given. The subclass passes the three views through the protected constructor, which stores them
 * in final fields.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.manhua.comic.view.RadiusImageView2;
import com.lantetix.sdkrifhghf.R;

public abstract class ItemMyHistoryBinding extends ViewDataBinding {
  /**
   * Final, so the same image view for the life of the binding.
   */
  @NonNull
  public final RadiusImageView2 image;

  @NonNull
  public final TextView textChapterName;

  @NonNull
  public final TextView textComicName;

  /**
   * Both TextView parameters share a type, so passing them swapped would compile but bind the
   * chapter text to the comic name field; the order is image, chapter, comic.
   */
  protected ItemMyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView2 image, TextView textChapterName, TextView textComicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textChapterName = textChapterName;
    this.textComicName = textComicName;
  }

  @NonNull
  public static ItemMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds; the result is returned as this type.
    return ViewDataBinding.<ItemMyHistoryBinding>inflateInternal(inflater, R.layout.item_my_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemMyHistoryBinding>inflateInternal(inflater, R.layout.item_my_history, null, false, component);
  }

  @NonNull
  public static ItemMyHistoryBinding bind(@NonNull View view) {
    // For a view already inflated from item_my_history; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_my_history.
    return (ItemMyHistoryBinding)bind(component, view, R.layout.item_my_history);
  }
}
