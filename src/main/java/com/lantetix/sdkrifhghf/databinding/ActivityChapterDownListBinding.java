/*
 * Declares the binding for the chapter download list layout: public fields for its seven views, a
 * bindable ChapterDownListViewModel, and static inflate and bind factories that all resolve to
 * R.layout.activity_chapter_down_list. The view fields are set once in the constructor from views
 * the subclass supplies, and the subclass also implements setViewModel.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.manhua.comic.ui.down.comic.ChapterDownListViewModel;
import com.zalrator.manhua.comic.view.IconButton;
import com.lantetix.sdkrifhghf.R;

public abstract class ActivityChapterDownListBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected ChapterDownListViewModel mViewModel;

    public final View a;
    public final Button btnDeleteDown;
    public final Button btnEdit;
    public final IconButton btnSelectAll;
    public final LinearLayout linearBottomMenu;
    public final RecyclerView rv;
    public final Toolbar toolbar;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
     * already cast, and the final fields never change afterwards.
     */
    protected ActivityChapterDownListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View a, Button btnDeleteDown, Button btnEdit, IconButton btnSelectAll
        , LinearLayout linearBottomMenu, RecyclerView rv, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.btnDeleteDown = btnDeleteDown;
        this.btnEdit = btnEdit;
        this.btnSelectAll = btnSelectAll;
        this.linearBottomMenu = linearBottomMenu;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ChapterDownListViewModel viewModel);

    @Nullable
    public ChapterDownListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; with a non-null root and attachToRoot true, the
     * inflated layout is added to root.
     */
    @NonNull
    public static ActivityChapterDownListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChapterDownListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChapterDownListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chapter_down_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the root view
     * itself.
     */
    @NonNull
    public static ActivityChapterDownListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChapterDownListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChapterDownListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chapter_down_list, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    @NonNull
    public static ActivityChapterDownListBinding bind(@NonNull View view) {
        return com.lantetix.sdkrifhghf.databinding.ActivityChapterDownListBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChapterDownListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChapterDownListBinding)bind(component, view, R.layout.activity_chapter_down_list);
    }
}
