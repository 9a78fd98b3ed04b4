/*
 * Binds the activity_novel_read reading screen. It exposes the views as final public fields:
 * toolbar and app bar, chapter title and url labels, the PageView content, a loading ProgressBar,
 * two cursor images, a bottom menu with chapter navigation, a SeekBar and several action labels, a
 * night-mode FloatingActionButton, and the popup menus for settings, customization, auto paging
 * and brightness. It also holds two bindable variables, a NovelReadActivity and a
 * NovelReadViewModel. The static inflate and bind factories all resolve through ViewDataBinding
 * with R.layout.activity_novel_read. ActivityNovelReadBindingImpl supplies the views and the
 * variable setters.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.manhua.novel.ui.popmenu.AutoPageMenu;
import com.zalrator.manhua.novel.ui.popmenu.BrightnessEyeMenu;
import com.zalrator.manhua.novel.ui.popmenu.CustomizeComMenu;
import com.zalrator.manhua.novel.ui.popmenu.CustomizeLayoutMenu;
import com.zalrator.manhua.novel.ui.popmenu.ReadSettingMenu;
import com.zalrator.manhua.novel.view.page.PageView;
import com.lantetix.sdkrifhghf.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("unchecked")
public abstract class ActivityNovelReadBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adv;

    @NonNull
    public final FloatingActionButton btnNightMode;

    @NonNull
    public final AppCompatImageView cursorLeft;

    @NonNull
    public final AppCompatImageView cursorRight;

    @NonNull
    public final LinearLayout llChapterView;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final AppBarLayout readAblTopMenu;

    @NonNull
    public final AutoPageMenu readAutoPageMenu;

    @NonNull
    public final BrightnessEyeMenu readBrightnessEyeMenu;

    @NonNull
    public final CustomizeLayoutMenu readCustomizeLayoutMenu;

    @NonNull
    public final CustomizeComMenu readCustomizeMenu;

    @NonNull
    public final LinearLayout readLlBottomMenu;

    @NonNull
    public final PageView readPvContent;

    @NonNull
    public final SeekBar readSbChapterProgress;

    @NonNull
    public final ReadSettingMenu readSettingMenu;

    @NonNull
    public final TextView readTvBrightnessEye;

    @NonNull
    public final TextView readTvCategory;

    @NonNull
    public final TextView readTvListenBook;

    @NonNull
    public final TextView readTvNextChapter;

    @NonNull
    public final TextView readTvPageTip;

    @NonNull
    public final TextView readTvPreChapter;

    @NonNull
    public final TextView readTvSetting;

    /**
     * The root view of the layout; the subclass takes it from slot 0 of its mapped bindings.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvChapterTitleTop;

    @NonNull
    public final TextView tvChapterUrl;

    @NonNull
    public final View vwNavigationBar;

    /**
     * Holds the activity set through setActivity. It stays null until that setter or setVariable
     * with the matching id is called, and getActivity returns it unchanged.
     */
    @Bindable
    protected com.zalrator.manhua.novel.ui.NovelReadActivity mActivity;

    /**
     * Holds the reading view model. It is only written by the subclass's setViewModel and is read
     * back through getViewModel.
     */
    @Bindable
    protected com.zalrator.manhua.novel.ui.read.NovelReadViewModel mViewModel;

    /**
     * The parameters are in alphabetical order, not layout order, so the subclass has to pick each
     * one from its matching slot. For example, adv comes first but is read from slot 7.
     */
    protected ActivityNovelReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adv, FloatingActionButton btnNightMode, AppCompatImageView cursorLeft,
        AppCompatImageView cursorRight, LinearLayout llChapterView, ProgressBar pbLoading,
        AppBarLayout readAblTopMenu, AutoPageMenu readAutoPageMenu,
        BrightnessEyeMenu readBrightnessEyeMenu, CustomizeLayoutMenu readCustomizeLayoutMenu,
        CustomizeComMenu readCustomizeMenu, LinearLayout readLlBottomMenu, PageView readPvContent,
        SeekBar readSbChapterProgress, ReadSettingMenu readSettingMenu,
        TextView readTvBrightnessEye, TextView readTvCategory, TextView readTvListenBook,
        TextView readTvNextChapter, TextView readTvPageTip, TextView readTvPreChapter,
        TextView readTvSetting, RelativeLayout rlContent, Toolbar toolbar,
        TextView tvChapterTitleTop, TextView tvChapterUrl, View vwNavigationBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adv = adv;
        this.btnNightMode = btnNightMode;
        this.cursorLeft = cursorLeft;
        this.cursorRight = cursorRight;
        this.llChapterView = llChapterView;
        this.pbLoading = pbLoading;
        this.readAblTopMenu = readAblTopMenu;
        this.readAutoPageMenu = readAutoPageMenu;
        this.readBrightnessEyeMenu = readBrightnessEyeMenu;
        this.readCustomizeLayoutMenu = readCustomizeLayoutMenu;
        this.readCustomizeMenu = readCustomizeMenu;
        this.readLlBottomMenu = readLlBottomMenu;
        this.readPvContent = readPvContent;
        this.readSbChapterProgress = readSbChapterProgress;
        this.readSettingMenu = readSettingMenu;
        this.readTvBrightnessEye = readTvBrightnessEye;
        this.readTvCategory = readTvCategory;
        this.readTvListenBook = readTvListenBook;
        this.readTvNextChapter = readTvNextChapter;
        this.readTvPageTip = readTvPageTip;
        this.readTvPreChapter = readTvPreChapter;
        this.readTvSetting = readTvSetting;
        this.rlContent = rlContent;
        this.toolbar = toolbar;
        this.tvChapterTitleTop = tvChapterTitleTop;
        this.tvChapterUrl = tvChapterUrl;
        this.vwNavigationBar = vwNavigationBar;
    }

    /**
     * The concrete subclass only stores the reference. Setting the activity does not trigger a
     * rebind.
     */
    public abstract void setActivity(@Nullable com.zalrator.manhua.novel.ui.NovelReadActivity activity);

    @Nullable
    public com.zalrator.manhua.novel.ui.NovelReadActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable com.zalrator.manhua.novel.ui.read.NovelReadViewModel viewModel);

    @Nullable
    public com.zalrator.manhua.novel.ui.read.NovelReadViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNovelReadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, so callers without a
        // custom component can use this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNovelReadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_novel_read into root. With attachToRoot true the tree is
        // added to root; otherwise root only supplies layout params.
        return ViewDataBinding.<ActivityNovelReadBinding>inflateInternal(inflater, R.layout.activity_novel_read, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNovelReadBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent: the result is detached, and
        // binding.getRoot() must be added by the caller, for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNovelReadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false attach flag make the returned root a standalone view tree.
        return ViewDataBinding.<ActivityNovelReadBinding>inflateInternal(inflater, R.layout.activity_novel_read, null, false, component);
    }

    public static ActivityNovelReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNovelReadBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an activity_novel_read inflation. The library looks up or
        // creates the binding for that layout id, which is why the cast to this type holds.
        return (ActivityNovelReadBinding)bind(component, view, R.layout.activity_novel_read);
    }
}
