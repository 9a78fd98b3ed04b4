/*
 * Binds one value, the view model's loginViewData, to the visibility of loadView. setViewModel
 * sets dirty bit 0x2 and asks for a rebind. A change in the observed LiveData reaches
 * onFieldChange as local field 0 and sets bit 0x1. executeBindings then takes and clears the bits
 * under the lock, reads the value and applies it. The bits are written under synchronized(this),
 * so changes made while a bind runs are kept for the next pass.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

/**
 * Binds BookViewModel.loginViewData to the visibility of loadView, the spinner shown while the
 * detail page loads. Every other view is set by BookActivity.
 */
public class ActivityBookBindingImpl extends ActivityBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills; the slot numbers
     * are the indices the private constructor casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 2 to 22. Slot 0 is the root, and loadView (slot 1) is found
        // through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.img_cover, 4);
        sViewsWithIds.put(R.id.text_author, 5);
        sViewsWithIds.put(R.id.text_state, 6);
        sViewsWithIds.put(R.id.text_source_name, 7);
        sViewsWithIds.put(R.id.rv_type, 8);
        sViewsWithIds.put(R.id.text_Intro, 9);
        sViewsWithIds.put(R.id.ad, 10);
        sViewsWithIds.put(R.id.text_history, 11);
        sViewsWithIds.put(R.id.text_new_chapter, 12);
        sViewsWithIds.put(R.id.card_sort, 13);
        sViewsWithIds.put(R.id.text_sort, 14);
        sViewsWithIds.put(R.id.rv_test_chapter, 15);
        sViewsWithIds.put(R.id.btn_more, 16);
        sViewsWithIds.put(R.id.linear_collect, 17);
        sViewsWithIds.put(R.id.img_collection, 18);
        sViewsWithIds.put(R.id.text_collection, 19);
        sViewsWithIds.put(R.id.card_down, 20);
        sViewsWithIds.put(R.id.btn_read, 21);
        sViewsWithIds.put(R.id.efaBtn_more, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 is the size of the bindings array: slot 0 for the root plus slots 1 to 22, so it
        // must stay one above the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local fields the binding can observe, matching the single slot 0
        // used by updateLiveDataRegistration and onFieldChange. The arguments follow the order of
        // the base constructor's parameters, not slot order, so bindings[1] is the spinner.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // loadView was found through its tag, and the tag is cleared once the view is held.
        this.loadView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so loadView gets its visibility
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 lies inside the 0x7 mask, so a full invalidate re-reads loginViewData.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes in a row end in one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; the field starts with all bits set, so a fresh binding
        // reports pending work until its first bind.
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
        // Variable id 4 is the view model. Any other id leaves the binding unchanged and returns
        // false.
        if (4 == variableId) {
            setViewModel((com.zalrator.manhua.comic.ui.book.BookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrator.manhua.comic.ui.book.BookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model re-reads and re-registers loginViewData.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that the viewModel property, id 4, changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginViewData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginViewData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelLoginViewData, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks the binding dirty.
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
        // The bits are copied and zeroed under the lock before any reading. A change that lands
        // during the bind sets a new bit and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelLoginViewData = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoginViewDataGetValue = 0;
        java.lang.Integer viewModelLoginViewDataGetValue = null;
        // The locals start at null and 0, so a missing view model or LiveData falls through to
        // visibility 0.
        com.zalrator.manhua.comic.ui.book.BookViewModel viewModel = mViewModel;

        // 0x7 covers all three flags. For example, a LiveData update gives 0x1 & 0x7 = 0x1, so the
        // value is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, the LiveData local stays null and the later read is
                // skipped.
                if (viewModel != null) {
                    // read viewModel.loginViewData
                    viewModelLoginViewData = viewModel.getLoginViewData();
                }
                // Slot 0 follows the current view model; with a null model it holds null.
                updateLiveDataRegistration(0, viewModelLoginViewData);


                if (viewModelLoginViewData != null) {
                    // read viewModel.loginViewData.getValue()
                    viewModelLoginViewDataGetValue = viewModelLoginViewData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginViewData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoginViewDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginViewDataGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The integer goes straight to setVisibility, so loginViewData holds View.VISIBLE or
            // View.GONE. A null value becomes 0, which is VISIBLE.
            this.loadView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoginViewDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginViewData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
