package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.sdkrifhghf.R;

/**
 * Views of dialog_move_group, the popup that moves collected comics to a group.
 */
public abstract class DialogMoveGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout linearNewGroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textManage;

  /**
   * No LiveData is observed, so the subclass passes 0 for _localFieldCount.
   */
  protected DialogMoveGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, LinearLayout linearNewGroup, RecyclerView recycler, TextView textManage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.linearNewGroup = linearNewGroup;
    this.recycler = recycler;
    this.textManage = textManage;
  }

  @NonNull
  public static DialogMoveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMoveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoveGroupBinding>inflateInternal(inflater, R.layout.dialog_move_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMoveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMoveGroupBinding>inflateInternal(inflater, R.layout.dialog_move_group, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_move_group layout.
   */
  @NonNull
  public static DialogMoveGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMoveGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMoveGroupBinding)bind(component, view, R.layout.dialog_move_group);
  }
}
