/*
 * An empty ViewModel that BookListActivity binds to its layout.
 */
package com.zalrator.manhua.comic.ui.book.list

import androidx.lifecycle.ViewModel

class BookListViewModel : ViewModel()
