/*
 * Keeps the edit-password screen and its EditPasswordViewModel in step. The two password EditTexts
 * mirror the view model's passwordData and confirmPasswordData in both directions. The loading
 * view's visibility follows loadViewData, and the edit button calls editPassword(). setViewModel,
 * invalidateAll and the onChange handlers reached through onFieldChange only set bits in
 * mDirtyFlags: 0x1 load view data, 0x2 password, 0x4 confirm password, 0x8 view model replaced,
 * 0x10 full refresh. executeBindings later takes those bits, re-registers the LiveData observers
 * and pushes just the affected values into the views.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;

import com.zalrator.manhua.ui.edit.password.EditPasswordViewModel;
import com.lantetix.sdkrifhghf.R;

public class ActivityEditPasswordBindingImpl extends ActivityEditPasswordBinding implements com.lantetix.sdkrifhghf.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views get a slot in the bindings array but no bound expression: the toolbar goes
        // to slot 5 and the old-password field to slot 6. Slots 0 to 4 are the views found through
        // their layout tags.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.et_old_password, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1. It is built once in the
     * constructor and attached to btnEdit only during a full-refresh pass.
     */
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private InverseBindingListener etIsNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etIsNewPassword's text changes and copies the text into confirmPasswordData.
        // If there is no view model yet, or the getter returns null, the edit is simply not
        // recorded.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.confirmPasswordData
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etIsNewPassword);
            EditPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MediatorLiveData<String> viewModelConfirmPasswordData = viewModel.getConfirmPasswordData();
                if (viewModelConfirmPasswordData != null) {
                    viewModelConfirmPasswordData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as the handler above, but copies etNewPassword's text into passwordData.
     */
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.passwordData
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPassword);
            EditPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MediatorLiveData<String> viewModelPasswordData = viewModel.getPasswordData();
                if (viewModelPasswordData != null) {
                    viewModelPasswordData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x10. That
     * bit is part of each mask (0x19, 0x1a and 0x1c), so the first executeBindings refreshes every
     * view.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 is the size of the bindings array: slots 0 to 6, covering the tagged views plus
        // the two id-only views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEditPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (0 = loadViewData, 1 = passwordData, 2 =
        // confirmPasswordData). It must match the ids used by updateLiveDataRegistration and the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the tags on the bound views once mapBindings has used them to find those views.
        // The old-password field and the toolbar are not touched here.
        this.btnEdit.setTag(null);
        this.etIsNewPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.loadView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback5 = new com.lantetix.sdkrifhghf.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass, so the listeners are attached and the initial
        // values are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x10 already falls inside every mask
                // that executeBindings checks, so any other pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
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
        // Id 4 is the viewModel variable, the same id passed to notifyPropertyChanged below. Any
        // other id returns false, telling the caller that this binding does not take that
        // variable.
        if (4 == variableId) {
            setViewModel((com.zalrator.manhua.ui.edit.password.EditPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.zalrator.manhua.ui.edit.password.EditPasswordViewModel ViewModel) {
        // The field is set before bit 0x8. That bit lies in 0x19, 0x1a and 0x1c, so replacing the
        // view model re-reads all three LiveData values, and on a null view model each view gets
        // its empty default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true asks the
        // base class to rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadViewData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPasswordData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadViewData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelLoadViewData, int fieldId) {
        // Only fieldId 0 marks the loadViewData bit and requests a rebind. Any other id returns
        // false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelPasswordData, int fieldId) {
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
        // Takes the flags and clears them under the same lock the setters use. A change that
        // arrives during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadViewDataGetValueInt = 0;
        java.lang.String viewModelConfirmPasswordDataGetValue = null;
        java.lang.Integer viewModelLoadViewDataGetValue = null;
        com.zalrator.manhua.ui.edit.password.EditPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelConfirmPasswordData_ = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelLoadViewData = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPasswordData_ = null;

        // 0x1f is the union of all five bits, so the LiveData reads are skipped when only
        // unrelated bits are set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadViewData
                        viewModelLoadViewData = viewModel.getLoadViewData();
                    }
                    // Called even when the LiveData is null, so slot 0 stops observing the
                    // previous view model's LiveData once it is replaced or cleared.
                    updateLiveDataRegistration(0, viewModelLoadViewData);


                if (viewModelLoadViewData != null) {
                    // read viewModel.loadViewData.getValue()
                    viewModelLoadViewDataGetValue = viewModelLoadViewData.getValue();
                }


                // read safeUnbox(viewModel.loadViewData.getValue())
                viewModelLoadViewDataGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadViewDataGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordData
                        viewModelPasswordData_ = viewModel.getPasswordData();
                    }
                    updateLiveDataRegistration(1, viewModelPasswordData_);


                if (viewModelPasswordData_ != null) {
                    // read viewModel.passwordData.getValue()
                    viewModelPasswordDataGetValue = viewModelPasswordData_.getValue();
                }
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
        // The click and text listeners are attached only on a full refresh. They look up
        // mViewModel when they fire, so swapping the view model does not require attaching them
        // again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnEdit.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIsNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIsNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches. That
            // stops a value written back by the inverse listener from being set again on the field
            // it came from.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIsNewPassword, viewModelConfirmPasswordDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelPasswordDataGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Integer is passed straight to setVisibility, so loadViewData has to hold one of
            // the View visibility constants.
            this.loadView.setVisibility(viewModelLoadViewDataGetValueInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens, and the click does nothing while it is
        // null. sourceId is not checked because mCallback5, with id 1, is the only callback
        // created here.
        com.zalrator.manhua.ui.edit.password.EditPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.editPassword();
        }
    }
}
