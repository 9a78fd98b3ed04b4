/*
 * Binds the activity_novel_list layout. It exposes five views as final fields (a toolbar, a sort
 * label, a RecyclerView, an image button and a SpinKitView loader) and holds one bindable
 * NovelListViewModel. Every static inflate and bind factory ends in a ViewDataBinding helper
 * called with R.layout.activity_novel_list. The subclass ActivityNovelListBindingImpl fills the
 * fields from the mapped views and implements setViewModel.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.manhua.novel.ui.list.NovelListViewModel;
import com.lantetix.sdkrifhghf.R;
import com.github.ybq.android.spinkit.SpinKitView;

@SuppressWarnings("unchecked")
public abstract class ActivityNovelListBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton ibPosition;

    @NonNull
    public final SpinKitView loadView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView textSort;

    @NonNull
    public final Toolbar toolbarBookList;

    /**
     * Backing field for the layout's view model variable. Only the subclass's setViewModel writes
     * it, so getViewModel returns null until a view model has been set.
     */
    @Bindable
    protected NovelListViewModel mViewModel;

    /**
     * The subclass passes views already cast from its mapped-bindings array, so each field is
     * assigned once here and cannot change afterwards.
     */
    protected ActivityNovelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton ibPosition, SpinKitView loadView, RecyclerView rv, TextView textSort,
        Toolbar toolbarBookList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibPosition = ibPosition;
        this.loadView = loadView;
        this.rv = rv;
        this.textSort = textSort;
        this.toolbarBookList = toolbarBookList;
    }

    public abstract void setViewModel(@Nullable NovelListViewModel viewModel);

    @Nullable
    public NovelListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNovelListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNovelListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. With a null root, the
        // tree is inflated without parent layout params.
        return ViewDataBinding.<ActivityNovelListBinding>inflateInternal(inflater, R.layout.activity_novel_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNovelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNovelListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place
        // binding.getRoot() itself, for example through setContentView.
        return ViewDataBinding.<ActivityNovelListBinding>inflateInternal(inflater, R.layout.activity_novel_list, null, false, component);
    }

    public static ActivityNovelListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNovelListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_novel_list inflation. The cast holds because
        // the lookup is keyed by that layout id.
        return (ActivityNovelListBinding)bind(component, view, R.layout.activity_novel_list);
    }
}
