/*
 * Keeps the find-password views in step with five MediatorLiveData fields of the view model
 * through a single word of dirty bits. setViewModel and the LiveData callbacks routed through
 * onFieldChange only set bits and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock, re-reads and re-registers only the LiveData whose own bit, the model bit or
 * the full-rebind bit is set, and pushes the values into the views. The two
 * InverseBindingListeners carry edits the other way, into codeData and usernameMailData, and are
 * attached as text watchers only on a full rebind.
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
 * Binds ForgotPasswordFindViewModel to the find-password screen. The account/mail and code
 * inputs are two-way bound, the message text and its visibility follow mailMsgData and
 * mailMsgVisibleData, and the send button shows sendCodeData (its idle label or the countdown).
 */
public class ActivityForgotPasswordFindBindingImpl extends ActivityForgotPasswordFindBinding  {

    /**
     * Null because the layout includes no sub-layouts, so mapBindings has nothing to resolve
     * through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Views that carry expressions are found
        // by their binding tags instead, which is why the constructor clears those tags
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the check button have no expressions, so they are mapped by id.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btn_check_code, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills a 7-slot array: slot 0 is the root, slots 1
     * to 4 are the tagged views, and slots 5 and 6 are the views mapped by id above.
     */
    public ActivityForgotPasswordFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The casts pick array slots in the order the base constructor declares its views, which is
     * not slot order; for example, slot 6 is passed first.
     */
    private ActivityForgotPasswordFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData fields, local ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the lookup tags that mapBindings used, so these views no longer carry binding
        // markers once the binding owns them.
        this.btnSendCode.setTag(null);
        this.etCode.setTag(null);
        this.etUsernameMail.setTag(null);
        this.textMailMsg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that a later bind or lookup on the same root
        // returns this instance instead of mapping the views again.
        setRootTag(root);
        // Runs after the field initializers, so the all-ones value of mDirtyFlags is replaced by
        // the full-rebind bit alone before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40L is the full-rebind flag. Every mask in executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several invalidations in a row lead to one binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The bits are set from setViewModel, from LiveData callbacks and from invalidateAll, so
        // they are read under the same lock those writers take.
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
        // 4 is the id of the viewModel variable, the same id later passed to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (4 == variableId) {
            setViewModel((com.zalrator.manhua.ui.forgot.ForgotPasswordFindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrator.manhua.ui.forgot.ForgotPasswordFindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is the model bit. Every per-field mask in executeBindings includes it, for
            // example 0x61 = 0x40 | 0x20 | 0x1, so a new model makes the next pass re-read and
            // re-register all five LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of the @Bindable viewModel property before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. A true result makes
        // the base class request a rebind, while an unknown slot returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMailMsgData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMailMsgVisibleData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSendCodeData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUsernameMailData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelCodeData, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads the next pass to reset only the text of textMailMsg.
     */
    private boolean onChangeViewModelMailMsgData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelMailMsgData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads the next pass to reset only the visibility of textMailMsg.
     */
    private boolean onChangeViewModelMailMsgVisibleData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelMailMsgVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads the next pass to reset only the label of btnSendCode.
     */
    private boolean onChangeViewModelSendCodeData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelSendCodeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads the next pass to reset only the text of etUsernameMail.
     */
    private boolean onChangeViewModelUsernameMailData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelUsernameMailData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses a single model even if setViewModel runs
        // concurrently.
        com.zalrator.manhua.ui.forgot.ForgotPasswordFindViewModel viewModel = mViewModel;
        // The defaults matter only when the model or one of its LiveData is null. In that case the
        // views receive null text and a visibility of 0.
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCodeData = null;
        java.lang.String viewModelCodeDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelMailMsgData = null;
        java.lang.String viewModelMailMsgDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelMailMsgVisibleData = null;
        int viewModelMailMsgVisibleDataGetValue = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelSendCodeData = null;
        java.lang.String viewModelSendCodeDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelUsernameMailData = null;
        java.lang.String viewModelUsernameMailDataGetValue = null;

        // 0x7f covers all seven bits. For example, if only codeData changed, the bits are 0x1;
        // mask 0x61 matches and the other four masks do not, so only etCode is refreshed.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeData
                        viewModelCodeData = viewModel.getCodeData();
                    }
                    // Points slot 0's observer at the current LiveData, or removes it when the
                    // value is null. This runs even without a model, so the observer on an old
                    // model's LiveData is dropped.
                    updateLiveDataRegistration(0, viewModelCodeData);

                    if (viewModelCodeData != null) {
                        // read viewModel.codeData.getValue()
                        viewModelCodeDataGetValue = viewModelCodeData.getValue();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mailMsgData
                        viewModelMailMsgData = viewModel.getMailMsgData();
                    }
                    // Slot 1 follows mailMsgData, and its callback sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelMailMsgData);

                    if (viewModelMailMsgData != null) {
                        // read viewModel.mailMsgData.getValue()
                        viewModelMailMsgDataGetValue = viewModelMailMsgData.getValue();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mailMsgVisibleData
                        viewModelMailMsgVisibleData = viewModel.getMailMsgVisibleData();
                    }
                    // Slot 2 follows mailMsgVisibleData, and its callback sets bit 0x4.
                    updateLiveDataRegistration(2, viewModelMailMsgVisibleData);

                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE.
                    if (viewModelMailMsgVisibleData != null) {
                        // read viewModel.mailMsgVisibleData.getValue()
                        viewModelMailMsgVisibleDataGetValue = ViewDataBinding.safeUnbox(viewModelMailMsgVisibleData.getValue());
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeData
                        viewModelSendCodeData = viewModel.getSendCodeData();
                    }
                    // Slot 3 follows sendCodeData, and its callback sets bit 0x8.
                    updateLiveDataRegistration(3, viewModelSendCodeData);

                    if (viewModelSendCodeData != null) {
                        // read viewModel.sendCodeData.getValue()
                        viewModelSendCodeDataGetValue = viewModelSendCodeData.getValue();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usernameMailData
                        viewModelUsernameMailData = viewModel.getUsernameMailData();
                    }
                    // Slot 4 follows usernameMailData, and its callback sets bit 0x10.
                    updateLiveDataRegistration(4, viewModelUsernameMailData);

                    if (viewModelUsernameMailData != null) {
                        // read viewModel.usernameMailData.getValue()
                        viewModelUsernameMailDataGetValue = viewModelUsernameMailData.getValue();
                    }
            }
        }
        // Listeners and text watchers are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher calls etCodeandroidTextAttrChanged on each text change. Attaching it
            // only on a full rebind avoids replacing the watcher on every value update.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsernameMail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameMailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setText skips equal text, so the watcher writing back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeDataGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null message value clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMailMsg, viewModelMailMsgDataGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The value goes straight to setVisibility, so it must hold VISIBLE, INVISIBLE or GONE.
            this.textMailMsg.setVisibility(viewModelMailMsgVisibleDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Whatever string sendCodeData holds becomes the button label. When the value is null,
            // the label is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSendCode, viewModelSendCodeDataGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Like etCode, setText leaves the field alone when the text is equal, so the value
            // echoed back by the watcher does not move the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsernameMail, viewModelUsernameMailDataGetValue);
        }
    }
    /**
     * Trace: typing "12" calls onChange, and setValue("12") on codeData fires slot 0, which sets
     * bit 0x1. The next pass calls setText with "12", which equals the current text and is
     * skipped.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeData.getValue()
            //         is viewModel.codeData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewModel
            com.zalrator.manhua.ui.forgot.ForgotPasswordFindViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeData
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCodeData = null;
            // viewModel.codeData != null
            boolean viewModelCodeDataJavaLangObjectNull = false;

            // While the model or its LiveData is null, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCodeData = viewModel.getCodeData();

                viewModelCodeDataJavaLangObjectNull = (viewModelCodeData) != (null);
                if (viewModelCodeDataJavaLangObjectNull) {

                    // LiveData.setValue must be called on the main thread. It runs here from a
                    // text watcher and notifies observers at once.
                    viewModelCodeData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the codeData listener for usernameMail: an edit is written to usernameMailData,
     * which sets bit 0x10 through slot 4.
     */
    private InverseBindingListener etUsernameMailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.usernameMailData.getValue()
            //         is viewModel.usernameMailData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsernameMail);
            // viewModel
            com.zalrator.manhua.ui.forgot.ForgotPasswordFindViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.usernameMailData
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelUsernameMailData = null;
            // viewModel.usernameMailData != null
            boolean viewModelUsernameMailDataJavaLangObjectNull = false;

            // While the model or its LiveData is null, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUsernameMailData = viewModel.getUsernameMailData();

                viewModelUsernameMailDataJavaLangObjectNull = (viewModelUsernameMailData) != (null);
                if (viewModelUsernameMailDataJavaLangObjectNull) {

                    viewModelUsernameMailData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeData
        flag 1 (0x2L): viewModel.mailMsgData
        flag 2 (0x4L): viewModel.mailMsgVisibleData
        flag 3 (0x8L): viewModel.sendCodeData
        flag 4 (0x10L): viewModel.usernameMailData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
