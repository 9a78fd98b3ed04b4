/*
 * Binds a splash view model's progress LiveData to a progress bar and a percentage label. Every
 * change sets a dirty bit and requests a rebind: setViewModel sets 0x2, a new LiveData value sets
 * 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings then takes and clears the
 * flags under the lock, reads the view model again, moves the LiveData observer to the current
 * progress object and writes both views.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;

import com.zalrator.manhua.comic.ui.splash.SplashViewModel;
import com.lantetix.sdkrifhghf.R;

/**
 * Shows viewModel.getProgressData() in the progress bar (slot 1) and as a percentage in the text
 * (slot 2) while the sources and the config are synced.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the tagged progress views; rlAd is found by its id.
        sViewsWithIds.put(R.id.rl_ad, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Four slots: 0 is the root, 1 the progress bar, 2 the text and 3 rlAd.
     */
    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes viewModel.getProgressData().
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags that mapBindings used to locate the bound views are cleared once the views are
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs even with no view model: null data gives a null value, safeUnbox
        // gives 0, so the bar shows 0 and the text shows "0%".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind.
                mDirtyFlags = 0x4L;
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
        // Returning false for other ids lets the caller see that this binding does not own that
        // variable.
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        // The field is assigned before the flag is set, so the scheduled executeBindings reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property listeners on this binding hear of the change through the same id that
        // setVariable checks.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other slot reports no change.
                return onChangeViewModelProgressData((MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 returns false and leaves the flags unchanged, so nothing is
     * rebound.
     */
    private boolean onChangeViewModelProgressData(MediatorLiveData<java.lang.Integer> ViewModelProgressData, int fieldId) {
        // 0 stands for a change of the whole object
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // binding sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelProgressData = null;
        java.lang.Integer viewModelProgressDataGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressDataGetValue = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelProgressDataGetValueJavaLangString = null;
        // The field is read once, so the whole pass works from a single view model even if
        // setViewModel runs concurrently.
        com.zalrator.manhua.comic.ui.splash.SplashViewModel viewModel = mViewModel;

        // 0x7 covers all three bits (0x1 value, 0x2 model, 0x4 full).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getProgressData()
                    viewModelProgressData = viewModel.getProgressData();
                }
                // The observer is registered again on each pass, so it follows a swapped view
                // model; with a null argument, any earlier registration in slot 0 is removed.
                updateLiveDataRegistration(0, viewModelProgressData);


                if (viewModelProgressData != null) {
                    // read viewModel.getProgressData().getValue()
                    viewModelProgressDataGetValue = viewModelProgressData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProgressData().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressDataGetValue);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProgressData().getValue())) + ("%")
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressDataGetValueJavaLangString = (androidxDatabindingViewDataBindingSafeUnboxViewModelProgressDataGetValue) + ("%");
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value (before the first post arrives) shows as 0.
            this.mboundView1.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressDataGetValue);
            // With a value of 42, safeUnbox gives 42 and the label becomes "42%".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressDataGetValueJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
