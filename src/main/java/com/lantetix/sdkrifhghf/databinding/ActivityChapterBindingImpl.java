/*
 * Keeps the chapter screen's views in step with seven MediatorLiveData values of a
 * ChapterViewModel. The constructor maps 35 view slots, hands them to the parent class, clears the
 * tags of the expression-bound views and calls invalidateAll, which schedules the first
 * executeBindings. When setViewModel runs or an observed LiveData reports a change, a bit is set
 * in mDirtyFlags under the object's lock and a rebind is requested. executeBindings later takes
 * and clears those bits, re-reads only the affected values and pushes them into visibility,
 * seek-bar progress and text setters. Every read and write of mDirtyFlags goes through
 * synchronized(this), so a change arriving during a pass is kept for the next pass rather than
 * lost.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

/**
 * Concrete binding behind ActivityChapterBinding; the parent holds the public view fields and
 * mViewModel that this class fills in and reads.
 */
public class ActivityChapterBindingImpl extends ActivityChapterBinding {

    /**
     * Null, so mapBindings has no included layouts to bind for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 34 of the bindings array; none of those slots is touched by
     * executeBindings, while slots 0 to 9 hold the views whose values it sets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 10);
        sViewsWithIds.put(R.id.text_time, 11);
        sViewsWithIds.put(R.id.text_quantity_of_electricity, 12);
        sViewsWithIds.put(R.id.cl_top_bar, 13);
        sViewsWithIds.put(R.id.ib_back, 14);
        sViewsWithIds.put(R.id.text_comic_name, 15);
        sViewsWithIds.put(R.id.tv_source_name, 16);
        sViewsWithIds.put(R.id.img_collection, 17);
        sViewsWithIds.put(R.id.text_details, 18);
        sViewsWithIds.put(R.id.ll_chapter_url, 19);
        sViewsWithIds.put(R.id.text_open_url, 20);
        sViewsWithIds.put(R.id.cl_bottom_bar, 21);
        sViewsWithIds.put(R.id.iv_night, 22);
        sViewsWithIds.put(R.id.cl_bottom_bar_main, 23);
        sViewsWithIds.put(R.id.ll_chapter_progress, 24);
        sViewsWithIds.put(R.id.btn_last_chapter, 25);
        sViewsWithIds.put(R.id.btn_next_chapter, 26);
        sViewsWithIds.put(R.id.btn_chapters, 27);
        sViewsWithIds.put(R.id.btn_source, 28);
        sViewsWithIds.put(R.id.btn_down, 29);
        sViewsWithIds.put(R.id.btn_light, 30);
        sViewsWithIds.put(R.id.linear_loading, 31);
        sViewsWithIds.put(R.id.text_loading, 32);
        sViewsWithIds.put(R.id.loading, 33);
        sViewsWithIds.put(R.id.btn_replace_source, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 9, kept privately because it is not one of the parent's public fields; its visibility
     * comes straight from llLoadingData's integer.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings fills an Object[35], slots 0 to 34, from the view tree under root; the private
     * constructor then casts each slot to its view type.
     */
    public ActivityChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the slots in the parent's field order with a local field count of 7, matching the
     * LiveData slots 0 to 6 used by updateLiveDataRegistration and onFieldChange. Each cast relies
     * on the slot holding the type the layout declares; a mismatch fails here with
     * ClassCastException.
     */
    private ActivityChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (com.zalrator.manhua.comic.view.DotPollingView) bindings[33]
            , (com.zalrator.manhua.comic.view.HorizontalSeekBarWithNumber) bindings[7]
            , (com.zalrator.manhua.comic.view.ZoomRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        // Each of the ten views bound to an expression (slots 0 to 9) has its tag cleared once it
        // has been captured.
        this.linearChapterLoadingLast.setTag(null);
        this.linearChapterLoadingNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progressChapter.setTag(null);
        this.textBottomChapterName.setTag(null);
        this.textChapterName.setTag(null);
        this.textChapterProgress.setTag(null);
        this.textChapterUrl.setTag(null);
        this.textNowPage.setTag(null);
        // Tags the root with this binding, which is how DataBindingUtil.getBinding later finds it
        // from the root view.
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with the invalidate-all bit and schedules
        // the first pass, so every value is read once before the screen shows.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x100: bit 8 is part of every mask tested in executeBindings (0x181
     * to 0x1c0 and 0x1ff), so this one bit alone makes every block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings; once a pass zeroes mDirtyFlags it
     * returns false until the next change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4, the same id setViewModel announces through notifyPropertyChanged, is
     * accepted. Any other id leaves the binding untouched and returns false. An object of the
     * wrong type for id 4 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.zalrator.manhua.comic.ui.chapter.ChapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 7 (0x80), which every per-value mask includes, so the
     * next pass re-reads all seven getters from the new model. With null, every LiveData read
     * yields null, the observers are unregistered and the views fall back to 0, false or null
     * values.
     */
    @Override
    public void setViewModel(@Nullable com.zalrator.manhua.comic.ui.chapter.ChapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Routes a change from LiveData slot n (0 to 6, the ids passed to updateLiveDataRegistration)
     * to the handler that sets bit n. A true return asks the base class for a rebind; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChapterNameData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLlLoadingData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelChapterProgressData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelNextIsLoadingData((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentChapterUrlData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPreIsLoadingData((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the value dirty: it sets bit 0 (0x1), which makes only the 0x181 block
     * re-run. Any other id is ignored and returns false.
     */
    private boolean onChangeViewModelChapterNameData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelChapterNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) selects the 0x182 block, which recomputes mboundView9's visibility.
     */
    private boolean onChangeViewModelLlLoadingData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelLlLoadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) selects the 0x184 block, which rewrites both progress text views.
     */
    private boolean onChangeViewModelChapterProgressData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelChapterProgressData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) selects the 0x188 block, which resets the seek bar's progress.
     */
    private boolean onChangeViewModelProgressData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelProgressData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) selects the 0x190 block, which shows or hides linearChapterLoadingNext.
     */
    private boolean onChangeViewModelNextIsLoadingData(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelNextIsLoadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) selects the 0x1a0 block, which rewrites textChapterUrl.
     */
    private boolean onChangeViewModelCurrentChapterUrlData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelCurrentChapterUrlData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) selects the 0x1c0 block, which shows or hides linearChapterLoadingLast.
     */
    private boolean onChangeViewModelPreIsLoadingData(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelPreIsLoadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, then works only on the local copy, so a
     * change arriving mid-pass sets a fresh bit and triggers another pass instead of being wiped.
     * Each value has its own block, guarded by its LiveData bit plus bits 7 and 8. For example, a
     * chapterNameData change sets 0x1: only the 0x181 test passes, both chapter-name views are
     * rewritten, and the other six blocks are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelChapterNameData = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPreIsLoadingDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelLlLoadingData = null;
        java.lang.Integer viewModelLlLoadingDataGetValue = null;
        com.zalrator.manhua.comic.ui.chapter.ChapterViewModel viewModel = mViewModel;
        java.lang.String viewModelChapterNameDataGetValue = null;
        java.lang.Integer viewModelProgressDataGetValue = null;
        java.lang.String viewModelChapterProgressDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelProgressData = null;
        int viewModelProgressDataGetValueInt0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLlLoadingDataGetValue = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelChapterProgressData = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNextIsLoadingDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelPreIsLoadingData = null;
        java.lang.Boolean viewModelPreIsLoadingDataGetValue = null;
        java.lang.String viewModelCurrentChapterUrlDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelNextIsLoadingData = null;
        java.lang.Boolean viewModelNextIsLoadingDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPreIsLoadingDataGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCurrentChapterUrlData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNextIsLoadingDataGetValue = false;

        // 0x1ff covers bits 0 to 8; when none is set, no getter is read and none of the setters
        // below runs.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // With no model the LiveData stays null, so the registration below drops any
                    // earlier observer and the value stays null.
                    if (viewModel != null) {
                        // read viewModel.chapterNameData
                        viewModelChapterNameData = viewModel.getChapterNameData();
                    }
                    // Registering on every pass moves slot 0's observer onto the current model's
                    // LiveData, so a replaced model is tracked instead of the old one.
                    updateLiveDataRegistration(0, viewModelChapterNameData);


                    if (viewModelChapterNameData != null) {
                        // read viewModel.chapterNameData.getValue()
                        viewModelChapterNameDataGetValue = viewModelChapterNameData.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.llLoadingData
                        viewModelLlLoadingData = viewModel.getLlLoadingData();
                    }
                    updateLiveDataRegistration(1, viewModelLlLoadingData);


                    if (viewModelLlLoadingData != null) {
                        // read viewModel.llLoadingData.getValue()
                        viewModelLlLoadingDataGetValue = viewModelLlLoadingData.getValue();
                    }
                    // safeUnbox turns a null Integer into 0, and that number goes straight to
                    // setVisibility below.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLlLoadingDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLlLoadingDataGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chapterProgressData
                        viewModelChapterProgressData = viewModel.getChapterProgressData();
                    }
                    updateLiveDataRegistration(2, viewModelChapterProgressData);


