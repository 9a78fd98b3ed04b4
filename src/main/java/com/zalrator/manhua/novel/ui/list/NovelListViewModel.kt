package com.zalrator.manhua.novel.ui.list

import androidx.lifecycle.ViewModel

/**
 * View model of the chapter list screen (the `viewModel` variable of activity_novel_list).
 * NovelListActivity loads its chapters through BookService itself, so it holds no state.
 */
class NovelListViewModel : ViewModel()
