/*
 * Exposes the four id views of item_search_novel_default_ui as public final fields and offers
 * static ways to obtain a binding for it. The inflate overloads fill in the default
 * DataBindingComponent and all end in inflateInternal with this layout id. The bind overloads go
 * through the base bind with the same id. Fields are set once in the constructor and never change
 * afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.manhua.comic.view.FlowViewGroup;
import com.lantetix.sdkrifhghf.R;

/**
 * Views of the novel search tab's default panel: the recommended keywords with their change
 * button, and the search history list with its clear button.
 */
public abstract class ItemSearchNovelDefaultUiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHistoryDelete;

  @NonNull
  public final Button btnRecommendChange;

  /**
   * Its type must match the cast the subclass applies to the mapped slot for fvg_recommend.
   */
  @NonNull
  public final FlowViewGroup fvgRecommend;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * The arguments must arrive in the order btnHistoryDelete, btnRecommendChange, fvgRecommend,
   * rvHistory.
   */
  protected ItemSearchNovelDefaultUiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnHistoryDelete, Button btnRecommendChange,
      FlowViewGroup fvgRecommend, RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnRecommendChange = btnRecommendChange;
    this.fvgRecommend = fvgRecommend;
    this.rvHistory = rvHistory;
  }

  @NonNull
  public static ItemSearchNovelDefaultUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchNovelDefaultUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout inflated and the binding class created. With
    // attachToRoot false, root only supplies layout parameters and the view stays unattached.
    return ViewDataBinding.<ItemSearchNovelDefaultUiBinding>inflateInternal(inflater, R.layout.item_search_novel_default_ui, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchNovelDefaultUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no LayoutParams from its layout_
    // attributes until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchNovelDefaultUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give the same result as the three-argument overload called
    // with null and false.
    return ViewDataBinding.<ItemSearchNovelDefaultUiBinding>inflateInternal(inflater, R.layout.item_search_novel_default_ui, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_search_novel_default_ui layout.
   */
  public static ItemSearchNovelDefaultUiBinding bind(@NonNull View view) {
    // Uses the default component, like the plain inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchNovelDefaultUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's layout tag against this layout id, and a view from another
    // layout makes it throw instead of returning a binding.
    return (ItemSearchNovelDefaultUiBinding)bind(component, view, R.layout.item_search_novel_default_ui);
  }
}
