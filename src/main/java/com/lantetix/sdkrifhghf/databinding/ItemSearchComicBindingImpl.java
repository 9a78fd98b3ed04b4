/*
 * Fills the search result item's author, name, status and source-count texts from four
 * MediatorLiveData held by a SearchComicBean. Six dirty bits drive the work: bits 0 to 3 mark one
 * LiveData whose value changed, bit 4 a new bean and bit 5 a full invalidate. setBean and the
 * LiveData callbacks set bits and ask for a rebind. executeBindings then snapshots and clears the
 * bits under the lock, re-reads and re-registers only the LiveData whose bit, or the bean or full
 * bit, is set, and writes only the matching TextViews. The cover image is mapped but never written
 * here.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;

import com.zalrator.manhua.comic.view.RadiusImageView;
import com.zalrator.manhua.ui.search.comic.SearchComicBean;
import com.lantetix.sdkrifhghf.R;

public class ItemSearchComicBindingImpl extends ItemSearchComicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the cover uses an id entry; the four TextViews, whose tags the constructor clears,
        // take slots 1 to 4, so the cover sits in slot 5.
        sViewsWithIds.put(R.id.iv_comic_cover, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSearchComicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root, the four TextViews and the cover.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchComicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields are the four LiveData slots, 0 to 3, used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (RadiusImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located these TextViews once they are mapped.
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
                // Bit 5 (0x20) is in every mask in executeBindings (0x31, 0x32, 0x34, 0x38), so a
                // full invalidate re-reads and re-sets all four texts.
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
        // 2 is the variable id of "bean"
        if (2 == variableId) {
            setBean((SearchComicBean) variable);
        }
        else {
            // Any id other than the bean's is rejected by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable SearchComicBean Bean) {
        // The field is stored before the flag is set, so a rebind triggered by the lines below
        // reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps bits already pending; bit 4 (0x10) is in every field mask, so a new bean
            // re-reads and re-registers all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Listeners of property id 2, the bean, are told before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 author, 1 comic name, 2
        // status, 3 source count; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanAuthorData((MediatorLiveData<String>) object, fieldId);
            case 1 :
                return onChangeBeanComicNameData((MediatorLiveData<String>) object, fieldId);
            case 2 :
                return onChangeBeanStatusData((MediatorLiveData<String>) object, fieldId);
            case 3 :
                return onChangeBeanSourceCountData((MediatorLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the LiveData's own value, marks bit 0; other ids return false and leave the
     * flags alone.
     */
    private boolean onChangeBeanAuthorData(MediatorLiveData<String> BeanAuthorData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same pattern as the author handler, marking bit 1 for the comic name text.
     */
    private boolean onChangeBeanComicNameData(MediatorLiveData<String> BeanComicNameData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 2 for the status text.
     */
    private boolean onChangeBeanStatusData(MediatorLiveData<String> BeanStatusData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 3 for the source-count text.
     */
    private boolean onChangeBeanSourceCountData(MediatorLiveData<Integer> BeanSourceCountData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanAuthorData = null;
        String beanComicNameData = null;
        String beanStatusData = null;
        // The bean is read once so all four reads in this pass use the same object even if setBean
        // runs meanwhile.
        SearchComicBean bean = mBean;
        MediatorLiveData<String> beanAuthorDataGetValue = null;
        MediatorLiveData<String> beanComicNameDataGetValue = null;
        MediatorLiveData<Integer> beanSourceCountDataGetValue = null;
        MediatorLiveData<String> beanStatusDataGetValue = null;
        Integer beanSourceCountDataToString = null;
        String javaLangStringCombine1 = null;

        // 0x3f covers all six bits. Example: only the author LiveData changes, so flags are 0x1;
        // 0x1 & 0x31 is nonzero but 0x1 & 0x32, 0x34 and 0x38 are zero, so only textAuthor is
        // re-read and set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read bean.getAuthorData()
                beanAuthorDataGetValue = ((bean != null) ? bean.getAuthorData() : null);
                // Slot 0 is pointed at the current LiveData, or at null when the bean or its
                // LiveData is null, so later changes on it reach onChangeBeanAuthorData.
                updateLiveDataRegistration(0, beanAuthorDataGetValue);
                // A null LiveData or an unset value both give null text.
                beanAuthorData = (beanAuthorDataGetValue != null) ? beanAuthorDataGetValue.getValue() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read bean.getComicNameData()
                beanComicNameDataGetValue = ((bean != null) ? bean.getComicNameData() : null);
                updateLiveDataRegistration(1, beanComicNameDataGetValue);
                beanComicNameData = (beanComicNameDataGetValue != null) ? beanComicNameDataGetValue.getValue() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read bean.getStatusData()
                beanStatusDataGetValue = ((bean != null) ? bean.getStatusData() : null);
                updateLiveDataRegistration(2, beanStatusDataGetValue);
                beanStatusData = (beanStatusDataGetValue != null) ? beanStatusDataGetValue.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read bean.getSourceCountData()
                beanSourceCountDataGetValue = ((bean != null) ? bean.getSourceCountData() : null);
                // The count is joined between two literal strings; when the bean, LiveData or
                // value is null the middle reads "null", and a count of 3 gives the prefix, "3",
                // then the suffix.
                updateLiveDataRegistration(3, beanSourceCountDataGetValue);

                    // read bean.getSourceCountData().getValue()
                    beanSourceCountDataToString = (beanSourceCountDataGetValue != null) ? beanSourceCountDataGetValue.getValue() : null;

                    // read (("共") + (bean.getSourceCountData().getValue())) + ("个漫源")
                    javaLangStringCombine1 = (("共") + (beanSourceCountDataToString)) + ("个漫源");
            }
        }
        // Each write uses the same mask as its read, so a TextView is only set in passes where its
        // value was just computed; otherwise the local would still be null and would blank it.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.textAuthor, beanAuthorData);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.textComicName, beanComicNameData);
        }
        // Uses 0x38, matching the source-count read, so the joined string is only written when
        // freshly built.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.textSourceCount, javaLangStringCombine1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.textState, beanStatusData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.authorData
        flag 1 (0x2L): bean.comicNameData
        flag 2 (0x4L): bean.statusData
        flag 3 (0x8L): bean.sourceCountData
        flag 4 (0x10L): bean
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
