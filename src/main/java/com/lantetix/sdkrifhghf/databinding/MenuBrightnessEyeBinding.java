/*
 * Holds typed references to the seven views of the menu_brightness_eye layout: two CircleCheckBox
 * views, two LinearLayout rows, two seek bars and a navigation-bar view. The constructor stores
 * each reference once in a final field, so callers read the views and wire them up directly. The
 * class itself attaches no listeners and holds no values. Every static inflate and bind overload
 * resolves to the binding library with this layout's id, either inflating a new tree or wrapping
 * one that already exists.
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

public abstract class MenuBrightnessEyeBinding extends ViewDataBinding {
    /**
     * cbFollowSys and llFollowSys are distinct views, filled by the subclass from different ids;
     * the same holds for cbProtectEye and llProtectEye.
     */
    @NonNull
    public final com.zalrator.manhua.novel.view.CircleCheckBox cbFollowSys;
    @NonNull
    public final com.zalrator.manhua.novel.view.CircleCheckBox cbProtectEye;
    @NonNull
    public final android.widget.LinearLayout llFollowSys;
    @NonNull
    public final android.widget.LinearLayout llProtectEye;
    /**
     * The two seek bars are exposed as they are; their range and progress come from the layout and
     * from callers, not from this class.
     */
    @NonNull
    public final android.widget.SeekBar sbBrightnessProgress;
    @NonNull
    public final android.widget.SeekBar sbProtectEye;
    @NonNull
    public final View vwNavigationBar;

    /**
     * The arguments must come in this order, because a subclass casts each slot of its bindings
     * array and passes it in this position. Swapping two views of the same type would compile and
     * silently exchange them.
     */
    protected MenuBrightnessEyeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.zalrator.manhua.novel.view.CircleCheckBox cbFollowSys
        , com.zalrator.manhua.novel.view.CircleCheckBox cbProtectEye
        , android.widget.LinearLayout llFollowSys
        , android.widget.LinearLayout llProtectEye
        , android.widget.SeekBar sbBrightnessProgress
        , android.widget.SeekBar sbProtectEye
        , View vwNavigationBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbFollowSys = cbFollowSys;
        this.cbProtectEye = cbProtectEye;
        this.llFollowSys = llFollowSys;
        this.llProtectEye = llProtectEye;
        this.sbBrightnessProgress = sbBrightnessProgress;
        this.sbProtectEye = sbProtectEye;
        this.vwNavigationBar = vwNavigationBar;
    }

    @NonNull
    public static MenuBrightnessEyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuBrightnessEyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that the library builds for
        // it, cast to this type by the type argument.
        return ViewDataBinding
                .<MenuBrightnessEyeBinding>inflateInternal(inflater, R.layout.menu_brightness_eye, root, attachToRoot, component);
    }

    @NonNull
    public static MenuBrightnessEyeBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with DataBindingUtil's default component, as every non-deprecated overload here
        // does.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuBrightnessEyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MenuBrightnessEyeBinding>inflateInternal(inflater, R.layout.menu_brightness_eye, null, false, component);
    }





    public static MenuBrightnessEyeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuBrightnessEyeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree of this layout rather than inflating a new one; the cast
        // narrows the base-class result.
        return (MenuBrightnessEyeBinding)bind(component, view, R.layout.menu_brightness_eye);
    }
}
