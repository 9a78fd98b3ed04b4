/*
 * Builds the concrete binding for the customize-layout menu. mapBindings fills a ten-slot array
 * with the LinearLayout root and nine children found by id, and the private constructor casts each
 * slot and hands them to the parent in its parameter order. Once the fields are set, the root's
 * tag is cleared, the binding registers itself on the root and a rebind is scheduled. A rebind
 * only clears the dirty flag, because there are no variables or observed fields.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantetix.sdkrifhghf.R;

public class MenuCumtomizeLayoutBindingImpl extends MenuCumtomizeLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Example of the reordering: bgImgList is slot 4 here, yet it is the parent's first view
        // argument, so the constructor passes bindings[4] first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_color, 1);
        sViewsWithIds.put(R.id.iv_font_color, 2);
        sViewsWithIds.put(R.id.cb_share_layout, 3);
        sViewsWithIds.put(R.id.bgImgList, 4);
        sViewsWithIds.put(R.id.tv_save_layout, 5);
        sViewsWithIds.put(R.id.tv_import_layout, 6);
        sViewsWithIds.put(R.id.tv_export_layout, 7);
        sViewsWithIds.put(R.id.tv_reset_layout, 8);
        sViewsWithIds.put(R.id.vwNavigationBar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MenuCumtomizeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids mapped to 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MenuCumtomizeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange always returning false, since no
        // observable is watched.
        super(bindingComponent, root, 0
            , (com.zalrator.manhua.novel.view.HorizontalListView) bindings[4]
            , (com.zalrator.manhua.novel.view.CircleCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit marks the binding dirty; the value has no per-field meaning,
                // because only zero versus nonzero is ever tested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
