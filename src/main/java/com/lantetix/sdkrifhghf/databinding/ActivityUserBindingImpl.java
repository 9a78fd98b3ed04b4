/*
 * Keeps UserViewModel's five LiveData in step with the user page through one bit set, mDirtyFlags,
 * which is guarded by synchronized(this). setViewModel sets the model bit, each LiveData observer
 * reaches onFieldChange and sets its own bit, and invalidateAll sets the full-rebind bit; each of
 * these paths ends in a scheduled rebind. executeBindings then takes and clears the bits, re-reads
 * and re-registers each LiveData whose own bit, the model bit or the full bit is set, and writes
 * the values to the views. Edits in the code input flow the other way, through an
 * InverseBindingListener into codeData.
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
 * Binds UserViewModel to the user page. mainContent, linearLoadingData and loadingData drive
 * the visibility of the content, the loading overlay and its spinner, loadingTextData is
 * shown under the spinner, and codeData is two-way bound to the code input.
 */
public class ActivityUserBindingImpl extends ActivityUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view found by id to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the tagged views (content, code input, loading overlay, spinner, loading
        // text); the views the activity fills itself are mapped by id from slot 6 on.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.text_name, 7);
        sViewsWithIds.put(R.id.text_vip_msg, 8);
        sViewsWithIds.put(R.id.card_type1, 9);
        sViewsWithIds.put(R.id.text_gg, 10);
        sViewsWithIds.put(R.id.text_gg1, 11);
        sViewsWithIds.put(R.id.btn_gg_pay, 12);
        sViewsWithIds.put(R.id.card_type2, 13);
        sViewsWithIds.put(R.id.text_weixin, 14);
        sViewsWithIds.put(R.id.text_weixin1, 15);
        sViewsWithIds.put(R.id.btn_weixin_pay, 16);
        sViewsWithIds.put(R.id.card_h5, 17);
        sViewsWithIds.put(R.id.text_h5, 18);
        sViewsWithIds.put(R.id.text_h51, 19);
        sViewsWithIds.put(R.id.btn_h5_pay, 20);
        sViewsWithIds.put(R.id.card_type3, 21);
        sViewsWithIds.put(R.id.text_code, 22);
        sViewsWithIds.put(R.id.text_code1, 23);
        sViewsWithIds.put(R.id.btn_code_pay, 24);
        sViewsWithIds.put(R.id.btn_code_use, 25);
        sViewsWithIds.put(R.id.rl_ad, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Its visibility follows mainContent.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * Two-way bound to codeData: setText in executeBindings fills it, and
     * mboundView2androidTextAttrChanged reads it back.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Its visibility follows loadingData, apart from the overlay linearLoading, which follows
     * linearLoadingData.
     */
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover indices 0 to 26; rl_ad at 26 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData fields, local ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // linearLoading is a tagged view (slot 3) held by the base class, so its tag is cleared
        // here along with the others; mapBindings found these views by their layout tags.
        this.linearLoading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.github.ybq.android.spinkit.SpinKitView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit, so every view
        // gets its first value from the model when the pending binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40L is the full-rebind flag. Every mask in executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        // Only schedules the work; executeBindings runs later, or at once if
        // executePendingBindings is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, even one for a single field, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false, which tells the
        // caller the variable is not in this layout.
        if (4 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under this
            // id.
            setViewModel((com.zalrator.manhua.ui.user.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrator.manhua.ui.user.UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every per-field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model makes
            // all five LiveData be read again and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of the bindable viewModel property, id 4, that it changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
        // codeData, 1 linearLoadingData, 2 loadingData, 3 loadingTextData, 4 mainContent.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLinearLoadingData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingTextData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMainContent((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, the codeData entry of the flag mapping.
     */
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
     * Same pattern with bit 0x2; loadingData, loadingTextData and mainContent below use 0x4, 0x8
     * and 0x10.
     */
    private boolean onChangeViewModelLinearLoadingData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelLinearLoadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelLoadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingTextData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelLoadingTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainContent(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelMainContent, int fieldId) {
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
        // Taking and clearing the bits under the lock means that a change landing during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block of this pass works on the same model.
        com.zalrator.manhua.ui.user.UserViewModel viewModel = mViewModel;
        // Each value stays null or 0 when its block is skipped; the matching apply block below is
        // skipped by the same mask, so those defaults never reach a view.
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCodeData = null;
        java.lang.String viewModelCodeDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelLinearLoadingData = null;
        int viewModelLinearLoadingDataGetValue = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelLoadingData = null;
        int viewModelLoadingDataGetValue = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelLoadingTextData = null;
        java.lang.String viewModelLoadingTextDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelMainContent = null;
        int viewModelMainContentGetValue = 0;

        // Outer test for any of the seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is 0x40 full, 0x20 model and 0x1 codeData. A codeData change alone gives
            // dirtyFlags 0x1, and 0x1 & 0x61 is nonzero while 0x1 & 0x62, 0x64, 0x68 and 0x70 are
            // zero, so only this read block and its setText run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeData
                        viewModelCodeData = viewModel.getCodeData();
                    }
                    // Observes the new LiveData under id 0 in place of any earlier one, and with
                    // null just drops the old observer. LiveData changes reach onFieldChange only
                    // after a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelCodeData);

                    if (viewModelCodeData != null) {
                        // read viewModel.codeData.getValue()
                        viewModelCodeDataGetValue = viewModelCodeData.getValue();
                    }
            }

            // Same shape for linearLoadingData with 0x62. While the model or this LiveData is
            // null, the value stays 0, so the overlay becomes visible.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linearLoadingData
                        viewModelLinearLoadingData = viewModel.getLinearLoadingData();
                    }
                    updateLiveDataRegistration(1, viewModelLinearLoadingData);

                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE.
                    if (viewModelLinearLoadingData != null) {
                        // read viewModel.linearLoadingData.getValue()
                        viewModelLinearLoadingDataGetValue = ViewDataBinding.safeUnbox(viewModelLinearLoadingData.getValue());
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingData
                        viewModelLoadingData = viewModel.getLoadingData();
                    }
                    updateLiveDataRegistration(2, viewModelLoadingData);

                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE.
                    if (viewModelLoadingData != null) {
                        // read viewModel.loadingData.getValue()
                        viewModelLoadingDataGetValue = ViewDataBinding.safeUnbox(viewModelLoadingData.getValue());
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingTextData
                        viewModelLoadingTextData = viewModel.getLoadingTextData();
                    }
                    updateLiveDataRegistration(3, viewModelLoadingTextData);

                    // A null LiveData or value leaves the loading text null.
                    if (viewModelLoadingTextData != null) {
                        // read viewModel.loadingTextData.getValue()
                        viewModelLoadingTextDataGetValue = viewModelLoadingTextData.getValue();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainContent
                        viewModelMainContent = viewModel.getMainContent();
                    }
                    updateLiveDataRegistration(4, viewModelMainContent);

                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE.
                    if (viewModelMainContent != null) {
                        // read viewModel.mainContent.getValue()
                        viewModelMainContentGetValue = ViewDataBinding.safeUnbox(viewModelMainContent.getValue());
                    }
            }
        }
        // Listeners and text watchers are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            // All three callback arguments are null; only the textAttrChanged slot gets the
            // inverse listener, which the adapter calls on each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // A null codeData value, including when the model or its LiveData is null, empties the
        // input.
        if ((dirtyFlags & 0x61L) != 0) {

            // setText skips equal text, so the watcher writing back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeDataGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The value goes straight to setVisibility, so it must hold VISIBLE, INVISIBLE or GONE.
            this.linearLoading.setVisibility(viewModelLinearLoadingDataGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The spinner's visibility is separate from the overlay's, so the overlay can show
            // with the spinner hidden.
            this.mboundView4.setVisibility(viewModelLoadingDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null string shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLoadingTextDataGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // With mainContent 0 (VISIBLE) and linearLoadingData 8 (GONE), for example, the
            // content shows and the overlay is hidden.
            this.mboundView1.setVisibility(viewModelMainContentGetValue);
        }
    }
    /**
     * Called by the text watcher after each edit of the code input. It copies the current text
     * into codeData, which fires onFieldChange with id 0 and a rebind that reaches setText with
     * equal text.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeData.getValue()
            //         is viewModel.codeData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            com.zalrator.manhua.ui.user.UserViewModel viewModel = mViewModel;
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

                    // setValue must run on the main thread, where the text watcher calls arrive;
                    // it notifies codeData's active observers within this call.
                    viewModelCodeData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeData
        flag 1 (0x2L): viewModel.linearLoadingData
        flag 2 (0x4L): viewModel.loadingData
        flag 3 (0x8L): viewModel.loadingTextData
        flag 4 (0x10L): viewModel.mainContent
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
