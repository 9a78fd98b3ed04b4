/*
 * Wires the views of a spacing-customization menu layout to the fields of its binding superclass.
 * The layout has no variables or observable fields, so the only binding state is a dirty flag. The
 * public constructor has mapBindings walk the root once and fill a 33-slot array: slot 0 holds the
 * root and slots 1 to 32 hold the ids registered in viewsWithIds. The private constructor then
 * casts those slots into the superclass constructor and registers itself on the root.
 * invalidateAll marks the binding dirty and schedules a rebind, and executeBindings only clears
 * the flag, so hasPendingBindings is true only until that pass runs.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantetix.sdkrifhghf.R;

public class MenuCustomizeComBindingImpl extends MenuCustomizeComBinding  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;


    // Views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Maps each view id to its slot in the bindings array. Each slot number must stay unique and
     * below the size given to mapBindings (33), or a view lands in the wrong argument or outside
     * the array.
     */
    private static final android.util.SparseIntArray viewsWithIds
            = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_line_spacing, 1);
        viewsWithIds.put(R.id.iv_line_minus, 2);
        viewsWithIds.put(R.id.sb_line_progress, 3);
        viewsWithIds.put(R.id.iv_line_add, 4);
        viewsWithIds.put(R.id.tv_para_spacing, 5);
        viewsWithIds.put(R.id.iv_para_minus, 6);
        viewsWithIds.put(R.id.sb_para_progress, 7);
        viewsWithIds.put(R.id.iv_para_add, 8);
        viewsWithIds.put(R.id.tv_text_spacing, 9);
        viewsWithIds.put(R.id.iv_text_minus, 10);
        viewsWithIds.put(R.id.sb_text_progress, 11);
        viewsWithIds.put(R.id.iv_text_add, 12);
        viewsWithIds.put(R.id.tv_left_spacing, 13);
        viewsWithIds.put(R.id.iv_left_minus, 14);
        viewsWithIds.put(R.id.sb_left_progress, 15);
        viewsWithIds.put(R.id.iv_left_add, 16);
        viewsWithIds.put(R.id.tv_right_spacing, 17);
        viewsWithIds.put(R.id.iv_right_minus, 18);
        viewsWithIds.put(R.id.sb_right_progress, 19);
        viewsWithIds.put(R.id.iv_right_add, 20);
        viewsWithIds.put(R.id.tv_top_spacing, 21);
        viewsWithIds.put(R.id.iv_top_minus, 22);
        viewsWithIds.put(R.id.sb_top_progress, 23);
        viewsWithIds.put(R.id.iv_top_add, 24);
        viewsWithIds.put(R.id.tv_bottom_spacing, 25);
        viewsWithIds.put(R.id.iv_bottom_minus, 26);
        viewsWithIds.put(R.id.sb_bottom_progress, 27);
        viewsWithIds.put(R.id.iv_bottom_add, 28);
        viewsWithIds.put(R.id.tv_normal_com, 29);
        viewsWithIds.put(R.id.tv_tight_com, 30);
        viewsWithIds.put(R.id.tv_reset, 31);
        viewsWithIds.put(R.id.vwNavigationBar, 32);
    }

    public MenuCustomizeComBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The includes value is null because no other layout is included, so every slot is filled
        // from viewsWithIds or from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includes, viewsWithIds));
    }
    private MenuCustomizeComBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order. For example, R.id.iv_bottom_add was put at slot 28, so bindings[28] becomes the
        // first view argument. The 0 says the binding watches no observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[32]
            );
        // Slot 0 holds the root layout, which is not in viewsWithIds. Its tag is cleared after
        // mapBindings has used it to locate the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending bind, and only bit 0 is used because there are
                // no variables. This value replaces the all-ones start value, which the field
                // takes before the constructor body runs.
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
            // No variables exist, so any id is accepted, nothing is stored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so clearing the flag is the whole bind, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
