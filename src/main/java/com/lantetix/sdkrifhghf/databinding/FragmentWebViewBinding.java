/*
 * Holds the views of the web tab layout and its view model variable, and offers factories that
 * build a binding either by inflating the layout or by attaching to an already inflated view. The
 * overloads that take a component pass the fragment_web_view layout id to the binding library,
 * which picks the concrete subclass. The shorter overloads only add the default component. A
 * subclass supplies setViewModel and passes the views it looked up to the constructor.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.manhua.comic.view.ScrollWebView;
import com.zalrator.manhua.ui.fragment.web.WebViewModel;
import com.lantetix.sdkrifhghf.R;

/**
 * Views of the web tab: the status bar spacer, the web view and the bottom tool bar with its
 * back, forward, home and refresh buttons.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomTools;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibGo;

  @NonNull
  public final ImageButton ibHome;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final View viewTool;

  @NonNull
  public final ScrollWebView webview;

  @Bindable
  protected WebViewModel mViewModel;

  /**
   * The arguments must arrive in the order bottomTools, ibBack, ibGo, ibHome, ibRefresh, viewTool,
   * webview.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomTools, ImageButton ibBack, ImageButton ibGo, ImageButton ibHome,
      ImageButton ibRefresh, View viewTool, ScrollWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTools = bottomTools;
    this.ibBack = ibBack;
    this.ibGo = ibGo;
    this.ibHome = ibHome;
    this.ibRefresh = ibRefresh;
    this.viewTool = viewTool;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_web_view layout.
   */
  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from fragment_web_view, because another layout id yields
    // another binding type.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
