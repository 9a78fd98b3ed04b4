/*
 * Repository class for comic search that declares no members or behavior.
 */
package com.zalrator.manhua.ui.search.comic

class SearchComicRepository {}
