/*
 * Declares typed access to the menu_auto_page layout: a seek bar, two text views and a
 * navigation-bar view, each stored once in the constructor and read directly by callers. Instances
 * come from the static inflate or bind factories. Each factory passes this layout's id to the
 * binding library, which supplies the concrete subclass. Callers that pass no component get
 * DataBindingUtil's default one.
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

public abstract class MenuAutoPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.SeekBar sbAutoScrollProgress;
    @NonNull
    public final android.widget.TextView tvAutoScrollSpeed;
    @NonNull
    public final android.widget.TextView tvExitAutoPage;
    @NonNull
    public final View vwNavigationBar;

    /**
     * The four view arguments arrive already cast by a subclass; _localFieldCount tells the base
     * class how many observable fields it must be ready to watch.
     */
    protected MenuAutoPageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.SeekBar sbAutoScrollProgress
        , android.widget.TextView tvAutoScrollSpeed
        , android.widget.TextView tvExitAutoPage
        , View vwNavigationBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbAutoScrollProgress = sbAutoScrollProgress;
        this.tvAutoScrollSpeed = tvAutoScrollSpeed;
        this.tvExitAutoPage = tvExitAutoPage;
        this.vwNavigationBar = vwNavigationBar;
    }

    @NonNull
    public static MenuAutoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root; when it is false, root
        // only supplies layout parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuAutoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<MenuAutoPageBinding>inflateInternal(inflater, R.layout.menu_auto_page, root, attachToRoot, component);
    }

    @NonNull
    public static MenuAutoPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuAutoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach give a detached root with no layout parameters from a
        // container, so the caller must add it somewhere itself.
        return ViewDataBinding.<MenuAutoPageBinding>inflateInternal(inflater, R.layout.menu_auto_page, null, false, component);
    }





    public static MenuAutoPageBinding bind(@NonNull View view) {
        // bind wraps a view tree that was already inflated from this layout instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuAutoPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit cast narrows the base-class result to this binding type.
        return (MenuAutoPageBinding)bind(component, view, R.layout.menu_auto_page);
    }
}
