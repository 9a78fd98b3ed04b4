/*
 * Connects the login layout to LoginViewModel in both directions. Username and password LiveData
 * values are pushed into the two EditTexts, and an integer LiveData drives the loading view's
 * visibility. Typed text flows back into the LiveData through two inverse listeners. Setting the
 * view model, or a change in any observed LiveData, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock and refreshes only the
 * views whose bits were set. Local field slots 0, 1 and 2 are the login-view, password and
 * username LiveData, matching flag bits 0x1, 0x2 and 0x4.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no binding expression to slots 4 to 8 of the bindings array.
        // Slots 0 to 3 hold the root and the three views whose tags the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.text_forgot, 5);
        sViewsWithIds.put(R.id.text_register, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.btn_register, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching the three cases in onFieldChange. Array
        // indices must line up with the slots above, so btnLogin, for example, is slot 7.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clearing the tags after lookup leaves these views with no tag for any code that later
        // reads getTag.
        this.etPassword.setTag(null);
        this.etUsername.setTag(null);
        this.loadView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings installs the text watchers and
        // reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 rather than OR-ing discards earlier bits. This loses nothing,
                // because 0x10 is included in every mask tested in executeBindings (0x19, 0x1a,
                // 0x1c and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that every writer takes, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id leaves the binding untouched and returns
        // false, so callers can tell the variable did not belong to this layout.
        if (4 == variableId) {
            setViewModel((com.zalrator.manhua.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrator.manhua.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model rereads and
            // re-registers all three LiveData on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Returning true marks the change as needing a rebind; false ignores it.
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
        // Only fieldId 0 marks bit 0x1 dirty; any other id returns false and causes no rebind.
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
    private boolean onChangeViewModelUsernameData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelUsernameData, int fieldId) {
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
        // Copying and zeroing the flags under the lock means changes that arrive while views
        // update set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a LiveData is null: the EditTexts get null
        // text and the loading view gets 0.
        int viewModelLoginViewDataGetValue = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPasswordData = null;
        java.lang.String viewModelPasswordDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelLoginViewData = null;
        java.lang.String viewModelUsernameDataGetValue = null;
        com.zalrator.manhua.ui.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelUsernameData = null;

        // Mask 0x1f covers all five bits. Each LiveData block below then runs only if its own bit,
        // the view-model bit 0x8 or the full-refresh bit 0x10 is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginViewData
                        viewModelLoginViewData = viewModel.getLoginViewData();
                    }
                    // Called even with null, so that a registration left in slot 0 from a previous
                    // view model is replaced or dropped.
                    updateLiveDataRegistration(0, viewModelLoginViewData);


                    if (viewModelLoginViewData != null) {
                        // read viewModel.loginViewData.getValue()
                        viewModelLoginViewDataGetValue = ViewDataBinding.safeUnbox(viewModelLoginViewData.getValue());
                    }
            }
            // Example: a username change sets only 0x4. Since 0x4 & 0x1a is 0, the password block
            // is skipped and its text is not rewritten; the same holds for mask 0x19.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.passwordData
                        viewModelPasswordData = viewModel.getPasswordData();
                    }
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
                    updateLiveDataRegistration(2, viewModelUsernameData);


                    if (viewModelUsernameData != null) {
                        // read viewModel.usernameData.getValue()
                        viewModelUsernameDataGetValue = viewModelUsernameData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text adapter leaves the field alone when the text is unchanged. This stops a
            // value that the inverse listener has just written back from resetting the EditText
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordDataGetValue);
        }
        // The watchers are attached only when bit 0x10 is set, which happens only through
        // invalidateAll, including the call in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, viewModelUsernameDataGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The integer goes straight to setVisibility, so the LiveData must hold View.VISIBLE,
            // INVISIBLE or GONE. A null value becomes 0, which is VISIBLE.
            this.loadView.setVisibility(viewModelLoginViewDataGetValue);
        }
    }
    /**
     * Runs when the password field's text changes and writes the text into passwordData. With a
     * null view model or null LiveData, the typed text is dropped.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordData.getValue()
            //         is viewModel.passwordData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordData != null
            boolean viewModelPasswordDataJavaLangObjectNull = false;
            // viewModel.passwordData
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPasswordData = null;
            // viewModel
            com.zalrator.manhua.ui.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordData = viewModel.getPasswordData();

                viewModelPasswordDataJavaLangObjectNull = (viewModelPasswordData) != (null);
                if (viewModelPasswordDataJavaLangObjectNull) {




                    // setValue triggers onFieldChange, which sets bit 0x2 again. The following
                    // setText then finds equal text and changes nothing.
                    viewModelPasswordData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirrors the password listener for the username field and usernameData, with the same null
     * handling.
     */
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.usernameData.getValue()
            //         is viewModel.usernameData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalrator.manhua.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel.usernameData != null
            boolean viewModelUsernameDataJavaLangObjectNull = false;
            // viewModel.usernameData
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelUsernameData = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUsernameData = viewModel.getUsernameData();

                viewModelUsernameDataJavaLangObjectNull = (viewModelUsernameData) != (null);
                if (viewModelUsernameDataJavaLangObjectNull) {




                    viewModelUsernameData.setValue(((java.lang.String) callbackArg_0));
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
