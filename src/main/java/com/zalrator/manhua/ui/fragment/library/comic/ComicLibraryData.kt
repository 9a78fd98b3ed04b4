/*
 * An empty class with no members, properties or constructor parameters.
 */
package com.zalrator.manhua.ui.fragment.library.comic

class ComicLibraryData
