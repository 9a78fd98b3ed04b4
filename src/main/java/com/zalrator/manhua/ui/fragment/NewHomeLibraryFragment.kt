/*
 * Two pages share state through the companion LiveData of ComicFragment and NovelFragment. The
 * search box writes this fragment's view model, and its observer copies the text to both pages'
 * searchData. The edit button writes only the page shown, and selectPage clears both when the page
 * changes. The sync runs by setting the comicSynData and novelSynData flags on the application,
 * not by calling the pages. The page adapter is built in initWidget and must exist before
 * selectPage runs.
 */
package com.zalrator.manhua.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.base.BaseNavFragment
import com.zalrator.manhua.comic.ui.down.comic.ComicDownManagerActivity
import com.zalrator.manhua.comic.ui.group.GroupManageActivity
import com.zalrator.manhua.comic.ui.history.ComicHistoryActivity
import com.zalrator.manhua.comic.ui.home.NavItem
import com.zalrator.manhua.ui.fragment.library.LibraryPageAdapter
import com.zalrator.manhua.ui.fragment.library.NewHomeLibraryViewModel
import com.zalrator.manhua.ui.fragment.library.comic.ComicFragment
import com.zalrator.manhua.ui.fragment.library.novel.NovelFragment
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.FragmentNewHomeLibraryBinding
import com.lantetix.sdkrifhghf.databinding.ItemPopupLibraryMoreBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * The library tab: the comic library and the novel library as two pages, chosen by the "漫画" and
 * "小说" titles. The top bar filters both libraries by name, puts the page shown into edit mode,
 * and opens the reading history, the download manager and the group manager. Opening the tab
 * starts a cloud sync of both libraries, as logging in does (each page syncs only when logged in).
 */
class NewHomeLibraryFragment(private var title: String) :
    BaseNavFragment<FragmentNewHomeLibraryBinding, NewHomeLibraryViewModel>() {

    /**
     * The framework recreates fragments through this no-argument form, which leaves the title
     * empty and mNavItem null.
     */
    constructor() : this("")

    constructor(title: String, mNavItem: NavItem?) : this(title) {
        this.mNavItem = mNavItem
    }

    /**
     * This is only set by the two-argument constructor; otherwise getNavItem returns null.
     */
    var mNavItem: NavItem? = null

    /**
     * This is assigned in initWidget, and the view pager holds the same adapter from then on.
     */
    private lateinit var pageAdapter: LibraryPageAdapter

    override fun getNavItem(): NavItem? {
        return mNavItem
    }

    override fun getTitle(): String {
        return title
    }

    override fun layoutId(): Int {
        return R.layout.fragment_new_home_library
    }

    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // ImmersionBar shifts the top bar below the status bar, because isImmersionBarEnabled
        // returns true.
        ImmersionBar.setTitleBar(this, mBinding.relativeTopBar)
        // The child fragment manager and this fragment's lifecycle make both pages live and die
        // with this tab.
        pageAdapter = LibraryPageAdapter(mContext, childFragmentManager, lifecycle)
        // The order of the two adds fixes the positions: 0 is comics and 1 is novels. The title
        // clicks, the edit button and selectPage all rely on these indexes.
        pageAdapter.add(ComicFragment())
        pageAdapter.add(NovelFragment())
        mBinding.page.adapter = pageAdapter
        // This fires for swipes and for title taps alike, so both paths reset the edit state in
        // the same way.
        mBinding.page.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectPage(position)
            }
        })
    }

    override fun initClick() {
        super.initClick()
        mBinding.textComic.setOnClickListener { mBinding.page.currentItem = 0 }
        mBinding.textNovel.setOnClickListener { mBinding.page.currentItem = 1 }
        mBinding.textSearch.setOnClickListener {
            mBinding.linearSearch.visibility = View.VISIBLE
            mBinding.etSearch.requestFocus()
        }
        mBinding.btnCancelSearch.setOnClickListener {
            // Clearing the search text empties the filter on both pages through the observer in
            // initObserve.
            mViewModel.searchData.value = ""
            mBinding.linearSearch.visibility = View.GONE
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is closed against the search field's window token, because the field
            // may still hold focus.
            imm.hideSoftInputFromWindow(mBinding.etSearch.windowToken, 0)
        }
        mBinding.textEdit.setOnClickListener {
            // The label holds the state: "编辑" means not editing.
            val isEdit = mBinding.textEdit.text.toString() == "编辑"
            // For example, the label reads "编辑", so isEdit is true: the label becomes "完成" and the
            // shown page gets true. The next tap flips it back and sends false.
            mBinding.textEdit.text = if (isEdit) "完成" else "编辑"
            // Only the page shown enters edit mode, because the other page is reset whenever the
            // page changes.
            if (mBinding.page.currentItem == 0) {
                ComicFragment.editData.value = isEdit
            } else {
                NovelFragment.editData.value = isEdit
            }
        }
        mBinding.ivMore.setOnClickListener { showMore(it) }
    }

    override fun initObserve() {
        super.initObserve()
        // Typing filters both libraries by name.
        mViewModel.searchData.observe(this) {
            // A null search value becomes an empty filter rather than null.
            ComicFragment.searchData.value = it ?: ""
            NovelFragment.searchData.value = it ?: ""
        }
    }

    override fun processLogic() {
        super.processLogic()
        // This marks the title for the starting page directly, without waiting for a page change.
        selectPage(mBinding.page.currentItem)
        syn()
    }

    /**
     * These are application-wide flags, so another observer does the sync, not this fragment.
     */
    private fun syn() {
        MyApp.getApplication().comicSynData.value = true
        MyApp.getApplication().novelSynData.value = true
    }

    /**
     * Marks the title of the page shown. Turning the page ends the edit mode of both pages.
     */
    private fun selectPage(position: Int) {
        mBinding.textComic.setTextColor(
            ContextCompat.getColor(mContext, if (position == 0) R.color.main else R.color.default_text_color)
        )
        mBinding.textNovel.setTextColor(
            ContextCompat.getColor(mContext, if (position == 1) R.color.main else R.color.default_text_color)
        )
        // Any label other than "编辑" means edit mode is on. For example, editing on page 0 and then
        // swiping to page 1 restores "编辑" and sends false to both pages.
        if (mBinding.textEdit.text.toString() != "编辑") {
            mBinding.textEdit.text = "编辑"
            ComicFragment.editData.value = false
            NovelFragment.editData.value = false
        }
    }

    private fun showMore(anchor: View) {
        // A new popup and binding are built on each tap, so no popup state carries over.
        val binding = ItemPopupLibraryMoreBinding.inflate(layoutInflater)
        // The last argument makes the popup focusable, so it takes input until it is dismissed.
        val popup = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // Each entry dismisses the popup before it starts its activity.
        binding.menuHistory.setOnClickListener {
            popup.dismiss()
            startActivity(Intent(mContext, ComicHistoryActivity::class.java))
        }
        binding.menuManageDown.setOnClickListener {
            popup.dismiss()
            startActivity(Intent(mContext, ComicDownManagerActivity::class.java))
        }
        binding.menuManageGroupComic.setOnClickListener {
            popup.dismiss()
            startActivity(Intent(mContext, GroupManageActivity::class.java))
        }
        popup.showAsDropDown(anchor)
    }
}
