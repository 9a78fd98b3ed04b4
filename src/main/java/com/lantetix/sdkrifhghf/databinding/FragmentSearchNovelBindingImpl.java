/*
 * Keeps the novel search views in step with a search view model and its fragment through a bitmask
 * of pending changes. Setters and LiveData change callbacks set bits in mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings later takes and clears the mask in one
 * locked step, re-reads only the values whose bits are set, and pushes them to the views. Typed
 * text flows back through an inverse listener into keywordData, and a button click is routed
 * through a numbered callback to the fragment. The constructor maps the views and builds the
 * callback before invalidateAll schedules the first full pass.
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
 * Binds SearchNovelViewModel to the novel search tab: keywordData is two-way bound to
 * etSearch, progressVisibilityData drives linearProgress, and a click on btnSearch calls
 * the fragment's search().
 */
public class FragmentSearchNovelBindingImpl extends FragmentSearchNovelBinding implements com.lantetix.sdkrifhghf.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expression. Their numbers are their slots in the array
        // from mapBindings, after the root in slot 0 and the bound views in slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The 6 passed to mapBindings is the array size: slots 0 to 5, one for each mapped view.
     */
    public FragmentSearchNovelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The super arguments take slots 2, 1, 3, 4, 5 in that order. This is the base field order,
     * not the slot order, and each slot must be cast to the view type it really holds.
     */
    private FragmentSearchNovelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields, local ids 0 to 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clearing each bound view's tag drops the layout marker that was used to find it.
        this.btnSearch.setTag(null);
        this.etSearch.setTag(null);
        this.linearProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lantetix.sdkrifhghf.generated.callback.OnClickListener(this, 1);
        // Without this first full pass, the click listener and text watcher would never be
        // attached, since only the 0x10L bit attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough, because 0x10L alone passes every mask tested
        // in executeBindings.
        synchronized(this) {
                // 0x10L is the full-rebind flag. Every mask in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        // The rebind is not done here. This only asks for executeBindings to run later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read uses the same lock as the setters and executeBindings, so a bit set on another
        // thread is seen.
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
        // Id 3 selects the fragment and id 4 the view model. Any other id leaves both untouched
        // and returns false, so the caller can tell it was not handled.
        if (3 == variableId) {
            setFragment((com.zalrator.manhua.ui.search.novel.SearchNovelFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.zalrator.manhua.ui.search.novel.SearchNovelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.zalrator.manhua.ui.search.novel.SearchNovelFragment Fragment) {
        // Bit 0x4 falls only within the outer 0x1fL mask in executeBindings, so a new fragment
        // updates no view. The click handler reads mFragment when the click happens.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalrator.manhua.ui.search.novel.SearchNovelViewModel ViewModel) {
        // Bit 0x8 lies in both 0x19L and 0x1aL, so a new view model makes both LiveData fields be
        // read and registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for keywordData, 1 for
        // progressVisibilityData. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeywordData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeywordData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelKeywordData, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the field dirty.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask in one locked step means a change that arrives during the
        // pass sets fresh bits and gets its own pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrator.manhua.ui.search.novel.SearchNovelViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelKeywordData = null;
        java.lang.String viewModelKeywordDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        int viewModelProgressVisibilityDataGetValue = 0;

        // 0x1fL covers all five bits, so any pending change enters here. For example, after
        // setViewModel alone the mask is 0x8, which passes 0x19L and 0x1aL, so both fields are
        // read. After a keywordData change alone the mask is 0x1, which passes only 0x19L.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keywordData
                        viewModelKeywordData = viewModel.getKeywordData();
                    }
                    // This runs even when the LiveData is null, so slot 0 drops the LiveData of an
                    // earlier or cleared model.
                    updateLiveDataRegistration(0, viewModelKeywordData);

                    // With no model or no LiveData, the text passed to setText stays null.
                    if (viewModelKeywordData != null) {
                        // read viewModel.keywordData.getValue()
                        viewModelKeywordDataGetValue = viewModelKeywordData.getValue();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibilityData
                        viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                    }
                    // Same as slot 0: a null here drops the earlier registration of slot 1.
                    updateLiveDataRegistration(1, viewModelProgressVisibilityData);

                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE.
                    if (viewModelProgressVisibilityData != null) {
                        // read viewModel.progressVisibilityData.getValue()
                        viewModelProgressVisibilityDataGetValue = ViewDataBinding.safeUnbox(viewModelProgressVisibilityData.getValue());
                    }
            }
        }
        // Listeners and text watchers are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object is built once in the constructor, so each full pass attaches the
            // same instance again.
            this.btnSearch.setOnClickListener(mCallback1);
            // All three text callbacks are null and only the inverse listener is passed, so each
            // edit is copied back into keywordData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setText skips equal text, so the watcher writing back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeywordDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The value goes straight to setVisibility, so it must hold VISIBLE, INVISIBLE or GONE.
            this.linearProgress.setVisibility(viewModelProgressVisibilityDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.zalrator.manhua.ui.search.novel.SearchNovelFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // There is only one callback (id 1), so sourceId is not checked. With no fragment set, a
        // click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.search();
        }
    }
    /**
     * Runs on each edit of etSearch. It reads mViewModel at that moment, so it follows whichever
     * model is currently set.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keywordData.getValue()
            //         is viewModel.keywordData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // viewModel
            com.zalrator.manhua.ui.search.novel.SearchNovelViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keywordData
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelKeywordData = null;
            // viewModel.keywordData != null
            boolean viewModelKeywordDataJavaLangObjectNull = false;

            // While the model or its LiveData is null, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeywordData = viewModel.getKeywordData();

                viewModelKeywordDataJavaLangObjectNull = (viewModelKeywordData) != (null);
                if (viewModelKeywordDataJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread. It notifies the keywordData
                    // observer, which sets bit 0x1 and leads to a setText call that receives the
                    // same text.
                    viewModelKeywordData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keywordData
        flag 1 (0x2L): viewModel.progressVisibilityData
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
