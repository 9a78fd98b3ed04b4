/*
 * Binds the edit-nickname screen to an EditNickNameViewModel. The name EditText shows nameData and
 * writes edits back to it, the SpinKitView's visibility follows loadViewData, and the button calls
 * editName. Unlike the mail screen, slot 0 here observes loadViewData and slot 1 observes
 * nameData. So bit 0x1 and mask 0xd drive visibility, while bit 0x2 and mask 0xe drive the text.
 * Bits are set under the object lock by setViewModel, the observers and invalidateAll, and are
 * consumed together by executeBindings.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantetix.sdkrifhghf.R;
import com.lantetix.sdkrifhghf.generated.callback.OnClickListener;

public class ActivityEditNickNameBindingImpl extends ActivityEditNickNameBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar gets an id mapping, to slot 4, because no expression binds it.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback9;

    public ActivityEditNickNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root layout 0, EditText 1, Button 2, SpinKitView 3, toolbar 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two LiveData slots later filled by updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.btnEdit.setTag(null);
        this.etName.setTag(null);
        this.loadView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Sets flags to 0x8, which lies in both the 0xd and 0xe masks, so the first pass binds the
        // listener, the name text and the spinner visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is pending, even when only the listener bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.zalrator.manhua.ui.edit.name.EditNickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrator.manhua.ui.edit.name.EditNickNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 belongs to both masks, so replacing the model refreshes both views and both
            // observer registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is loadViewData here, not the text field; the cases must stay in step
                // with the slot numbers used in executeBindings.
                return onChangeViewModelLoadViewData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNameData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadViewData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelLoadViewData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1 and asks for a rebind; any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Taking and zeroing the flags under the lock keeps bits set by concurrent observers
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrator.manhua.ui.edit.name.EditNickNameViewModel viewModel = mViewModel;
        java.lang.String viewModelNameDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelLoadViewData = null;
        int viewModelLoadViewDataGetValue = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelNameData = null;

        if ((dirtyFlags & 0xfL) != 0) {
                    // Mask 0xd is loadViewData, viewModel and listeners; any of these refreshes
                    // the spinner.
                    if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel != null ? viewModel.loadViewData : null
                        if ((viewModel) != (null)) {
                            viewModelLoadViewData = viewModel.getLoadViewData();
                        }
                        // Called even with null, so observation in slot 0 follows the current view
                        // model and stops when it is cleared.
                        updateLiveDataRegistration(0, viewModelLoadViewData);
                        // read safeUnbox(viewModel.loadViewData.getValue())
                        viewModelLoadViewDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelLoadViewData) != (null)) ? (viewModelLoadViewData.getValue()) : (null));
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        // read viewModel != null ? viewModel.nameData : null
                        if ((viewModel) != (null)) {
                            viewModelNameData = viewModel.getNameData();
                        }
                        // Slot 1 tracks nameData; passing null stops watching the previous model's
                        // name.
                        updateLiveDataRegistration(1, viewModelNameData);
                        if ((viewModelNameData) != (null)) {
                            // read viewModel.nameData.getValue()
                            viewModelNameDataGetValue = viewModelNameData.getValue();
                        }
                    }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnEdit.setOnClickListener(mCallback9);
            // Attached once under the listener bit. Every later edit in etName is written into
            // nameData through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setText in the adapter ignores unchanged text, so writing back what the user just
            // typed does not re-trigger the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameDataGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The integer from loadViewData goes directly to setVisibility and is read as a View
            // visibility constant.
            this.loadView.setVisibility(viewModelLoadViewDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.zalrator.manhua.ui.edit.name.EditNickNameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a button click is ignored.
        if (viewModelJavaLangObjectNull) {
            viewModel.editName();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads etName's text and sets it on nameData, so slot 1's observer sets bit 0x2. If the
        // model or nameData is null, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameData.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel.nameData
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelNameData = null;
            // viewModel
            com.zalrator.manhua.ui.edit.name.EditNickNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNameData = viewModel.getNameData();
                if ((viewModelNameData) != (null)) {
                    // read viewModel.nameData.setValue(((java.lang.String) callbackArg_0))
                    viewModelNameData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadViewData
        flag 1 (0x2L): viewModel.nameData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): listeners and text watcher
    flag mapping end*/
}
