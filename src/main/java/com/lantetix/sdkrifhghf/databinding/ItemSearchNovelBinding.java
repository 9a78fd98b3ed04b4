/*
 * Gives typed access to a novel search item's cover image and four text views, plus the
 * SearchNovelBean shown in them. setBean is abstract, and the subclass implements it to store the
 * bean and schedule a rebind. getBean returns whatever was last stored. inflate builds
 * item_search_novel, and bind wraps a tree that is already inflated, both through ViewDataBinding
 * with DataBindingUtil's default component unless one is given.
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
import com.zalrator.manhua.ui.search.novel.SearchNovelBean;
import com.lantetix.sdkrifhghf.R;

public abstract class ItemSearchNovelBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView ivComicCover;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textComicName;

  @NonNull
  public final TextView textSourceCount;

  @NonNull
  public final TextView textState;

  @Bindable
  protected SearchNovelBean mBean;

  /**
   * The subclass passes the five views in this parameter order after the base records the root and
   * the count of observed fields.
   */
  protected ItemSearchNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations are expected to store the bean in mBean and request a rebind. null is
   * accepted.
   */
  public abstract void setBean(@Nullable SearchNovelBean bean);

  @Nullable
  public SearchNovelBean getBean() {
    // Returns the last bean set, or null before any setBean call.
    return mBean;
  }

  @NonNull
  public static ItemSearchNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSearchNovelBinding>inflateInternal(inflater, R.layout.item_search_novel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the tree.
    return ViewDataBinding.<ItemSearchNovelBinding>inflateInternal(inflater, R.layout.item_search_novel, null, false, component);
  }

  public static ItemSearchNovelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchNovelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_search_novel.
    return (ItemSearchNovelBinding)bind(component, view, R.layout.item_search_novel);
  }
}
