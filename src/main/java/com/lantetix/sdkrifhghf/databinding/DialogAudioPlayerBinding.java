/*
 * Abstract binding for the dialog_audio_player layout. It offers static factories that inflate the
 * layout or bind an existing view from it. Overloads without a component use DataBindingUtil's
 * default component, and the deprecated overloads give the layout id to the library. The library
 * creates the concrete subclass registered for that id.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

/**
 * Binding of dialog_audio_player. The layout has only its root, so there are no view fields.
 */
public abstract class DialogAudioPlayerBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count are recorded, because the layout contributes no
   * views.
   */
  protected DialogAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioPlayerBinding>inflateInternal(inflater, R.layout.dialog_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is attached nowhere.
    return ViewDataBinding.<DialogAudioPlayerBinding>inflateInternal(inflater, R.layout.dialog_audio_player, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_audio_player layout.
   */
  public static DialogAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the library's general result.
    return (DialogAudioPlayerBinding)bind(component, view, R.layout.dialog_audio_player);
  }
}
