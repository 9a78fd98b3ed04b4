/*
 * Builds the concrete binding for the user/VIP block, which has two LinearLayout groups and four
 * TextViews. mapBindings collects seven views by slot, and the constructor passes six of them to
 * the base fields, keeps the root, tags it and schedules a rebind. mDirtyFlags is shared under
 * synchronized(this) by invalidateAll, hasPendingBindings and executeBindings. No value is bound
 * from data, so a rebind only resets that flag.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

/**
 * Binding for include_home_my_user_vip; nothing is observed and no values are bound.
 */
public class IncludeHomeMyUserVipBindingImpl extends IncludeHomeMyUserVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds.put(R.id.linear_no_login, 1);
        sViewsWithIds.put(R.id.text_go_login, 2);
        sViewsWithIds.put(R.id.linear_user, 3);
        sViewsWithIds.put(R.id.text_user, 4);
        sViewsWithIds.put(R.id.text_username, 5);
        sViewsWithIds.put(R.id.text_tag_msg_vip, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeHomeMyUserVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids. text_tag_msg_vip sits in slot 6, the highest, so the
        // count must be at least 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 (linear_no_login) becomes linearNoLogin, slot 3 becomes linearUser, slot 2 becomes
     * textGoLogin, slot 6 becomes textTagMsgVip, slot 4 becomes textUser and slot 5 becomes
     * textUsername. A wrong index would either fail its cast or give a field the wrong view.
     */
    private IncludeHomeMyUserVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. The casts follow the fields' name order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the fields and the root tag are set, so the rebind it schedules sees a
        // complete binding.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and the argument is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notice ever marks this binding dirty.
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
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