                    if (viewModelChapterProgressData != null) {
                        // read viewModel.chapterProgressData.getValue()
                        viewModelChapterProgressDataGetValue = viewModelChapterProgressData.getValue();
                    }
            }
            // Progress is re-read when progressData changes, when the model is replaced or on
            // invalidate-all.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressData
                        viewModelProgressData = viewModel.getProgressData();
                    }
                    updateLiveDataRegistration(3, viewModelProgressData);


                    if (viewModelProgressData != null) {
                        // read viewModel.progressData.getValue()
                        viewModelProgressDataGetValue = viewModelProgressData.getValue();
                    }
                    // A null progress unboxes to 0, so the seek bar is reset to 0 rather than left
                    // as it was.
                    viewModelProgressDataGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressDataGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextIsLoadingData
                        viewModelNextIsLoadingData = viewModel.getNextIsLoadingData();
                    }
                    updateLiveDataRegistration(4, viewModelNextIsLoadingData);


                    if (viewModelNextIsLoadingData != null) {
                        // read viewModel.nextIsLoadingData.getValue()
                        viewModelNextIsLoadingDataGetValue = viewModelNextIsLoadingData.getValue();
                    }
                    // A null Boolean unboxes to false, which maps to GONE below; only an explicit
                    // true shows linearChapterLoadingNext.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNextIsLoadingDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextIsLoadingDataGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelNextIsLoadingDataGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextIsLoadingData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNextIsLoadingDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNextIsLoadingDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentChapterUrlData
                        viewModelCurrentChapterUrlData = viewModel.getCurrentChapterUrlData();
                    }
                    updateLiveDataRegistration(5, viewModelCurrentChapterUrlData);


                    if (viewModelCurrentChapterUrlData != null) {
                        // read viewModel.currentChapterUrlData.getValue()
                        viewModelCurrentChapterUrlDataGetValue = viewModelCurrentChapterUrlData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.preIsLoadingData
                        viewModelPreIsLoadingData = viewModel.getPreIsLoadingData();
                    }
                    updateLiveDataRegistration(6, viewModelPreIsLoadingData);


                    if (viewModelPreIsLoadingData != null) {
                        // read viewModel.preIsLoadingData.getValue()
                        viewModelPreIsLoadingDataGetValue = viewModelPreIsLoadingData.getValue();
                    }
                    // Same rule for the previous-chapter row: true gives VISIBLE, while false or
                    // null gives GONE for linearChapterLoadingLast.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPreIsLoadingDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreIsLoadingDataGetValue);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPreIsLoadingDataGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.preIsLoadingData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPreIsLoadingDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPreIsLoadingDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Setters are gated by the same masks as the reads, so a view is written only when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.linearChapterLoadingLast.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPreIsLoadingDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.linearChapterLoadingNext.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNextIsLoadingDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The integer is used directly as a View visibility constant; a null value becomes 0,
            // which is View.VISIBLE.
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLlLoadingDataGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressChapter, viewModelProgressDataGetValueInt0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Both views share one read of chapterNameData, so they always show the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBottomChapterName, viewModelChapterNameDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChapterName, viewModelChapterNameDataGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // textChapterProgress and textNowPage likewise show the same chapterProgressData
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChapterProgress, viewModelChapterProgressDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNowPage, viewModelChapterProgressDataGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // textChapterUrl is the only view fed by currentChapterUrlData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChapterUrl, viewModelCurrentChapterUrlDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chapterNameData
        flag 1 (0x2L): viewModel.llLoadingData
        flag 2 (0x4L): viewModel.chapterProgressData
        flag 3 (0x8L): viewModel.progressData
        flag 4 (0x10L): viewModel.nextIsLoadingData
        flag 5 (0x20L): viewModel.currentChapterUrlData
        flag 6 (0x40L): viewModel.preIsLoadingData
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): safeUnbox(viewModel.preIsLoadingData.getValue()) is false
        flag 10 (0x400L): safeUnbox(viewModel.preIsLoadingData.getValue()) is true
        flag 11 (0x800L): safeUnbox(viewModel.nextIsLoadingData.getValue()) is false
        flag 12 (0x1000L): safeUnbox(viewModel.nextIsLoadingData.getValue()) is true
    flag mapping end*/
}
