/*
 * Base binding for the move-group item layout, exposing its one TextView as name. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * item_move_group layout id, substituting DataBindingUtil's default component when the caller
 * gives none. Subclasses supply the view through the protected constructor.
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

import com.lantetix.sdkrifhghf.R;

public abstract class ItemMoveGroupBinding extends ViewDataBinding {
  /**
   * Final, so it refers to the same TextView for the life of the binding.
   */
  @NonNull
  public final TextView name;

  /**
   * The local field count is passed straight to ViewDataBinding; a subclass that observes nothing
   * passes 0.
   */
  protected ItemMoveGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static ItemMoveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMoveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library builds; the result is then typed as this
    // class.
    return ViewDataBinding.<ItemMoveGroupBinding>inflateInternal(inflater, R.layout.item_move_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMoveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ItemMoveGroupBinding>inflateInternal(inflater, R.layout.item_move_group, null, false, component);
  }

  @NonNull
  public static ItemMoveGroupBinding bind(@NonNull View view) {
    // For a view already inflated from item_move_group; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMoveGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_move_group; a view from another layout would yield
    // a different binding type.
    return (ItemMoveGroupBinding)bind(component, view, R.layout.item_move_group);
  }
}
