/*
 * Concrete binding for fragment_home_my that also owns three nested bindings for included
 * sub-layouts. The constructor maps nine slots (the root, an inner container, the three includes
 * and four id-mapped views), registers each nested binding as contained, then invalidates
 * everything. Invalidation, the pending check, the lifecycle owner and execution are all forwarded
 * to the three children, so a rebind here refreshes the included views too. A change reported by a
 * child sets that child's own dirty bit at this level.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantetix.sdkrifhghf.R;

public class FragmentHomeMyBindingImpl extends FragmentHomeMyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. setIncludes attaches the three included layouts to the container at
        // slot 1 and gives them slots 2, 3 and 4, in the order listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_home_my_user_vip", "include_home_my_history", "include_home_my_bottom_menu"},
            new int[] {2, 3, 4},
            new int[] {R.layout.include_home_my_user_vip, R.layout.include_home_my_history, R.layout.include_home_my_bottom_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        // The plain views take the slots after the includes, 5 through 8.
        sViewsWithIds.put(R.id.cl_header, 5);
        sViewsWithIds.put(R.id.iv_setting, 6);
        sViewsWithIds.put(R.id.tv_setting, 7);
        sViewsWithIds.put(R.id.ll_bg1, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHomeMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 matches the slot count: the root, the container, three includes and four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per nested binding, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (IncludeHomeMyBottomMenuBinding) bindings[4]
            , (IncludeHomeMyHistoryBinding) bindings[3]
            , (IncludeHomeMyUserVipBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Marks each nested binding as owned by this one, so changes in it are reported back
        // through onFieldChange.
        setContainedBinding(this.includeHomeMyBottomMenu);
        setContainedBinding(this.includeHomeMyHistory);
        setContainedBinding(this.includeHomeMyUserVip);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root, so a later bind on the same view can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full invalidation. Bits 0x1, 0x2 and 0x4 are set only by
                // changes in the children.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so the whole tree rebinds, not just this level.
        includeHomeMyUserVip.invalidateAll();
        includeHomeMyHistory.invalidateAll();
        includeHomeMyBottomMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this level's flags. A clean parent still reports pending work when any
        // child is dirty.
        if (includeHomeMyUserVip.hasPendingBindings()) {
            return true;
        }
        if (includeHomeMyHistory.hasPendingBindings()) {
            return true;
        }
        if (includeHomeMyBottomMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((com.zalrator.manhua.ui.fragment.my.HomeMyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrator.manhua.ui.fragment.my.HomeMyViewModel ViewModel) {
        // Stores the view model only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so LiveData bound inside the included layouts follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeHomeMyUserVip.setLifecycleOwner(lifecycleOwner);
        includeHomeMyHistory.setLifecycleOwner(lifecycleOwner);
        includeHomeMyBottomMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to the bottom-menu, history and user-vip bindings. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHomeMyBottomMenu((IncludeHomeMyBottomMenuBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHomeMyHistory((IncludeHomeMyHistoryBinding) object, fieldId);
            case 2 :
                return onChangeIncludeHomeMyUserVip((IncludeHomeMyUserVipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHomeMyBottomMenu(IncludeHomeMyBottomMenuBinding IncludeHomeMyBottomMenu, int fieldId) {
        // Only field id 0 counts and sets bit 0x1. The history and user-vip handlers do the same
        // with 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHomeMyHistory(IncludeHomeMyHistoryBinding IncludeHomeMyHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHomeMyUserVip(IncludeHomeMyUserVipBinding IncludeHomeMyUserVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first. No view at this level reads the view model, so the pass
            // only drives the three children.
            mDirtyFlags = 0;
        }
        // The children execute in the order user-vip, history, bottom menu.
        executeBindingsOn(includeHomeMyUserVip);
        executeBindingsOn(includeHomeMyHistory);
        executeBindingsOn(includeHomeMyBottomMenu);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
