/*
 * Exposes the nine views of the menu_cumtomize_layout layout as final public fields: a
 * HorizontalListView, a CircleCheckBox, two AppCompatImageView views, four text views and a
 * navigation-bar view. A subclass finds the views in the inflated tree and passes them to the
 * protected constructor, which only stores them. Callers get an instance through inflate, which
 * creates the tree, or through bind, which wraps a tree that already exists. Both forward to the
 * binding library with this layout's id and, unless one is given, the default binding component.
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

public abstract class MenuCumtomizeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.zalrator.manhua.novel.view.HorizontalListView bgImgList;
    @NonNull
    public final com.zalrator.manhua.novel.view.CircleCheckBox cbShareLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBgColor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFontColor;
    /**
     * The four text views differ here only by name. This class attaches no listeners, so whatever
     * they do comes from the code that holds the binding.
     */
    @NonNull
    public final android.widget.TextView tvExportLayout;
    @NonNull
    public final android.widget.TextView tvImportLayout;
    @NonNull
    public final android.widget.TextView tvResetLayout;
    @NonNull
    public final android.widget.TextView tvSaveLayout;
    @NonNull
    public final View vwNavigationBar;

    /**
     * The parameters are ordered alphabetically by field name, which differs from the subclass's
     * slot order, so each argument must be matched by name as well as type.
     */
    protected MenuCumtomizeLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.zalrator.manhua.novel.view.HorizontalListView bgImgList
        , com.zalrator.manhua.novel.view.CircleCheckBox cbShareLayout
        , androidx.appcompat.widget.AppCompatImageView ivBgColor
        , androidx.appcompat.widget.AppCompatImageView ivFontColor
        , android.widget.TextView tvExportLayout
        , android.widget.TextView tvImportLayout
        , android.widget.TextView tvResetLayout
        , android.widget.TextView tvSaveLayout
        , View vwNavigationBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImgList = bgImgList;
        this.cbShareLayout = cbShareLayout;
        this.ivBgColor = ivBgColor;
        this.ivFontColor = ivFontColor;
        this.tvExportLayout = tvExportLayout;
        this.tvImportLayout = tvImportLayout;
        this.tvResetLayout = tvResetLayout;
        this.tvSaveLayout = tvSaveLayout;
        this.vwNavigationBar = vwNavigationBar;
    }

    @NonNull
    public static MenuCumtomizeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component; root may be null when attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuCumtomizeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<MenuCumtomizeLayoutBinding>inflateInternal(inflater, R.layout.menu_cumtomize_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MenuCumtomizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuCumtomizeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach mean the returned root is detached and gets no layout
        // parameters from a container.
        return ViewDataBinding.<MenuCumtomizeLayoutBinding>inflateInternal(inflater, R.layout.menu_cumtomize_layout, null, false, component);
    }





    public static MenuCumtomizeLayoutBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuCumtomizeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MenuCumtomizeLayoutBinding)bind(component, view, R.layout.menu_cumtomize_layout);
    }
}
