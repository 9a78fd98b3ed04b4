/*
 * Concrete binding for fragment_library_comic, with one live expression: the bottom container's
 * visibility follows an integer LiveData exposed by the view model. setViewModel sets a dirty bit
 * and requests a rebind. executeBindings then reads the LiveData, registers it as local field 0 so
 * later value changes reach onFieldChange, and applies the unboxed value. The three dirty bits
 * record a LiveData change (0x1), a new view model (0x2) and a full invalidation (0x4).
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantetix.sdkrifhghf.R;

public class FragmentLibraryComicBindingImpl extends FragmentLibraryComicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 goes to the bottom container, which carries a binding expression and so is found
        // by tag rather than by id. The id-mapped views take slots 2 to 10.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv_group, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.linear_not_collection, 5);
        sViewsWithIds.put(R.id.btn_select_all, 6);
        sViewsWithIds.put(R.id.a1, 7);
        sViewsWithIds.put(R.id.btn_group, 8);
        sViewsWithIds.put(R.id.a2, 9);
        sViewsWithIds.put(R.id.cancel_collect, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLibraryComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the bottom container and the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLibraryComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the LiveData observed in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (com.zalrator.manhua.comic.view.IconButton) bindings[8]
            , (com.zalrator.manhua.comic.view.IconButton) bindings[6]
            , (com.zalrator.manhua.comic.view.IconButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Removes the tag that mapBindings used to find this view, as is done for the root.
        this.clEditBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. executeBindings tests the 0x7 mask, so this bit
                // alone forces the visibility to be recomputed.
                mDirtyFlags = 0x4L;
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
        if (4 == variableId) {
            setViewModel((com.zalrator.manhua.ui.fragment.library.comic.ComicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrator.manhua.ui.fragment.library.comic.ComicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model. notifyPropertyChanged(4) then tells observers of
            // this binding about the change before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because executeBindings registers local field 0 only with the
                // view model's edit-bottom LiveData.
                return onChangeViewModelEditBottomData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditBottomData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelEditBottomData, int fieldId) {
        // Only field id 0 counts. It sets bit 0x1 so the next pass rereads the value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEditBottomDataInt0 = 0;
        com.zalrator.manhua.ui.fragment.library.comic.ComicViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelEditBottomData = null;

        // The 0x7 mask covers all three bits. For example, a LiveData change alone gives 0x1 & 0x7
        // = 1, which is nonzero, so the value is reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.editBottomData
                    viewModelEditBottomData = viewModel.getEditBottomData();
                }
                // Rebinds field 0 to the current LiveData. With a null view model this registers
                // null, which drops any previous observer.
                updateLiveDataRegistration(0, viewModelEditBottomData);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editBottomData.getValue())
                viewModelEditBottomDataInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditBottomData != null ? viewModelEditBottomData.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The integer is passed straight through as a visibility constant. A null view model,
            // LiveData or value unboxes to 0, which is View.VISIBLE.
            this.clEditBottom.setVisibility(viewModelEditBottomDataInt0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
