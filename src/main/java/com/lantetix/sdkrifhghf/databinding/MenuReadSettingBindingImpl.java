/*
 * Connects the views of the menu_read_setting layout to the handle fields declared in
 * MenuReadSettingBinding. The layout has no variables, so the binding state is only a dirty flag.
 * The public constructor has mapBindings fill a 29-slot array from the root (slot 0) and the 28
 * ids in viewsWithIds. The private constructor then casts those slots into the superclass
 * constructor's alphabetical parameter list. invalidateAll marks the binding dirty and schedules a
 * rebind, and executeBindings clears the flag without touching any view.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantetix.sdkrifhghf.R;

public class MenuReadSettingBindingImpl extends MenuReadSettingBinding  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;


    // Views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Slot numbers follow layout order; for example, the text-size controls take slots 1 to 3.
     * Adding a view needs a new unique slot here and a larger count in mapBindings.
     */
    private static final android.util.SparseIntArray viewsWithIds
            = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_reduce_text_size, 1);
        viewsWithIds.put(R.id.tv_text_size, 2);
        viewsWithIds.put(R.id.tv_increase_text_size, 3);
        viewsWithIds.put(R.id.tv_switch_st, 4);
        viewsWithIds.put(R.id.tv_text_font, 5);
        viewsWithIds.put(R.id.ll_line_spacing4, 6);
        viewsWithIds.put(R.id.iv_line_spacing4, 7);
        viewsWithIds.put(R.id.ll_line_spacing3, 8);
        viewsWithIds.put(R.id.iv_line_spacing3, 9);
        viewsWithIds.put(R.id.ll_line_spacing2, 10);
        viewsWithIds.put(R.id.iv_line_spacing2, 11);
        viewsWithIds.put(R.id.ll_line_spacing1, 12);
        viewsWithIds.put(R.id.tv_line_spacing1, 13);
        viewsWithIds.put(R.id.ll_line_spacing0, 14);
        viewsWithIds.put(R.id.tv_line_spacing0, 15);
        viewsWithIds.put(R.id.ll_intent, 16);
        viewsWithIds.put(R.id.tv_intent, 17);
        viewsWithIds.put(R.id.iv_common_style, 18);
        viewsWithIds.put(R.id.iv_leather_style, 19);
        viewsWithIds.put(R.id.iv_protect_eye_style, 20);
        viewsWithIds.put(R.id.iv_breen_style, 21);
        viewsWithIds.put(R.id.iv_blue_deep_style, 22);
        viewsWithIds.put(R.id.iv_custom_style, 23);
        viewsWithIds.put(R.id.read_tv_auto_page, 24);
        viewsWithIds.put(R.id.read_tv_page_mode, 25);
        viewsWithIds.put(R.id.read_tv_hv_screen, 26);
        viewsWithIds.put(R.id.read_tv_more_setting, 27);
        viewsWithIds.put(R.id.vwNavigationBar, 28);
    }

    public MenuReadSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one slot for the root plus the 28 registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
    }
    private MenuReadSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.iv_blue_deep_style was put at slot 22, and ivBlueDeepStyle comes
        // first alphabetically, so bindings[22] is the first view argument. Likewise, bindings[2]
        // (tv_text_size) is the second-to-last argument.
        super(bindingComponent, root, 0
            , (com.zalrator.manhua.novel.view.custom.CircleImageView) bindings[22]
            , (com.zalrator.manhua.novel.view.custom.CircleImageView) bindings[21]
            , (com.zalrator.manhua.novel.view.custom.CircleImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (com.zalrator.manhua.novel.view.custom.CircleImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.zalrator.manhua.novel.view.custom.CircleImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[28]
            );
        // The root LinearLayout is kept only privately. Its tag is cleared here, and setRootTag
        // then stores this binding on root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called last, so that a bind pass is scheduled only after every handle is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value, which the field holds before the
                // constructor body runs; bit 0 alone marks the single pending bind.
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
        // Accepts any variable id and reports success, because the layout declares no variables
        // and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable reaches this method and no change forces a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
