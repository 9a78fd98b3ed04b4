/*
 * Base binding for the library popup menu layout, exposing three Buttons for history, download
 * management and comic group management. Each static inflate and bind overload reaches
 * ViewDataBinding with the item_popup_library_more layout id, using DataBindingUtil's default
 * component when none is passed. The subclass fills the three final fields through the protected
 * constructor.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

public abstract class ItemPopupLibraryMoreBinding extends ViewDataBinding {
  /**
   * Final fields: the same Button instances for the life of the binding.
   */
  @NonNull
  public final Button menuHistory;

  @NonNull
  public final Button menuManageDown;

  @NonNull
  public final Button menuManageGroupComic;

  /**
   * All three parameters are Buttons, so a swapped order would compile but wire the wrong menu
   * entries; the order is history, download, group.
   */
  protected ItemPopupLibraryMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button menuHistory, Button menuManageDown,
      Button menuManageGroupComic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuHistory = menuHistory;
    this.menuManageDown = menuManageDown;
    this.menuManageGroupComic = menuManageGroupComic;
  }

  @NonNull
  public static ItemPopupLibraryMoreBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemPopupLibraryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built; the result is typed as this class.
    return ViewDataBinding.<ItemPopupLibraryMoreBinding>inflateInternal(inflater, R.layout.item_popup_library_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupLibraryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPopupLibraryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root,
    // such as into a popup.
    return ViewDataBinding.<ItemPopupLibraryMoreBinding>inflateInternal(inflater, R.layout.item_popup_library_more, null, false, component);
  }

  @NonNull
  public static ItemPopupLibraryMoreBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPopupLibraryMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_popup_library_more.
    return (ItemPopupLibraryMoreBinding)bind(component, view, R.layout.item_popup_library_more);
  }
}
