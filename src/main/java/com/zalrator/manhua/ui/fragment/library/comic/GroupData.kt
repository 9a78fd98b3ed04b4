/*
 * Row model pairing a stored comic group with its selection flag.
 */
package com.zalrator.manhua.ui.fragment.library.comic

import com.zalrator.manhua.dao.model.ComicGroup

class GroupData {
    lateinit var comicGroup: ComicGroup

    var selected: Boolean = false
}
