/*
 * Binds the edit-mail screen to an EditMailViewModel. The mail EditText shows mailData and writes
 * changes back to it, the SpinKitView's visibility follows loadViewData, and the button calls
 * editMail. setViewModel, either observed LiveData and invalidateAll each set bits in mDirtyFlags.
 * executeBindings later reads and clears those bits and updates only the views whose bits are set.
 * Text typed into the EditText goes through etMailandroidTextAttrChanged into mailData, which
 * marks the text binding dirty again. A lock on this object guards mDirtyFlags between the callers
 * that set bits and the pass that consumes them.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lantetix.sdkrifhghf.R;
import com.lantetix.sdkrifhghf.generated.callback.OnClickListener;

public class ActivityEditMailBindingImpl extends ActivityEditMailBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no binding expression, so it is only given slot 4 of the
        // bindings array.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback6;

    public ActivityEditMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views: the root RelativeLayout at 0, the EditText at
        // 1, the Button at 2, the SpinKitView at 3 and the toolbar at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, matching the two LiveData observer slots used later: slot
        // 0 for mailData and slot 1 for loadViewData.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.btnEdit.setTag(null);
        this.etMail.setTag(null);
        this.loadView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8. Because 0x8 is in both the 0xd and 0xe
        // masks, the first executeBindings still sets the listener, the text and the visibility.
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
            // Any set bit, including the listener bit, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 4, so callers can tell that this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.zalrator.manhua.ui.edit.mail.EditMailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrator.manhua.ui.edit.mail.EditMailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model re-reads mailData and
            // loadViewData and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot number given to updateLiveDataRegistration. Any other
                // slot returns false and causes no rebind.
                return onChangeViewModelMailData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadViewData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMailData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelMailData, int fieldId) {
        // fieldId 0 marks a change of the LiveData value itself. Only then is bit 0x1 set and true
        // returned, which asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadViewData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelLoadViewData, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrator.manhua.ui.edit.mail.EditMailViewModel viewModel = mViewModel;
        java.lang.String viewModelMailDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelMailData = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelLoadViewData = null;
        int viewModelLoadViewDataGetValue = 0;

        // 0xf covers all four bits. 0xd (mailData, viewModel, listeners) guards the text path and
        // 0xe (loadViewData, viewModel, listeners) guards the visibility path.
        if ((dirtyFlags & 0xfL) != 0) {
                    if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel != null ? viewModel.mailData : null
                        if ((viewModel) != (null)) {
                            viewModelMailData = viewModel.getMailData();
                        }
                        // Registration runs even when viewModelMailData is null, so a cleared or
                        // replaced view model stops being observed in slot 0.
                        updateLiveDataRegistration(0, viewModelMailData);
                        // read viewModel.mailData.getValue()
                        if ((viewModelMailData) != (null)) {
                            viewModelMailDataGetValue = viewModelMailData.getValue();
                        }
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        // read viewModel != null ? viewModel.loadViewData : null
                        if ((viewModel) != (null)) {
                            viewModelLoadViewData = viewModel.getLoadViewData();
                        }
                        updateLiveDataRegistration(1, viewModelLoadViewData);
                        // read safeUnbox(viewModel.loadViewData.getValue())
                        viewModelLoadViewDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelLoadViewData) != (null)) ? (viewModelLoadViewData.getValue()) : (null));
                    }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnEdit.setOnClickListener(mCallback6);
            // Installed only under the listener bit. From then on the watcher pushes every edit
            // back into mailData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMail, null, null, null, etMailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter's setText skips text that has not changed, which stops the round trip
            // through the text watcher from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMail, viewModelMailDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The stored integer is passed straight to setVisibility, so its values are read as
            // View visibility constants.
            this.loadView.setVisibility(viewModelLoadViewDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.zalrator.manhua.ui.edit.mail.EditMailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before setViewModel, or after the view model is set to null, does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.editMail();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etMailandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's text into mailData. With no view model or no mailData the edit is
        // dropped. Otherwise setValue fires the slot 0 observer, which sets bit 0x1 for the next
        // pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.mailData.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalrator.manhua.ui.edit.mail.EditMailViewModel viewModel = mViewModel;
            // viewModel.mailData
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelMailData = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMailData = viewModel.getMailData();
                if ((viewModelMailData) != (null)) {
                    // viewModel.mailData.setValue(((java.lang.String) callbackArg_0))
                    viewModelMailData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mailData
        flag 1 (0x2L): viewModel.loadViewData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): listeners and text watcher
    flag mapping end*/
}
