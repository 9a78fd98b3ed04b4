/*
 * Holds the views of the library novel item, whose root is a ConstraintLayout with nine child
 * views that are handed to the superclass constructor. The public constructor has mapBindings fill
 * a ten-slot array from the id-to-slot table. The private constructor then passes slots 1 to 9 up
 * and keeps slot 0 as the root. The layout has no variables and no observed fields, so the single
 * dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrator.manhua.comic.view.RadiusImageView2;
import com.lantetix.sdkrifhghf.R;

public class ItemLibraryNovelBindingImpl extends ItemLibraryNovelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root, so the nine ids fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_author, 3);
        sViewsWithIds.put(R.id.text_new_chapter, 4);
        sViewsWithIds.put(R.id.text_source, 5);
        sViewsWithIds.put(R.id.text_not_read, 6);
        sViewsWithIds.put(R.id.text_history, 7);
        sViewsWithIds.put(R.id.image_news, 8);
        sViewsWithIds.put(R.id.iv_cancel_collect, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemLibraryNovelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root plus the nine mapped views; a smaller array would have no slot
        // for index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLibraryNovelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the superclass
        // parameter order, not slot order: slot 8 goes second and slot 2 goes last, and each cast
        // must match the view type in the layout.
        super(bindingComponent, root, 0
            , (RadiusImageView2) bindings[1]
            , (ImageView) bindings[8]
            , (ImageButton) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view after the root's own tag has been cleared.
        setRootTag(root);
        // Sets the dirty flag so the first executeBindings pass has something pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing makes no difference here, because 0x1 is the only
                // flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value seen before
            // the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id, and the passed object is not stored anywhere.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
