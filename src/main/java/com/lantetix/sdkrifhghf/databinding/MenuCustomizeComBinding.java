/*
 * Declares typed access to the 32 views of the menu_customize_com layout, for a caller that wires
 * listeners and reads values itself. Seven settings, named Bottom, Left, Line, Para, Right, Text
 * and Top, each get an Add and a Minus image view, a progress SeekBar and a spacing TextView.
 * Three more text views, tvNormalCom, tvTightCom and tvReset, plus a navigation-bar view complete
 * the set. The protected constructor stores each reference once. The static inflate and bind
 * overloads forward to the binding library with this layout's id, using the default component when
 * none is given.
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

public abstract class MenuCustomizeComBinding extends ViewDataBinding {
    /**
     * The fourteen image views come in Add and Minus pairs, one pair per setting name. Nothing
     * here connects a pair to its SeekBar, so any link between them lives in the code that holds
     * the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBottomAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBottomMinus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLeftAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLeftMinus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLineAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLineMinus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivParaAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivParaMinus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRightAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRightMinus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTextAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTextMinus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTopAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTopMinus;
    /**
     * The seven seek bars are stored as plain references; their range and current progress come
     * from the layout and from callers, never from this class.
     */
    @NonNull
    public final android.widget.SeekBar sbBottomProgress;
    @NonNull
    public final android.widget.SeekBar sbLeftProgress;
    @NonNull
    public final android.widget.SeekBar sbLineProgress;
    @NonNull
    public final android.widget.SeekBar sbParaProgress;
    @NonNull
    public final android.widget.SeekBar sbRightProgress;
    @NonNull
    public final android.widget.SeekBar sbTextProgress;
    @NonNull
    public final android.widget.SeekBar sbTopProgress;
    /**
     * Each spacing TextView shares its setting name with one seek bar and one Add/Minus pair; this
     * class writes no text into any of them.
     */
    @NonNull
    public final android.widget.TextView tvBottomSpacing;
    @NonNull
    public final android.widget.TextView tvLeftSpacing;
    @NonNull
    public final android.widget.TextView tvLineSpacing;
    /**
     * tvNormalCom and tvTightCom do not follow the per-setting pattern, and neither does tvReset;
     * each is a standalone text view.
     */
    @NonNull
    public final android.widget.TextView tvNormalCom;
    @NonNull
    public final android.widget.TextView tvParaSpacing;
    @NonNull
    public final android.widget.TextView tvReset;
    @NonNull
    public final android.widget.TextView tvRightSpacing;
    @NonNull
    public final android.widget.TextView tvTextSpacing;
    @NonNull
    public final android.widget.TextView tvTightCom;
    @NonNull
    public final android.widget.TextView tvTopSpacing;
    /**
     * Typed only as View, so callers can size it or hide it but get no widget-specific methods
     * through this field.
     */
    @NonNull
    public final View vwNavigationBar;

    /**
     * The 32 view parameters follow alphabetical field order and are assigned in that same order
     * below. A subclass must pass its slots to match, because handing over two views of the same
     * type in the wrong order would compile but swap their roles.
     */
    protected MenuCustomizeComBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBottomAdd
        , androidx.appcompat.widget.AppCompatImageView ivBottomMinus
        , androidx.appcompat.widget.AppCompatImageView ivLeftAdd
        , androidx.appcompat.widget.AppCompatImageView ivLeftMinus
        , androidx.appcompat.widget.AppCompatImageView ivLineAdd
        , androidx.appcompat.widget.AppCompatImageView ivLineMinus
        , androidx.appcompat.widget.AppCompatImageView ivParaAdd
        , androidx.appcompat.widget.AppCompatImageView ivParaMinus
        , androidx.appcompat.widget.AppCompatImageView ivRightAdd
        , androidx.appcompat.widget.AppCompatImageView ivRightMinus
        , androidx.appcompat.widget.AppCompatImageView ivTextAdd
        , androidx.appcompat.widget.AppCompatImageView ivTextMinus
        , androidx.appcompat.widget.AppCompatImageView ivTopAdd
        , androidx.appcompat.widget.AppCompatImageView ivTopMinus
        , android.widget.SeekBar sbBottomProgress
        , android.widget.SeekBar sbLeftProgress
        , android.widget.SeekBar sbLineProgress
        , android.widget.SeekBar sbParaProgress
        , android.widget.SeekBar sbRightProgress
        , android.widget.SeekBar sbTextProgress
        , android.widget.SeekBar sbTopProgress
        , android.widget.TextView tvBottomSpacing
        , android.widget.TextView tvLeftSpacing
        , android.widget.TextView tvLineSpacing
        , android.widget.TextView tvNormalCom
        , android.widget.TextView tvParaSpacing
        , android.widget.TextView tvReset
        , android.widget.TextView tvRightSpacing
        , android.widget.TextView tvTextSpacing
        , android.widget.TextView tvTightCom
        , android.widget.TextView tvTopSpacing
        , View vwNavigationBar
        ) {
        // The base class receives _localFieldCount before any view is stored; it sets how many
        // observable fields can be watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBottomAdd = ivBottomAdd;
        this.ivBottomMinus = ivBottomMinus;
        this.ivLeftAdd = ivLeftAdd;
        this.ivLeftMinus = ivLeftMinus;
        this.ivLineAdd = ivLineAdd;
        this.ivLineMinus = ivLineMinus;
        this.ivParaAdd = ivParaAdd;
        this.ivParaMinus = ivParaMinus;
        this.ivRightAdd = ivRightAdd;
        this.ivRightMinus = ivRightMinus;
        this.ivTextAdd = ivTextAdd;
        this.ivTextMinus = ivTextMinus;
        this.ivTopAdd = ivTopAdd;
        this.ivTopMinus = ivTopMinus;
        this.sbBottomProgress = sbBottomProgress;
        this.sbLeftProgress = sbLeftProgress;
        this.sbLineProgress = sbLineProgress;
        this.sbParaProgress = sbParaProgress;
        this.sbRightProgress = sbRightProgress;
        this.sbTextProgress = sbTextProgress;
        this.sbTopProgress = sbTopProgress;
        this.tvBottomSpacing = tvBottomSpacing;
        this.tvLeftSpacing = tvLeftSpacing;
        this.tvLineSpacing = tvLineSpacing;
        this.tvNormalCom = tvNormalCom;
        this.tvParaSpacing = tvParaSpacing;
        this.tvReset = tvReset;
        this.tvRightSpacing = tvRightSpacing;
        this.tvTextSpacing = tvTextSpacing;
        this.tvTightCom = tvTightCom;
        this.tvTopSpacing = tvTopSpacing;
        this.vwNavigationBar = vwNavigationBar;
    }

    @NonNull
    public static MenuCustomizeComBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, the route every non-deprecated
        // overload takes.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuCustomizeComBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding the library returns; the type argument only
        // fixes the static type of the result.
        return ViewDataBinding
                .<MenuCustomizeComBinding>inflateInternal(inflater, R.layout.menu_customize_com, root, attachToRoot, component);
    }

    @NonNull
    public static MenuCustomizeComBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuCustomizeComBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<MenuCustomizeComBinding>inflateInternal(inflater, R.layout.menu_customize_com, null, false, component);
    }





    public static MenuCustomizeComBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout rather than building a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuCustomizeComBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit cast narrows the base-class result to this binding type.
        return (MenuCustomizeComBinding)bind(component, view, R.layout.menu_customize_com);
    }
}
