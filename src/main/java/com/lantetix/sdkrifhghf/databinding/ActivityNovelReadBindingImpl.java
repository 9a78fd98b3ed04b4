/*
 * Concrete binding for the reading screen. A static table gives each id-bearing view a slot,
 * mapBindings fills a 27-slot array whose slot 0 is the root RelativeLayout, and the private
 * constructor passes the slots to the parent in its parameter order. The layout binds no
 * expressions: setActivity and setViewModel only store their arguments, and executeBindings only
 * clears the dirty flag that invalidateAll set.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.R;

public class ActivityNovelReadBindingImpl extends ActivityNovelReadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id here must keep the slot the constructor reads. For example, R.id.read_pv_content
        // maps to 6, and bindings[6] is cast to PageView for readPvContent. A mismatch would cast
        // the wrong view and fail at runtime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.read_abl_top_menu, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ll_chapter_view, 3);
        sViewsWithIds.put(R.id.tv_chapter_title_top, 4);
        sViewsWithIds.put(R.id.tv_chapter_url, 5);
        sViewsWithIds.put(R.id.read_pv_content, 6);
        sViewsWithIds.put(R.id.adv, 7);
        sViewsWithIds.put(R.id.pb_loading, 8);
        sViewsWithIds.put(R.id.cursor_left, 9);
        sViewsWithIds.put(R.id.cursor_right, 10);
        sViewsWithIds.put(R.id.read_ll_bottom_menu, 11);
        sViewsWithIds.put(R.id.read_tv_page_tip, 12);
        sViewsWithIds.put(R.id.btn_night_mode, 13);
        sViewsWithIds.put(R.id.read_tv_pre_chapter, 14);
        sViewsWithIds.put(R.id.read_sb_chapter_progress, 15);
        sViewsWithIds.put(R.id.read_tv_next_chapter, 16);
        sViewsWithIds.put(R.id.read_tv_category, 17);
        sViewsWithIds.put(R.id.read_tv_listen_book, 18);
        sViewsWithIds.put(R.id.read_tv_brightness_eye, 19);
        sViewsWithIds.put(R.id.read_tv_setting, 20);
        sViewsWithIds.put(R.id.vwNavigationBar, 21);
        sViewsWithIds.put(R.id.read_setting_menu, 22);
        sViewsWithIds.put(R.id.read_customize_menu, 23);
        sViewsWithIds.put(R.id.read_auto_page_menu, 24);
        sViewsWithIds.put(R.id.read_customize_layout_menu, 25);
        sViewsWithIds.put(R.id.read_brightness_eye_menu, 26);
    }

    public ActivityNovelReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the root in slot 0 plus the 26 ids mapped to slots 1 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityNovelReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning nothing is observed. The view arguments follow
        // the parent's alphabetical parameter order, so their slot indices jump around: adv is 7,
        // btnNightMode is 13, and rlContent is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.zalrator.manhua.novel.ui.popmenu.AutoPageMenu) bindings[24]
            , (com.zalrator.manhua.novel.ui.popmenu.BrightnessEyeMenu) bindings[26]
            , (com.zalrator.manhua.novel.ui.popmenu.CustomizeLayoutMenu) bindings[25]
            , (com.zalrator.manhua.novel.ui.popmenu.CustomizeComMenu) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zalrator.manhua.novel.view.page.PageView) bindings[6]
            , (android.widget.SeekBar) bindings[15]
            , (com.zalrator.manhua.novel.ui.popmenu.ReadSettingMenu) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[21]
            );
        // rlContent is the root in slot 0. Its inflation tag is cleared before setRootTag marks
        // root with this binding, so bind(view) can return this instance later.
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single nonzero bit, which keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Id 1 routes to setActivity and id 4 to setViewModel. Any other id returns false, meaning
        // the layout has no such variable.
        if (1 == variableId) {
            setActivity((com.zalrator.manhua.novel.ui.NovelReadActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.zalrator.manhua.novel.ui.read.NovelReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.zalrator.manhua.novel.ui.NovelReadActivity Activity) {
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.zalrator.manhua.novel.ui.read.NovelReadViewModel ViewModel) {
        // Plain stores. Neither setter marks a dirty bit or calls requestRebind, since no view
        // reads these variables.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, running the bindings only means clearing the pending
            // state under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
