/*
 * Binds the chapter download list layout to a single value, the view model's selectAllData, which
 * switches the select-all button between two labels and two left drawables. The constructor
 * captures eight view slots, clears the select-all button's tag and calls invalidateAll.
 * setViewModel and selectAllData changes set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings takes and clears those bits, re-reads the value and updates
 * the button.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

public class ActivityChapterDownListBindingImpl extends ActivityChapterDownListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids mapped to slots 2 to 7; slot 0 is the root and slot 1 is btnSelectAll, the only
        // child whose tag is cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_edit, 3);
        sViewsWithIds.put(R.id.a, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.linear_bottom_menu, 6);
        sViewsWithIds.put(R.id.btn_delete_down, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an Object[8], slots 0 to 7, from the view tree under root.
     */
    public ActivityChapterDownListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChapterDownListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: selectAllData is the only observed LiveData, registered as slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[3]
            , (com.zalrator.manhua.comic.view.IconButton) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.btnSelectAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass, so the
        // button's text and drawable are set before display.
        invalidateAll();
    }

    /**
     * 0x4 alone passes the 0x7 test in executeBindings, so the next pass recomputes the button's
     * label and drawable.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 4 sets the model; other ids return false. An object of the wrong type for id 4 fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.zalrator.manhua.comic.ui.down.comic.ChapterDownListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 forces the select-all block to read and observe the new model's LiveData; a null
     * model leaves the value null, which unboxes to false.
     */
    @Override
    public void setViewModel(@Nullable com.zalrator.manhua.comic.ui.down.comic.ChapterDownListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id returns false without marking anything
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectAllData((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and asks for a rebind; other ids return false.
     */
    private boolean onChangeViewModelSelectAllData(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSelectAllData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, so a change arriving mid-pass starts a new pass.
     * Any of the three bits re-reads selectAllData and updates both the text and the drawable.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSelectAllData = null;
        java.lang.Boolean viewModelSelectAllDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAllDataGetValue = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAllDataBtnSelectAllAndroidStringNoSelectedAllBtnSelectAllAndroidStringSelectedAll = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAllDataBtnSelectAllAndroidDrawableIconDeleteNoHolidayBtnSelectAllAndroidDrawableIconDeleteHoliday = null;
        com.zalrator.manhua.comic.ui.down.comic.ChapterDownListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllData
                        viewModelSelectAllData = viewModel.getSelectAllData();
                    }
                    // Registering on each pass moves the observer to the current model's LiveData;
                    // with a null model, null is passed here.
                    updateLiveDataRegistration(0, viewModelSelectAllData);


                    if (viewModelSelectAllData != null) {
                        // read viewModel.selectAllData.getValue()
                        viewModelSelectAllDataGetValue = viewModelSelectAllData.getValue();
                    }
                    // A null value counts as false. True selects R.string.no_selected_all and
                    // R.drawable.icon_delete_no_holiday, while false selects R.string.selected_all
                    // and R.drawable.icon_delete_holiday; both are looked up through
                    // btnSelectAll's resources and context.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAllDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectAllDataGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAllDataGetValue) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectAllData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAllDataBtnSelectAllAndroidStringNoSelectedAllBtnSelectAllAndroidStringSelectedAll = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAllDataGetValue) ? (btnSelectAll.getResources().getString(R.string.no_selected_all)) : (btnSelectAll.getResources().getString(R.string.selected_all)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectAllData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAllDataBtnSelectAllAndroidDrawableIconDeleteNoHolidayBtnSelectAllAndroidDrawableIconDeleteHoliday = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAllDataGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSelectAll.getContext(), R.drawable.icon_delete_no_holiday)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSelectAll.getContext(), R.drawable.icon_delete_holiday)));
            }
        }
        // Sets the left compound drawable and the label together, so both always reflect the same
        // selectAllData value.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.btnSelectAll, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAllDataBtnSelectAllAndroidDrawableIconDeleteNoHolidayBtnSelectAllAndroidDrawableIconDeleteHoliday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelectAll, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAllDataBtnSelectAllAndroidStringNoSelectedAllBtnSelectAllAndroidStringSelectedAll);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectAllData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
