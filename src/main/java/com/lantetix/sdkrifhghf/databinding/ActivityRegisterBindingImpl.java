/*
 * Binds the register screen's views to a RegisterViewModel. The public constructor maps eight view
 * slots, passes 3 as the number of observed fields, clears the view tags and calls invalidateAll.
 * setViewModel marks bit 0x8 and requests a rebind. executeBindings then re-reads the model's
 * three LiveData, registers each as observed slot 0 to 2, and writes their values into loadView
 * and the two edit texts. A later LiveData change reaches onFieldChange, which sets only that
 * field's bit, so the next pass refreshes one view. The two InverseBindingListeners are attached
 * as text watchers on a full rebind and write typed text back into the LiveData.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

/**
 * Binds the three LiveData fields of RegisterViewModel. usernameData and passwordData are
 * bound both ways to the edit texts, and loginViewData drives the visibility of loadView.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only resolves tags and the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are the root and the three tagged views; the rest are found by id.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.text_forgot, 5);
        sViewsWithIds.put(R.id.text_login, 6);
        sViewsWithIds.put(R.id.btn_register, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root, the three tagged views in slots 1 to 3, and the four
        // ids in slots 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to place the view, leaving the tag
        // free for other use.
        this.etPassword.setTag(null);
        this.etUsername.setTag(null);
        this.loadView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after every view field is assigned, so the first pass can
        // touch them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is the full-rebind flag. Every mask in executeBindings contains it.
                mDirtyFlags = 0x10L;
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
        // 4 is the viewModel variable id; any other id returns false.
        if (4 == variableId) {
            setViewModel((com.zalrator.manhua.ui.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrator.manhua.ui.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8L stands for the model itself. The masks 0x19L, 0x1aL and 0x1cL each contain it,
            // so a new model makes all three LiveData be read again.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding's viewModel property that it changed.
        notifyPropertyChanged(4);
        // Schedules executeBindings rather than running it at once, so several setters can share
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots given to updateLiveDataRegistration: 0 is loginViewData, 1
        // is passwordData, 2 is usernameData. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginViewData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUsernameData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginViewData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelLoginViewData, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so it requests a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelPasswordData, int fieldId) {
        // Same rule as above, for bit 0x2L.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelUsernameData, int fieldId) {
        // Same rule again, for bit 0x4L.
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
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrator.manhua.ui.register.RegisterViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelLoginViewData = null;
        // Stays 0 when the model or loginViewData is null, which also leaves loadView visible.
        int viewModelLoginViewDataGetValue = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPasswordData = null;
        java.lang.String viewModelPasswordDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelUsernameData = null;
        java.lang.String viewModelUsernameDataGetValue = null;

        // 0x1fL covers all five flags, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a loginViewData change sets only 0x1L. 0x1L & 0x19L is non-zero, while 0x1L
            // & 0x1aL and 0x1L & 0x1cL are both 0, so only loadView is touched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginViewData
                        viewModelLoginViewData = viewModel.getLoginViewData();
                    }
                    // Re-points observer slot 0 at the current LiveData, or drops it when null, so
                    // a replaced model's old LiveData no longer marks this binding dirty.
                    updateLiveDataRegistration(0, viewModelLoginViewData);

                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE.
                    if (viewModelLoginViewData != null) {
                        // read viewModel.loginViewData.getValue()
                        viewModelLoginViewDataGetValue = ViewDataBinding.safeUnbox(viewModelLoginViewData.getValue());
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordData
                        viewModelPasswordData = viewModel.getPasswordData();
                    }
                    // Same re-registration for slot 1, the password LiveData.
                    updateLiveDataRegistration(1, viewModelPasswordData);

                    if (viewModelPasswordData != null) {
                        // read viewModel.passwordData.getValue()
                        viewModelPasswordDataGetValue = viewModelPasswordData.getValue();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usernameData
                        viewModelUsernameData = viewModel.getUsernameData();
                    }
                    // Same re-registration for slot 2, the username LiveData.
                    updateLiveDataRegistration(2, viewModelUsernameData);

                    if (viewModelUsernameData != null) {
                        // read viewModel.usernameData.getValue()
                        viewModelUsernameDataGetValue = viewModelUsernameData.getValue();
                    }
            }
        }
        // Listeners and text watchers are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            // The inverse listener is the only callback passed; the before, on and after callbacks
            // are null, so only the write-back runs on each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value goes straight to setVisibility, so it must hold VISIBLE, INVISIBLE or GONE.
            this.loadView.setVisibility(viewModelLoginViewDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setText skips equal text, so the watcher writing back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null value leaves the username field empty, the same as for the password field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, viewModelUsernameDataGetValue);
        }
    }
    /**
     * Field initializers run before the constructor body, so this listener exists when the
     * constructor's invalidateAll leads to its being attached.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordData.getValue()
            //         is viewModel.passwordData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel
            com.zalrator.manhua.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordData
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPasswordData = null;
            // viewModel.passwordData != null
            boolean viewModelPasswordDataJavaLangObjectNull = false;

            // While the model or its LiveData is null, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The model is read when the user types, so text goes to whichever model is
                // current at that moment.
                viewModelPasswordData = viewModel.getPasswordData();

                viewModelPasswordDataJavaLangObjectNull = (viewModelPasswordData) != (null);
                if (viewModelPasswordDataJavaLangObjectNull) {

                    // setValue notifies observer slot 1, which sets 0x2L and queues a pass that
                    // writes the same text back to the field.
                    viewModelPasswordData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.usernameData.getValue()
            //         is viewModel.usernameData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // viewModel
            com.zalrator.manhua.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.usernameData
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelUsernameData = null;
            // viewModel.usernameData != null
            boolean viewModelUsernameDataJavaLangObjectNull = false;

            // While the model or its LiveData is null, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The username LiveData is fetched again on every edit rather than cached from the
                // last pass.
                viewModelUsernameData = viewModel.getUsernameData();

                viewModelUsernameDataJavaLangObjectNull = (viewModelUsernameData) != (null);
                if (viewModelUsernameDataJavaLangObjectNull) {

                    // Notifies observer slot 2, which sets 0x4L for the next pass.
                    viewModelUsernameData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginViewData
        flag 1 (0x2L): viewModel.passwordData
        flag 2 (0x4L): viewModel.usernameData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
