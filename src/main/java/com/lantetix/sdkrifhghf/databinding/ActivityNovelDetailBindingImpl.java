/*
 * Resolves the 25 views of the novel detail layout into the binding's fields and stores a view
 * model, but binds no expression to it. executeBindings only clears mDirtyFlags, and onFieldChange
 * observes nothing. setViewModel records the reference without flagging a rebind, so the stored
 * view model is reached only through getViewModel. The only flag bit ever set is 0x2, set by
 * invalidateAll.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

public class ActivityNovelDetailBindingImpl extends ActivityNovelDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every non-root view is found by its id in slots 1 to 24, with slot 0 kept for the root,
        // so mapBindings gets a size of 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_book_bar, 1);
        sViewsWithIds.put(R.id.cl, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.linear_book_bar, 4);
        sViewsWithIds.put(R.id.linear_book_bar_content, 5);
        sViewsWithIds.put(R.id.img_cover, 6);
        sViewsWithIds.put(R.id.text_author, 7);
        sViewsWithIds.put(R.id.text_state, 8);
        sViewsWithIds.put(R.id.rv_type, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.text_source_name, 11);
        sViewsWithIds.put(R.id.text_Intro, 12);
        sViewsWithIds.put(R.id.text_new_chapter, 13);
        sViewsWithIds.put(R.id.efaBtn_more, 14);
        sViewsWithIds.put(R.id.rv_test_chapter, 15);
        sViewsWithIds.put(R.id.btn_more, 16);
        sViewsWithIds.put(R.id.fumi_ad, 17);
        sViewsWithIds.put(R.id.card_sort, 18);
        sViewsWithIds.put(R.id.text_sort, 19);
        sViewsWithIds.put(R.id.linear_collect, 20);
        sViewsWithIds.put(R.id.img_collection, 21);
        sViewsWithIds.put(R.id.text_collection, 22);
        sViewsWithIds.put(R.id.btn_read, 23);
        sViewsWithIds.put(R.id.loadView, 24);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNovelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityNovelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot assigned to that id above, in the superclass constructor's
        // order. For example, btnRead is R.id.btn_read at slot 23, and the trailing vBookBar is
        // R.id.v_book_bar at slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (com.zalrator.manhua.comic.view.RadiusImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[24]
            , (com.zalrator.manhua.comic.view.MaxHeightRecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared, since every other view here is mapped by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x2, so hasPendingBindings stays
        // true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 4 is accepted, the same id the login binding uses for its view model; any other
        // id returns false.
        if (4 == variableId) {
            setViewModel((com.zalrator.manhua.novel.ui.detail.NovelDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrator.manhua.novel.ui.detail.NovelDetailViewModel ViewModel) {
        // Only the field is written; no dirty bit or rebind follows, which matches executeBindings
        // having nothing to refresh.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, because the constructor registers 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
