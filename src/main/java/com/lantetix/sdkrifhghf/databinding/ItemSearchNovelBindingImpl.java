/*
 * Binds a SearchNovelBean to the novel search item. Four text views show the bean's author, book
 * name, status and a source-count line, each read from a MediatorLiveData on the bean. State is a
 * bit mask, mDirtyFlags. Bits 0 to 3 mark one LiveData as changed, bit 4 marks a new bean, and bit
 * 5 marks a full invalidation. setBean, and LiveData changes arriving through onFieldChange, set
 * bits and request a rebind. executeBindings then takes and clears the mask under the lock and
 * refreshes only the views whose bits are set, re-registering each LiveData observer as it reads
 * it.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;

import com.zalrator.manhua.ui.search.novel.SearchNovelBean;
import com.lantetix.sdkrifhghf.R;

public class ItemSearchNovelBindingImpl extends ItemSearchNovelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the cover is looked up by id, into slot 5. The constructor's casts take the four
        // text views from slots 1 to 4.
        sViewsWithIds.put(R.id.iv_comic_cover, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchNovelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchNovelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per LiveData, with ids 0 to 3 matching the
        // onFieldChange cases. The slots go to the parent as cover 5, author 2, name 1, source
        // count 4 and state 3.
        super(bindingComponent, root, 4
            , (com.zalrator.manhua.comic.view.RadiusImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text views' tags are cleared, like the root's, because these views get their content
        // from this binding.
        this.textAuthor.setTag(null);
        this.textComicName.setTag(null);
        this.textSourceCount.setTag(null);
        this.textState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 5 (0x20) rather than ORing it. This still loses nothing, because
                // every view mask in executeBindings (0x31, 0x32, 0x34, 0x38) contains bit 5, so
                // all four views refresh.
                mDirtyFlags = 0x20L;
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
        // variable id 2 is the bean
        if (2 == variableId) {
            setBean((com.zalrator.manhua.ui.search.novel.SearchNovelBean) variable);
        }
        else {
            // Any id other than 2 is not a variable of this layout, so false tells the caller
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zalrator.manhua.ui.search.novel.SearchNovelBean Bean) {
        // mBean is written before the bit is set, so the pass that follows reads the new bean. Bit
        // 4 (0x10) is in all four view masks, so a new bean re-reads every LiveData, re-registers
        // every observer and rewrites every text view.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0
        // author, 1 book name, 2 status, 3 source count.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanAuthorData ((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBeanBookNameData ((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBeanStatusData ((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBeanSourceCountData ((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole value changed
    private boolean onChangeBeanAuthorData(androidx.lifecycle.MediatorLiveData<java.lang.String> BeanAuthorData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0 lies only in mask 0x31 among the view masks, so only textAuthor is
                    // recomputed. Returning true makes a rebind follow.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBeanBookNameData(androidx.lifecycle.MediatorLiveData<java.lang.String> BeanBookNameData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 1 lies only in mask 0x32, which refreshes textComicName alone.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBeanStatusData(androidx.lifecycle.MediatorLiveData<java.lang.String> BeanStatusData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 2 lies only in mask 0x34, which refreshes textState alone.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBeanSourceCountData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> BeanSourceCountData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 3 lies only in mask 0x38, which rebuilds the source-count text alone.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared while the lock is held. A change that lands during
            // the pass then sets new bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once per pass. If it is null, every value stays null and each refreshed
        // view is given null text.
        SearchNovelBean bean = mBean;
        java.lang.String beanAuthorDataGetValue = null;
        java.lang.String beanBookNameDataGetValue = null;
        java.lang.String beanStatusDataGetValue = null;
        java.lang.String sourceCountText = null;

        // 0x3f covers all six bits, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked case: an author change sets 0x1. 0x1 & 0x31 is nonzero, so this block runs,
            // while 0x1 & 0x32, 0x34 and 0x38 are all zero, so the other three reads are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    MediatorLiveData<java.lang.String> beanAuthorData = null;

                    if (bean != null) {
                        // read bean.authorData
                        beanAuthorData = bean.getAuthorData();
                    }
                    // Registering under local id 0 routes later value changes of this LiveData to
                    // onFieldChange case 0. Passing null when there is no bean drops the earlier
                    // registration.
                    updateLiveDataRegistration(0, beanAuthorData);


                    if (beanAuthorData != null) {
                        // read bean.authorData.getValue()
                        beanAuthorDataGetValue = beanAuthorData.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    MediatorLiveData<java.lang.String> beanBookNameData = null;

                    if (bean != null) {
                        // read bean.bookNameData
                        beanBookNameData = bean.getBookNameData();
                    }
                    updateLiveDataRegistration(1, beanBookNameData);


                    if (beanBookNameData != null) {
                        // read bean.bookNameData.getValue()
                        beanBookNameDataGetValue = beanBookNameData.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    MediatorLiveData<java.lang.String> beanStatusData = null;

                    if (bean != null) {
                        // read bean.statusData
                        beanStatusData = bean.getStatusData();
                    }
                    updateLiveDataRegistration(2, beanStatusData);


                    if (beanStatusData != null) {
                        // read bean.statusData.getValue()
                        beanStatusDataGetValue = beanStatusData.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    MediatorLiveData<java.lang.Integer> beanSourceCountData = null;
                    // Kept local because only the composed text, not the raw count, is needed
                    // after this block.
                    java.lang.Integer beanSourceCountDataGetValue = null;

                    if (bean != null) {
                        // read bean.sourceCountData
                        beanSourceCountData = bean.getSourceCountData();
                    }
                    // Local id 3 routes this LiveData's changes to onChangeBeanSourceCountData.
                    updateLiveDataRegistration(3, beanSourceCountData);


                    if (beanSourceCountData != null) {
                        // read bean.sourceCountData.getValue()
                        beanSourceCountDataGetValue = beanSourceCountData.getValue();
                    }


                    // String concatenation puts the count between a fixed prefix and a fixed
                    // suffix. For example, a count of 3 yields prefix + "3" + suffix. A null
                    // count, from no bean or no value yet, is written as the text null.
                    sourceCountText = ("\u5171") + (beanSourceCountDataGetValue) + ("\u4e2a\u6f2b\u6e90");
            }
        }
        // Each view is written under the same mask as its read above, so a view changes only when
        // its value was computed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAuthor, beanAuthorDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textComicName, beanBookNameDataGetValue);
        }
        // The source-count line comes from bit 3, so it is refreshed only under mask 0x38.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSourceCount, sourceCountText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textState, beanStatusDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.authorData
        flag 1 (0x2L): bean.bookNameData
        flag 2 (0x4L): bean.statusData
        flag 3 (0x8L): bean.sourceCountData
        flag 4 (0x10L): bean
        flag 5 (0x20L): null
    flag mapping end*/
}
