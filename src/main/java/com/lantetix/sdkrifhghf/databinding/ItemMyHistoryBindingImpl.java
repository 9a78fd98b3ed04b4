/*
 * Concrete binding for the history item, whose ConstraintLayout root holds a cover image and two
 * text views. mapBindings fills a four-slot array from the id table, and the private constructor
 * passes slots 1 to 3 to the superclass in its parameter order, keeping slot 0 as the root. No
 * variables or observed fields exist, so the one dirty bit just records a pending rebind that
 * executeBindings clears.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrator.manhua.comic.view.RadiusImageView2;
import com.lantetix.sdkrifhghf.R;

public class ItemMyHistoryBindingImpl extends ItemMyHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The comic name id takes slot 2 and the chapter name id takes slot 3; the constructor
        // relies on this order.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text_comic_name, 2);
        sViewsWithIds.put(R.id.text_chapter_name, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMyHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the chapter name, goes second and slot 2, the comic name, goes third, to match
        // the superclass order image, chapter, comic.
        super(bindingComponent, root, 0
            , (RadiusImageView2) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so the binding reports pending work until executeBindings runs.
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
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id; the object is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so nothing can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
