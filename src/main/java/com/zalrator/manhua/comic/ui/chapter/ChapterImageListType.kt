package com.zalrator.manhua.comic.ui.chapter

import com.google.gson.reflect.TypeToken

/**
 * Gson type of the image list a downloaded chapter keeps as JSON (ChapterDown.images).
 */
class ChapterImageListType : TypeToken<List<String>>()
