/*
 * Connects the new home library layout to NewHomeLibraryViewModel through two-way binding between
 * the etSearch field and the model's search LiveData. Three events each set their own bit in
 * mDirtyFlags and request a rebind: setViewModel, a change to that LiveData, and invalidateAll.
 * executeBindings takes and clears the bits under the lock, re-reads the LiveData, re-registers it
 * in observable slot 0 and pushes its value into the field. Edits in the field flow back through
 * etSearchandroidTextAttrChanged into the same LiveData. The watcher carrying that listener is
 * installed only on a full invalidation.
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

import com.zalrator.manhua.ui.fragment.library.NewHomeLibraryViewModel;
import com.lantetix.sdkrifhghf.R;

public class FragmentNewHomeLibraryBindingImpl extends FragmentNewHomeLibraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id. etSearch is absent because it carries a binding
        // expression and is found through its tag as slot 1. Slot 0 is the root.
        sViewsWithIds.put(R.id.relative_top_bar, 2);
        sViewsWithIds.put(R.id.text_comic, 3);
        sViewsWithIds.put(R.id.text_novel, 4);
        sViewsWithIds.put(R.id.text_search, 5);
        sViewsWithIds.put(R.id.text_edit, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.linear_search, 8);
        sViewsWithIds.put(R.id.btn_cancel_search, 9);
        sViewsWithIds.put(R.id.a, 10);
        sViewsWithIds.put(R.id.page, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers

    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in etSearch once the watcher is installed. If the view model
        // or its search LiveData is null, the edit is dropped rather than stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchData().getValue().toString()
            //         is viewModel.getSearchData().setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            NewHomeLibraryViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSearchData() != null
            boolean viewModelSearchDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                MediatorLiveData<String> viewModelSearchData = viewModel.getSearchData();

                viewModelSearchDataJavaLangObjectNull = (viewModelSearchData) != (null);
                if (viewModelSearchDataJavaLangObjectNull) {




                    // The resulting LiveData change sets bit 0x1 and feeds the text back through
                    // setText. setText leaves the field alone when it already shows that text, so
                    // the round trip does not loop.
                    viewModelSearchData.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentNewHomeLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and the search LiveData uses it. Arguments follow the
        // superclass parameter order, so slot 1 becomes etSearch and slots 2 to 11 become the
        // other views.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.etSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is the only bit that reinstalls the text
                // watcher, and it also falls inside the 0x7 mask that rewrites the text.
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
            setViewModel((NewHomeLibraryViewModel) variable);
        }
        else {
            // An id other than 4 changes nothing and returns false, which tells the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewHomeLibraryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: setting a view model leaves flags at 0x2. In executeBindings, 0x2 & 0x7 is
            // non-zero, so the text is refreshed and the LiveData re-registered. 0x2 & 0x4 is
            // zero, so the watcher stays as it was installed.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 4, the same id that setVariable maps to the view model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one that updateLiveDataRegistration(0, ...) fills in
                // executeBindings. Returning true tells the base class to schedule a rebind.
                return onChangeViewModelSearchData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelSearchData, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone is enough to re-read the value, because it falls inside the
                    // 0x7 mask.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelSearchData = null;
        com.zalrator.manhua.ui.fragment.library.NewHomeLibraryViewModel viewModel = mViewModel;

        // Any of the three bits triggers the read. With a null view model the LiveData stays null,
        // registering null drops the previous observer in slot 0, and the field receives null
        // text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSearchData()
                    viewModelSearchData = viewModel.getSearchData();
                }
                updateLiveDataRegistration(0, viewModelSearchData);


                if (viewModelSearchData != null) {
                    // read viewModel.getSearchData().getValue()
                    viewModelSearchDataGetValue = viewModelSearchData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchDataGetValue);
        }
        // Installed only on a full refresh, because the same listener object serves every view
        // model. It reads mViewModel at each change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
