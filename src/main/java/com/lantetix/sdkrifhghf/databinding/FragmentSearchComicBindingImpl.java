/*
 * Binds the comic search layout to SearchComicViewModel and SearchComicFragment. The search field
 * is two-way bound to the keyword LiveData, the progress container's visibility follows the
 * progress LiveData, and the search button calls the fragment's search method. Each input sets its
 * own bit in mDirtyFlags and requests a rebind: keyword 0x1, progress 0x2, fragment 0x4, view
 * model 0x8 and full refresh 0x10. executeBindings snapshots and clears the bits under the lock.
 * It then checks masks 0x19, 0x1a and 0x10 to choose which LiveData to re-read and re-register in
 * observable slots 0 and 1, and which views to update.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;

import com.zalrator.manhua.ui.search.comic.SearchComicViewModel;
import com.lantetix.sdkrifhghf.R;

public class FragmentSearchComicBindingImpl extends FragmentSearchComicBinding implements com.lantetix.sdkrifhghf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed by id. etSearch, btnSearch and linearProgress
        // take slots 1 to 3 through their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers

    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getKeywordData().getValue().toString()
            //         is viewModel.getKeywordData().setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            SearchComicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getKeywordData() != null
            boolean viewModelKeywordDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                MediatorLiveData<String> viewModelKeywordData = viewModel.getKeywordData();

                viewModelKeywordDataJavaLangObjectNull = (viewModelKeywordData) != (null);
                if (viewModelKeywordDataJavaLangObjectNull) {




                    // The LiveData change comes back as bit 0x1 and rewrites etSearch through
                    // setText. setText skips text that already matches, so typing does not
                    // recurse.
                    viewModelKeywordData.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSearchComicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchComicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for the keyword LiveData and slot 1 for the
        // progress LiveData.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clearing these tags removes the markers mapBindings used to find the three views that
        // carry expressions.
        this.btnSearch.setTag(null);
        this.etSearch.setTag(null);
        this.linearProgress.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.lantetix.sdkrifhghf.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside all three masks used by executeBindings. A full refresh
                // therefore re-reads both LiveData values and reattaches the click listener and
                // the text watcher.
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
        // 3 is the id of the fragment variable, 4 the id of the viewModel variable
        if (3 == variableId) {
            setFragment((com.zalrator.manhua.ui.search.comic.SearchComicFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((SearchComicViewModel) variable);
        }
        else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.zalrator.manhua.ui.search.comic.SearchComicFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so the rebind it requests
            // updates no view. The new fragment takes effect at the next click, because the
            // callback reads mFragment at that point.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchComicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to both 0x19 and 0x1a, so a new view model re-reads and re-registers
            // both LiveData. For flags 0x8: 0x8 & 0x19 = 0x8 and 0x8 & 0x1a = 0x8, while 0x8 &
            // 0x10 = 0 leaves the listeners alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot that was passed to updateLiveDataRegistration. Returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeywordData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeywordData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelKeywordData, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only inside mask 0x1a, so a progress change resets the
                    // visibility without touching the search text.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressVisibilityDataGetValueInt0 = 0;
        java.lang.String viewModelKeywordDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelKeywordData = null;
        com.zalrator.manhua.ui.search.comic.SearchComicFragment fragment = mFragment;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        java.lang.Integer viewModelProgressVisibilityDataGetValue = null;
        com.zalrator.manhua.ui.search.comic.SearchComicViewModel viewModel = mViewModel;

        // This mask covers a keyword change, a new view model and a full refresh. A null view
        // model leaves the LiveData null, which unregisters slot 0 and sets the field's text to
        // null.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getKeywordData()
                    viewModelKeywordData = viewModel.getKeywordData();
                }
                updateLiveDataRegistration(0, viewModelKeywordData);


                if (viewModelKeywordData != null) {
                    // read viewModel.getKeywordData().getValue()
                    viewModelKeywordDataGetValue = viewModelKeywordData.getValue();
                }
        }
        // This mask covers a progress change, a new view model and a full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getProgressVisibilityData()
                    viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                }
                updateLiveDataRegistration(1, viewModelProgressVisibilityData);


                // safeUnbox below turns a missing LiveData or a null value into 0, which is
                // View.VISIBLE. The progress container therefore shows until the model holds a
                // value.
                if (viewModelProgressVisibilityData != null) {
                    // read viewModel.getProgressVisibilityData().getValue()
                    viewModelProgressVisibilityDataGetValue = viewModelProgressVisibilityData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProgressVisibilityData().getValue())
                viewModelProgressVisibilityDataGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue);
        }
        // Both listeners read their targets when an event fires. A later model or fragment change
        // therefore needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSearch.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeywordDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.linearProgress.setVisibility((viewModelProgressVisibilityDataGetValueInt0));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.zalrator.manhua.ui.search.comic.SearchComicFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // With no fragment set, the click is ignored.
        if (fragmentJavaLangObjectNull) {









            fragment.search();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
