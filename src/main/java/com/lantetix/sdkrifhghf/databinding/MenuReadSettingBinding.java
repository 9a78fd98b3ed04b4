/*
 * Declares the view handles for the reading-settings menu layout menu_read_setting, together with
 * the static entry points that create them. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing view through
 * ViewDataBinding.bind. In both cases the data binding library builds the concrete subclass, whose
 * constructor passes the views into the protected constructor here. Overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil's default component. Each handle is
 * a final field set once in that constructor.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because it holds no binding logic of its own; the concrete subclass fills the fields
 * and runs the bind passes.
 */
public abstract class MenuReadSettingBinding extends ViewDataBinding {

    /**
     * Four of the style choices are held as CircleImageView, while ivCustomStyle below is a plain
     * ImageView.
     */
    @NonNull
    public final com.zalrator.manhua.novel.view.custom.CircleImageView ivBlueDeepStyle;

    @NonNull
    public final com.zalrator.manhua.novel.view.custom.CircleImageView ivBreenStyle;

    @NonNull
    public final com.zalrator.manhua.novel.view.custom.CircleImageView ivCommonStyle;

    @NonNull
    public final android.widget.ImageView ivCustomStyle;

    @NonNull
    public final com.zalrator.manhua.novel.view.custom.CircleImageView ivLeatherStyle;

    /**
     * Line-spacing options 2 to 4 show an image, while options 0 and 1 show text through
     * tvLineSpacing0 and tvLineSpacing1. Each option also has its own llLineSpacing container.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLineSpacing2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLineSpacing3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLineSpacing4;

    @NonNull
    public final com.zalrator.manhua.novel.view.custom.CircleImageView ivProtectEyeStyle;

    @NonNull
    public final android.widget.LinearLayout llIntent;

    @NonNull
    public final android.widget.LinearLayout llLineSpacing0;

    @NonNull
    public final android.widget.LinearLayout llLineSpacing1;

    @NonNull
    public final android.widget.LinearLayout llLineSpacing2;

    @NonNull
    public final android.widget.LinearLayout llLineSpacing3;

    @NonNull
    public final android.widget.LinearLayout llLineSpacing4;

    @NonNull
    public final android.widget.TextView readTvAutoPage;

    @NonNull
    public final android.widget.TextView readTvHvScreen;

    @NonNull
    public final android.widget.TextView readTvMoreSetting;

    @NonNull
    public final android.widget.TextView readTvPageMode;

    @NonNull
    public final android.widget.TextView tvIncreaseTextSize;

    @NonNull
    public final android.widget.TextView tvIntent;

    @NonNull
    public final android.widget.TextView tvLineSpacing0;

    @NonNull
    public final android.widget.TextView tvLineSpacing1;

    @NonNull
    public final android.widget.TextView tvReduceTextSize;

    @NonNull
    public final android.widget.TextView tvSwitchSt;

    @NonNull
    public final android.widget.TextView tvTextFont;

    @NonNull
    public final android.widget.TextView tvTextSize;

    @NonNull
    public final android.view.View vwNavigationBar;

    /**
     * With a non-null root and attachToRoot true, the inflated view is added to root. With a null
     * root the flag has no effect and the XML root's layout params are not applied, following
     * LayoutInflater's rules.
     */
    @NonNull
    public static MenuReadSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is taken as Object and handed to inflateInternal together with the
     * menu_read_setting layout id; the returned binding is cast to this type.
     */
    @NonNull
    @Deprecated
    public static MenuReadSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MenuReadSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lantetix.sdkrifhghf.R.layout.menu_read_setting, root, attachToRoot, component);
    }
    @NonNull
    public static MenuReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuReadSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MenuReadSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lantetix.sdkrifhghf.R.layout.menu_read_setting, null, false, component);
    }
    /**
     * The view must be the root of a menu_read_setting layout, because the library matches the
     * view's layout tag before building the binding.
     */
    public static MenuReadSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuReadSettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MenuReadSettingBinding)bind(component, view, com.lantetix.sdkrifhghf.R.layout.menu_read_setting);
    }
    /**
     * The parameters follow the fields' alphabetical order, not the layout's order. A subclass
     * must pass views in exactly this order, since many neighbouring parameters share a type and a
     * swap would still compile.
     */
    protected MenuReadSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.zalrator.manhua.novel.view.custom.CircleImageView ivBlueDeepStyle
    , com.zalrator.manhua.novel.view.custom.CircleImageView ivBreenStyle
    , com.zalrator.manhua.novel.view.custom.CircleImageView ivCommonStyle
    , android.widget.ImageView ivCustomStyle
    , com.zalrator.manhua.novel.view.custom.CircleImageView ivLeatherStyle
    , androidx.appcompat.widget.AppCompatImageView ivLineSpacing2
    , androidx.appcompat.widget.AppCompatImageView ivLineSpacing3
    , androidx.appcompat.widget.AppCompatImageView ivLineSpacing4
    , com.zalrator.manhua.novel.view.custom.CircleImageView ivProtectEyeStyle
    , android.widget.LinearLayout llIntent
    , android.widget.LinearLayout llLineSpacing0
    , android.widget.LinearLayout llLineSpacing1
    , android.widget.LinearLayout llLineSpacing2
    , android.widget.LinearLayout llLineSpacing3
    , android.widget.LinearLayout llLineSpacing4
    , android.widget.TextView readTvAutoPage
    , android.widget.TextView readTvHvScreen
    , android.widget.TextView readTvMoreSetting
    , android.widget.TextView readTvPageMode
    , android.widget.TextView tvIncreaseTextSize
    , android.widget.TextView tvIntent
    , android.widget.TextView tvLineSpacing0
    , android.widget.TextView tvLineSpacing1
    , android.widget.TextView tvReduceTextSize
    , android.widget.TextView tvSwitchSt
    , android.widget.TextView tvTextFont
    , android.widget.TextView tvTextSize
    , android.view.View vwNavigationBar
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks, and the library
        // sizes its listener storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBlueDeepStyle = ivBlueDeepStyle;
        this.ivBreenStyle = ivBreenStyle;
        this.ivCommonStyle = ivCommonStyle;
        this.ivCustomStyle = ivCustomStyle;
        this.ivLeatherStyle = ivLeatherStyle;
        this.ivLineSpacing2 = ivLineSpacing2;
        this.ivLineSpacing3 = ivLineSpacing3;
        this.ivLineSpacing4 = ivLineSpacing4;
        this.ivProtectEyeStyle = ivProtectEyeStyle;
        this.llIntent = llIntent;
        this.llLineSpacing0 = llLineSpacing0;
        this.llLineSpacing1 = llLineSpacing1;
        this.llLineSpacing2 = llLineSpacing2;
        this.llLineSpacing3 = llLineSpacing3;
        this.llLineSpacing4 = llLineSpacing4;
        this.readTvAutoPage = readTvAutoPage;
        this.readTvHvScreen = readTvHvScreen;
        this.readTvMoreSetting = readTvMoreSetting;
        this.readTvPageMode = readTvPageMode;
        this.tvIncreaseTextSize = tvIncreaseTextSize;
        this.tvIntent = tvIntent;
        this.tvLineSpacing0 = tvLineSpacing0;
        this.tvLineSpacing1 = tvLineSpacing1;
        this.tvReduceTextSize = tvReduceTextSize;
        this.tvSwitchSt = tvSwitchSt;
        this.tvTextFont = tvTextFont;
        this.tvTextSize = tvTextSize;
        this.vwNavigationBar = vwNavigationBar;
    }
}
