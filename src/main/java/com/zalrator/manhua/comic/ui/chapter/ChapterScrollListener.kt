/*
 * Tracks scrolling of the chapter list: a scroll hides a shown toolbar unless progressAllowSetData
 * is true, and it records top and bottom edge flags that ChapterTouchListener reads.
 */
package com.zalrator.manhua.comic.ui.chapter

import androidx.recyclerview.widget.RecyclerView

/**
 * 漫画页面的滑动监听
 */
class ChapterScrollListener(val mViewModel: ChapterViewModel) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (mViewModel.isShowToolBarData.value == true && mViewModel.progressAllowSetData.value != true) {
            mViewModel.isShowToolBarData.postValue(false)
        }

        // An edge flag can only become true while moving toward that edge or at rest (dy of 0);
        // moving away clears it.
        mViewModel.isRecyclerViewBottom = if (dy >= 0) {
            !recyclerView.canScrollVertically(1)
        } else {
            false
        }
        mViewModel.isRecyclerViewTop = if (dy <= 0) {
            !recyclerView.canScrollVertically(-1)
        } else {
            false
        }
    }

}
