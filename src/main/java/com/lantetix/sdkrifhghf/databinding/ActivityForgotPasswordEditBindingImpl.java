/*
 * Binds the forgot-password screen for setting a new password to its ForgotPasswordEditViewModel.
 * etPassword and etIsPassword mirror passwordData and confirmPasswordData in both directions.
 * textUsernameMsg shows a message built around usernameData. Changes only set bits in mDirtyFlags:
 * 0x1 password, 0x2 username, 0x4 confirm password, 0x8 view model replaced, 0x10 full refresh.
 * executeBindings later takes those bits, re-registers the observers and updates just the affected
 * views. No click handling is wired here.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;

import com.zalrator.manhua.ui.forgot.ForgotPasswordEditViewModel;
import com.lantetix.sdkrifhghf.R;

public class ActivityForgotPasswordEditBindingImpl extends ActivityForgotPasswordEditBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar (slot 4) and btn_edit_password (slot 5) get only an id mapping. The button
        // therefore keeps its tag and receives no listener from this class.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btn_edit_password, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etIsPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.confirmPasswordData
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etIsPassword);
            ForgotPasswordEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MediatorLiveData<String> viewModelConfirmPasswordData = viewModel.getConfirmPasswordData();
                if (viewModelConfirmPasswordData != null) {
                    viewModelConfirmPasswordData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etPassword's text into passwordData under the same null checks.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.passwordData
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            ForgotPasswordEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MediatorLiveData<String> viewModelPasswordData = viewModel.getPasswordData();
                if (viewModelPasswordData != null) {
                    viewModelPasswordData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Every bit is set at first, then the constructor's invalidateAll narrows it to 0x10. That bit
     * is inside all three masks, so the first pass refreshes every view.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgotPasswordEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has 6 slots, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 passwordData, 1 usernameData, 2 confirmPasswordData. This is a
        // different order from ActivityEditPasswordBindingImpl, and it must match both
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.etIsPassword.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textUsernameMsg.setTag(null);
        setRootTag(root);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone covers every mask, so it replaces any pending bits.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4, the viewModel variable, is accepted. Any other id returns false.
        if (4 == variableId) {
            setViewModel((com.zalrator.manhua.ui.forgot.ForgotPasswordEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.zalrator.manhua.ui.forgot.ForgotPasswordEditViewModel ViewModel) {
        // Bit 0x8 lies in 0x19, 0x1a and 0x1c, so a new view model re-reads all three LiveData
        // values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observable slot to the bit it marks. Returning true requests a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUsernameData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPasswordData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelPasswordData, int fieldId) {
        // Only fieldId 0 marks a change. Any other id returns false without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelUsernameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelConfirmPasswordData, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes made during this pass
        // schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmPasswordDataGetValue = null;
        java.lang.String stringValueOfViewModelUsernameDataGetValue = null;
        java.lang.String viewModelPasswordDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelUsernameData = null;
        java.lang.String viewModelUsernameDataGetValue = null;
        com.zalrator.manhua.ui.forgot.ForgotPasswordEditViewModel viewModel = mViewModel;
        java.lang.String usernameMsgPrefix = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPasswordData_ = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelConfirmPasswordData_ = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordData
                        viewModelPasswordData_ = viewModel.getPasswordData();
                    }
                    // Registers slot 0 even with null, which drops the observer on a previous view
                    // model's passwordData.
                    updateLiveDataRegistration(0, viewModelPasswordData_);


                if (viewModelPasswordData_ != null) {
                    // read viewModel.passwordData.getValue()
                    viewModelPasswordDataGetValue = viewModelPasswordData_.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.usernameData
                        viewModelUsernameData = viewModel.getUsernameData();
                    }
                    // Slot 1 follows usernameData the same way, so a later username change sets
                    // 0x2 and rebuilds the message.
                    updateLiveDataRegistration(1, viewModelUsernameData);


                if (viewModelUsernameData != null) {
                    // read viewModel.usernameData.getValue()
                    viewModelUsernameDataGetValue = viewModelUsernameData.getValue();
                }


                    // read ("正在设置账号 ") + (viewModel.usernameData.getValue())
                    usernameMsgPrefix = ("正在设置账号 ") + (viewModelUsernameDataGetValue);


                    // read (("正在设置账号 ") + (viewModel.usernameData.getValue())) + (" 的新密码(点击复制账号)")
                    stringValueOfViewModelUsernameDataGetValue = ((usernameMsgPrefix) + (" 的新密码(点击复制账号)"));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmPasswordData
                        viewModelConfirmPasswordData_ = viewModel.getConfirmPasswordData();
                    }
                    updateLiveDataRegistration(2, viewModelConfirmPasswordData_);


                if (viewModelConfirmPasswordData_ != null) {
                    // read viewModel.confirmPasswordData.getValue()
                    viewModelConfirmPasswordDataGetValue = viewModelConfirmPasswordData_.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIsPassword, viewModelConfirmPasswordDataGetValue);
        }
        // Text watchers are attached only on a full refresh. Each one looks up mViewModel when it
        // fires.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIsPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIsPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setText leaves the field alone when the text already matches, so text written back
            // by the watcher is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The message is rebuilt only when the username or the view model changes, or on a
            // full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUsernameMsg, stringValueOfViewModelUsernameDataGetValue);
        }
    }
}
