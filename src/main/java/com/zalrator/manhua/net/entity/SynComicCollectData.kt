/*
 * Describes a sync response for comic collections: status, code, msg and a data list of ItemData
 * entries. ItemData keeps text as public properties and numbers private behind explicit get/set
 * methods.
 */
package com.zalrator.manhua.net.entity

class SynComicCollectData {
    class ItemData {
        var comicName: String? = null
        var cover: String? = null
        var sourceName: String? = null
        var lastComicUrl: String? = null
        var chapterName: String? = null
        var chapterUrl: String? = null

        // Numeric fields stay null until set; the getters report 0 for unset values.
        private var chapterInt: Int? = null
        private var chapterItemInt: Int? = null
        private var isCollect: Int? = null
        private var collectTime: Long? = null
        private var historyTime: Long? = null
        private var top: Int? = null
        private var group: Int? = null

        /**
         * Example: a new ItemData gives 0; after setChapterInt(5), it gives 5. The setters take
         * non-null values, so a stored number cannot be reset to null.
         */
        fun getChapterInt(): Int = chapterInt ?: 0

        fun setChapterInt(i: Int) {
            chapterInt = i
        }

        fun getChapterItemInt(): Int = chapterItemInt ?: 0

        fun setChapterItemInt(i: Int) {
            chapterItemInt = i
        }

        /**
         * This function shares the private property's name; inside the class the bare name reads
         * the field, while isCollect() calls this getter.
         */
        fun isCollect(): Int = isCollect ?: 0

        fun setCollect(i: Int) {
            isCollect = i
        }

        fun getCollectTime(): Long = collectTime ?: 0L

        fun setCollectTime(l: Long) {
            collectTime = l
        }

        fun getHistoryTime(): Long = historyTime ?: 0L

        fun setHistoryTime(l: Long) {
            historyTime = l
        }

        fun getTop(): Int = top ?: 0

        fun setTop(i: Int) {
            top = i
        }

        fun getGroup(): Int = group ?: 0

        fun setGroup(i: Int) {
            group = i
        }
    }

    /**
     * The top-level fields are nullable too; an absent data list stays null.
     */
    var status: Int? = null
    var code: Int? = null
    var msg: String? = null
    var data: List<ItemData>? = null
}
