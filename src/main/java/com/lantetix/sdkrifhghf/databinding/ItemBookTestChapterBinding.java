/*
 * Exposes the four id-bearing views of a chapter row as final fields and offers static factories
 * that either inflate item_book_test_chapter or bind a root that was already inflated. Each
 * factory without a component argument calls its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins pass the layout id to ViewDataBinding, which
 * picks the concrete binding for that layout.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

/**
 * Holds the views of one item_book_test_chapter row: a dot icon, the chapter name, a prompt (such
 * as "最后一章") and a downloaded mark. The comic and novel chapter lists share this row.
 */
public abstract class ItemBookTestChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView textChapterName;

  @NonNull
  public final TextView textChapterPrompt;

  @NonNull
  public final TextView textIsDown;

  /**
   * Subclasses pass in views they have already looked up. The fields are final, so each keeps
   * pointing to the same view for the life of the row.
   */
  protected ItemBookTestChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItem, TextView textChapterName, TextView textChapterPrompt, TextView textIsDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.textChapterName = textChapterName;
    this.textChapterPrompt = textChapterPrompt;
    this.textIsDown = textIsDown;
  }

  /**
   * Passing the parent with attachToRoot false turns the root's layout_ attributes into layout
   * parameters without adding the view to the parent.
   */
  @NonNull
  public static ItemBookTestChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookTestChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding class is created.
    return ViewDataBinding.<ItemBookTestChapterBinding>inflateInternal(inflater, R.layout.item_book_test_chapter, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout parameters, so the
   * caller must set them if they matter.
   */
  @NonNull
  public static ItemBookTestChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookTestChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookTestChapterBinding>inflateInternal(inflater, R.layout.item_book_test_chapter, null, false, component);
  }

  /**
   * Use this when the row view was inflated elsewhere. It passes along the default component held
   * by DataBindingUtil, which may be null.
   */
  public static ItemBookTestChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookTestChapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout, or the cast fails.
    return (ItemBookTestChapterBinding)bind(component, view, R.layout.item_book_test_chapter);
  }
}
