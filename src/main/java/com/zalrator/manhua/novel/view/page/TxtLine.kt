/*
 * Represents one line of page text as a list of TxtChar values and builds its string by joining
 * each character's chardata in order.
 */
package com.zalrator.manhua.novel.view.page

/**
 * 由字符数据组成的一行文本
 */
class TxtLine {
    var charsData: MutableList<TxtChar>? = null

    val lineData: String
        get() {
            // Null and empty charsData both give an empty string.
            var str = ""
            val charsData = charsData
            if (charsData == null) {
                return ""
            }
            if (charsData.isEmpty()) {
                return ""
            }
            for (c in charsData) {
                str += c.chardata
            }
            return str
        }

    override fun toString(): String {
        return "ShowLine [Linedata=" + lineData + "]"
    }
}
