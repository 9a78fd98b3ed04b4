/*
 * Connects the fragment_home_find layout to a HomeFindViewModel by keeping a set of dirty bits and
 * redrawing only when they are set. setViewModel sets bit 0x2, and a change of the observed sex
 * LiveData sets bit 0x1 through onFieldChange. Either change leads to executeBindings, which reads
 * the new value and swaps the channel icon. Clicks on the two buttons go through the generated
 * OnClickListener, which carries source ids 1 and 2, to _internalCallbackOnClick. That method
 * reads mViewModel at click time, so it needs no rebind to pick up a new model.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;

import com.zalrator.manhua.enums.Sex;
import com.zalrator.manhua.ui.fragment.homefind.HomeFindViewModel;
import com.lantetix.sdkrifhghf.R;

/**
 * The channel switch (slot 1) shows viewModel.getSexData() and calls viewModel.switchSex(); the
 * search button (slot 2) calls viewModel.startSearch(). Both clicks reach _internalCallbackOnClick.
 */
public class FragmentHomeFindBindingImpl extends FragmentHomeFindBinding implements com.lantetix.sdkrifhghf.generated.callback.OnClickListener.Listener {

    /**
     * Slot tables shared by every instance; sIncludes stays null because the layout has no include
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the bindings[] indices that the private constructor
        // casts, or the casts fail.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the tagged buttons; the tab strip and the pager are found by id.
        sViewsWithIds.put(R.id.nav_top, 3);
        sViewsWithIds.put(R.id.home_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentHomeFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root at 0, the two buttons at 1 and 2, the tab strip at 3 and
        // the pager at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes viewModel.getSexData().
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.garrario.apst.library.AdvancedPagerSlidingTabStrip) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, now that they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties the root view to this binding, so a later bind or getBinding on the root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lantetix.sdkrifhghf.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lantetix.sdkrifhghf.generated.callback.OnClickListener(this, 2);
        // Runs last, because the first bind attaches mCallback1 and mCallback2, which must already
        // exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. Only this bit attaches the click listeners.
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
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((HomeFindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeFindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read the new model's sex data and move the slot 0
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        // 4 is the same viewModel id that setVariable checks.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with the MediatorLiveData
                // from getSexData.
                return onChangeViewModelSexData((MediatorLiveData<Sex>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSexData(MediatorLiveData<Sex> ViewModelSexData, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            // Any fieldId other than 0 returns false and sets no bit, so no rebind follows.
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
        // Copying and clearing the flags inside one lock means a change made while binding sets
        // fresh bits and asks for another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<com.zalrator.manhua.enums.Sex> viewModelSexData = null;
        com.zalrator.manhua.enums.Sex viewModelSexDataGetValue = null;
        boolean viewModelSexDataGetValueSexBoy = false;
        android.graphics.drawable.Drawable viewModelSexDataGetValueSexBoyMboundView1AndroidDrawableIcHomeFindBoyMboundView1AndroidDrawableIcHomeFindGirl = null;
        com.zalrator.manhua.ui.fragment.homefind.HomeFindViewModel viewModel = mViewModel;

        // 0x7 covers all three bits (0x1 value, 0x2 model, 0x4 full).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSexData()
                    viewModelSexData = viewModel.getSexData();
                }
                // With a null argument this drops the old observer, so a null model, or one with
                // no sex data, stops the old LiveData from causing rebinds.
                updateLiveDataRegistration(0, viewModelSexData);


                if (viewModelSexData != null) {
                    // read viewModel.getSexData().getValue()
                    viewModelSexDataGetValue = viewModelSexData.getValue();
                }


                // read viewModel.getSexData().getValue() == Sex.Boy
                viewModelSexDataGetValueSexBoy = (viewModelSexDataGetValue) == (com.zalrator.manhua.enums.Sex.Boy);


                // read viewModel.getSexData().getValue() == Sex.Boy ? @drawable/ic_home_find_boy : @drawable/ic_home_find_girl
                viewModelSexDataGetValueSexBoyMboundView1AndroidDrawableIcHomeFindBoyMboundView1AndroidDrawableIcHomeFindGirl = ((viewModelSexDataGetValueSexBoy) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_home_find_boy)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_home_find_girl)));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The callbacks never change, so they are attached only on a full rebind and not on
            // every value change.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Until the posted first value arrives the value is null, which shows the girls' icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelSexDataGetValueSexBoyMboundView1AndroidDrawableIcHomeFindBoyMboundView1AndroidDrawableIcHomeFindGirl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from mCallback1 on mboundView1 and id 2 from mCallback2 on mboundView2; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zalrator.manhua.ui.fragment.homefind.HomeFindViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.switchSex();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zalrator.manhua.ui.fragment.homefind.HomeFindViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same null check as case 1, so a search click before a model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.startSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sexData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
