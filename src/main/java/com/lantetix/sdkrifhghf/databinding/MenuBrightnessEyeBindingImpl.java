/*
 * Concrete binding for the brightness and eye menu, whose root is a LinearLayout. An eight-slot
 * array from mapBindings holds the root and seven children matched by id, and these are passed to
 * the parent as typed views. After that, the root's tag is replaced by this binding and a first
 * rebind is requested. Nothing is bound to data, so the dirty flag is the only state:
 * invalidateAll sets it and executeBindings clears it, both under the object's lock.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantetix.sdkrifhghf.R;

public class MenuBrightnessEyeBindingImpl extends MenuBrightnessEyeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of this map, not the parent's parameter order; ll_follow_sys is
        // slot 1, but cbFollowSys, in slot 2, is the parent's first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_follow_sys, 1);
        sViewsWithIds.put(R.id.cb_follow_sys, 2);
        sViewsWithIds.put(R.id.sb_brightness_progress, 3);
        sViewsWithIds.put(R.id.ll_protect_eye, 4);
        sViewsWithIds.put(R.id.cb_protect_eye, 5);
        sViewsWithIds.put(R.id.sb_protect_eye, 6);
        sViewsWithIds.put(R.id.vwNavigationBar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MenuBrightnessEyeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the seven mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MenuBrightnessEyeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalrator.manhua.novel.view.CircleCheckBox) bindings[2]
            , (com.zalrator.manhua.novel.view.CircleCheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The root has no public field; this private reference is the only one held, and its tag
        // is cleared before setRootTag stores the binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-bits-set value from the field
            // initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
