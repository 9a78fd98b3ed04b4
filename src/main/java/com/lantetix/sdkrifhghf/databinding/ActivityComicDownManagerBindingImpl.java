/*
 * Concrete binding for the download manager layout that pushes two ViewModel LiveData values into
 * views. setViewModel and the LiveData callbacks reached through onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views they cover. The allSwitchData value picks btnSwitch's icon and
 * label, start-all or pause-all, and the loginViewData value goes straight to
 * loadView.setVisibility. Slot 0 observes allSwitchData and slot 1 observes loginViewData,
 * matching the count of 2 given to the super constructor.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

public class ActivityComicDownManagerBindingImpl extends ActivityComicDownManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are indexes into the array that mapBindings fills. btnSwitch and loadView take
        // indexes 1 and 2 without an entry here, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_edit, 4);
        sViewsWithIds.put(R.id.a, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityComicDownManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: index 0 is the root ConstraintLayout, 1 and 2 are the
        // expression-bound views, and 3 to 6 are the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityComicDownManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the slots used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.zalrator.manhua.comic.view.IconButton) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.btnSwitch.setTag(null);
        this.loadView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once the views are resolved, their lookup tags are cleared and the root is tagged with
        // this binding.
        setRootTag(root);
        // Starts with a full invalidation so the first executeBindings gives both views initial
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so a full invalidation runs both the switch
                // branch and the loading branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id this binding uses for viewModel, the same id passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((com.zalrator.manhua.comic.ui.down.comic.ComicDownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrator.manhua.comic.ui.down.comic.ComicDownViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model rereads both LiveData fields and moves
            // both observers to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts rely on slot 0 and slot 1 having been registered with those
                // LiveData types in executeBindings.
                return onChangeViewModelAllSwitchData((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginViewData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllSwitchData(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelAllSwitchData, int fieldId) {
        // fieldId 0 reports a new LiveData value. Only then is 0x1 set, and that bit lies in mask
        // 0xd but not in 0xe.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginViewData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelLoginViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 is in 0xe but not in 0xd (0x2 & 0xd == 0), so a loading change leaves
                // btnSwitch untouched.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change that arrives mid-pass sets
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAllSwitchBtnStrGetValue = null;
        android.graphics.drawable.Drawable viewModelAllSwitchBtnIcon = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelAllSwitchData = null;
        int viewModelLoginViewDataGetValue = 0;
        com.zalrator.manhua.comic.ui.down.comic.ComicDownViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelLoginViewData = null;
        boolean viewModelAllSwitchDataGetValue = false;
        boolean viewModelAllSwitchDataNotGetValue = false;

        // 0xf covers the four input flags. Bits 0x10 to 0x80 are set only in the local copy below.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.allSwitchData
                    viewModelAllSwitchData = viewModel.getAllSwitchData();
                }
                // Registering even a null LiveData removes the observer that slot 0 held on a
                // previous model's LiveData.
                updateLiveDataRegistration(0, viewModelAllSwitchData);
                // read viewModel.allSwitchData.getValue()
                viewModelAllSwitchDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelAllSwitchData != null) ? viewModelAllSwitchData.getValue() : null);
                // a false switch value shows the "start all" state, otherwise "pause all"
                viewModelAllSwitchDataNotGetValue = !viewModelAllSwitchDataGetValue;
                if (viewModelAllSwitchDataNotGetValue) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }

                // AppCompatResources resolves the drawable through btnSwitch's context, which also
                // handles vector drawables on older platforms.
                viewModelAllSwitchBtnIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSwitch.getContext(), viewModelAllSwitchDataNotGetValue ? R.drawable.ic_comic_down_manager_start : R.drawable.ic_comic_down_manager_pause);
                viewModelAllSwitchBtnStrGetValue = viewModelAllSwitchDataNotGetValue ? btnSwitch.getResources().getString(R.string.start_all) : btnSwitch.getResources().getString(R.string.pause_all);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginViewData
                    viewModelLoginViewData = viewModel.getLoginViewData();
                }
                updateLiveDataRegistration(1, viewModelLoginViewData);
                // read viewModel.loginViewData.getValue()
                viewModelLoginViewDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelLoginViewData != null) ? viewModelLoginViewData.getValue() : null);
            }
        }
        // The view writes repeat the masks. For example, with only 0x2 dirty, btnSwitch is skipped
        // and only loadView is updated.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.btnSwitch, viewModelAllSwitchBtnIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSwitch, viewModelAllSwitchBtnStrGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The Integer is used directly as a visibility constant, such as View.VISIBLE,
            // INVISIBLE or GONE.
            this.loadView.setVisibility(viewModelLoginViewDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allSwitchData
        flag 1 (0x2L): viewModel.loginViewData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of the start/pause choice
    flag mapping end*/
}
