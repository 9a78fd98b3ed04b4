/*
 * Splits one chapter's text into lines and pages that fit the PageView and the reading Config,
 * tracks the open chapter and page, and draws the current page. Chapter text is not fetched here:
 * openChapter asks for it once through onLoadChapter, and the caller hands it back through
 * setChapterContent or setChapterError, which caches it by chapter index. Paging runs only once
 * both the text and a non-zero view size exist, so setDisplaySize and setChapterContent may arrive
 * in either order. Changes of chapter, page count and page go out through OnPageChangeListener,
 * and invalidate makes PageView call draw again.
 */
package com.zalrator.manhua.novel.view.page

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import com.zalrator.manhua.dao.model.NovelChapter
import com.zalrator.manhua.novel.app.Config
import com.zalrator.manhua.novel.enums.ReadStyle

/**
 * 页面加载器：把一章正文按 PageView 的大小、画笔和排版设置（Config）分成行和页，
 * 负责翻页、跨章翻页、跳章，并在页面上画出当前页。
 * 正文由 onLoadChapter 向外要，结果经 setChapterContent / setChapterError 交回。
 */
class PageLoader(private val pageView: PageView) {

    /**
     * For an opened chapter, onChapterChange comes first; once the chapter is paged,
     * onPageCountChange follows, then onPageChange with resetRead true. Turning one page at a time
     * reports resetRead false.
     */
    interface OnPageChangeListener {
        /** 当前章节变化 */
        fun onChapterChange(pos: Int)

        /** 当前章节分页完成，共 count 页 */
        fun onPageCountChange(count: Int)

        /** 翻到第 pos 页；resetRead 为跳转（非顺序翻页） */
        fun onPageChange(pos: Int, resetRead: Boolean)

        /** 目录加载完成 */
        fun onCategoryFinish(chapters: MutableList<out NovelChapter>?)
    }

    var listener: OnPageChangeListener? = null

    /** 需要某章正文时调用，每章只要一次（出错后可再要） */
    var onLoadChapter: ((NovelChapter) -> Unit)? = null

    var chapters: List<NovelChapter> = emptyList()
        private set
    var chapterPos = 0
        private set
    var pagePos = 0
        private set
    var txtChapter: TxtChapter? = null
        private set

    /** 没有可显示的页时显示的文字：加载中或出错信息 */
    var message: String? = null
        private set

    /**
     * Texts by chapter index, kept across chapter changes so that a prefetched or revisited
     * chapter pages without a new request; cleared by setChapters, and for one chapter by reload.
     */
    private val texts = HashMap<Int, String>()
    /**
     * Indexes already asked for; request skips these, so each chapter is asked for once.
     * setChapterError and reload remove an index so it can be asked for again.
     */
    private val requested = HashSet<Int>()
    /**
     * Page to land on once the pending chapter is paged: a page number, or LAST_PAGE when coming
     * back from the next chapter.
     */
    private var targetPage = 0
    /**
     * Character offset to keep on screen across a re-layout, or -1 when unused; it wins over
     * targetPage in build and is reset after each build.
     */
    private var targetChar = -1

    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { isFakeBoldText = true }
    private val tipPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Body character widths including letter spacing; valid only for the current textPaint size.
     */
    private val widths = HashMap<Char, Float>()

    /**
     * density converts the margins, given in dp; scaledDensity converts the text sizes, given in
     * sp.
     */
    private val density = pageView.resources.displayMetrics.density
    private val scaledDensity = pageView.resources.displayMetrics.scaledDensity
    private var viewWidth = 0
    private var viewHeight = 0
    var visibleWidth = 0f
        private set
    var visibleHeight = 0f
        private set
    private var marginLeft = 0f
    private var marginTop = 0f
    private var lineGap = 0f
    private var paraGap = 0f
    private var letterSpacing = 0f
    private var bgColor = Color.WHITE

    /**
     * The view size is still zero here, so the visible area is recomputed when setDisplaySize
     * calls refreshUi.
     */
    init {
        applyConfig()
    }

    val pageCount: Int
        get() = txtChapter?.pages?.size ?: 0

    val curChapter: NovelChapter?
        get() = chapters.getOrNull(chapterPos)

    val curPage: TxtPage?
        get() = txtChapter?.pages?.getOrNull(pagePos)

    /** 当前章的正文（已加载时） */
    val chapterText: String?
        get() = texts[chapterPos]

    /**
     * Drops all cached and pending texts and opens the given chapter, clamped into range:
     * chapterPos 12 on a 10-chapter list opens index 9. pagePos becomes the target page for when
     * that chapter is paged.
     */
    fun setChapters(list: List<NovelChapter>, chapterPos: Int, pagePos: Int) {
        chapters = list
        texts.clear()
        requested.clear()
        listener?.onCategoryFinish(list.toMutableList())
        if (list.isEmpty()) {
            txtChapter = null
            message = "暂无章节"
            pageView.invalidate()
            return
        }
        openChapter(chapterPos.coerceIn(0, list.size - 1), pagePos)
    }

    fun setDisplaySize(w: Int, h: Int) {
        viewWidth = w
        viewHeight = h
        refreshUi()
    }

    /** 排版设置改变后重新分页，停在原来读到的那个字所在的页 */
    fun refreshUi() {
        applyConfig()
        // The first character of the page on screen is remembered so build can reopen the page
        // that now holds it after page boundaries move.
        curPage?.let { targetChar = it.start }
        build()
        pageView.invalidate()
    }

    /**
     * Any chapter's text is stored, including the prefetched next one, but only the open chapter
     * that is still waiting is paged now.
     */
    fun setChapterContent(pos: Int, text: String) {
        texts[pos] = text
        if (pos == chapterPos && txtChapter == null) {
            build()
        }
    }

    /**
     * The loading message is replaced only when the failed chapter is the one on screen and is not
     * yet paged.
     */
    fun setChapterError(pos: Int, msg: String) {
        requested.remove(pos)
        if (pos == chapterPos && txtChapter == null) {
            message = msg
            pageView.invalidate()
        }
    }

    /** 重新获取当前章 */
    fun reload() {
        // Removing both the text and the request mark makes openChapter call onLoadChapter again;
        // the current page is kept as the target.
        texts.remove(chapterPos)
        requested.remove(chapterPos)
        openChapter(chapterPos, pagePos)
    }

    /**
     * On the last page, or while the chapter is still loading, this moves to page 0 of the next
     * chapter; it returns false only when there is no next chapter.
     */
    fun next(): Boolean {
        val ch = txtChapter
        if (ch != null && pagePos < ch.pages.size - 1) {
            pagePos++
            listener?.onPageChange(pagePos, false)
            pageView.invalidate()
            return true
        }
        return skipNextChapter()
    }

    /**
     * Going back across a chapter lands on that chapter's last page through LAST_PAGE. While
     * loading, pagePos is 0, so this goes straight to the previous chapter.
     */
    fun prev(): Boolean {
        if (txtChapter != null && pagePos > 0) {
            pagePos--
            listener?.onPageChange(pagePos, false)
            pageView.invalidate()
            return true
        }
        if (chapterPos <= 0) {
            return false
        }
        openChapter(chapterPos - 1, LAST_PAGE)
        return true
    }

    /**
     * Both chapter skips open at page 0 and return false at the ends of the list.
     */
    fun skipNextChapter(): Boolean {
        if (chapterPos >= chapters.size - 1) {
            return false
        }
        openChapter(chapterPos + 1, 0)
        return true
    }

    fun skipPreChapter(): Boolean {
        if (chapterPos <= 0) {
            return false
        }
        openChapter(chapterPos - 1, 0)
        return true
    }

    fun skipToChapter(pos: Int) {
        if (pos in chapters.indices) {
            openChapter(pos, 0)
        }
    }

    /**
     * Ignored while the chapter is loading; the page is clamped into range and reported as a jump.
     */
    fun skipToPage(pos: Int) {
        val ch = txtChapter ?: return
        pagePos = pos.coerceIn(0, ch.pages.size - 1)
        listener?.onPageChange(pagePos, true)
        pageView.invalidate()
    }

    /**
     * Clears everything tied to the old chapter, so curPage is null and draw shows the loading
     * message until build succeeds. A cached text is paged at once; otherwise paging waits for
     * setChapterContent.
     */
    private fun openChapter(pos: Int, page: Int) {
        chapterPos = pos
        pagePos = 0
        targetPage = page
        targetChar = -1
        txtChapter = null
        message = "正在加载…"
        listener?.onChapterChange(pos)
        if (texts.containsKey(pos)) {
            build()
        } else {
            request(pos)
        }
        pageView.invalidate()
    }

    /**
     * Indexes outside the list, such as the one after the last chapter, are ignored.
     */
    private fun request(pos: Int) {
        val chapter = chapters.getOrNull(pos) ?: return
        if (texts.containsKey(pos) || !requested.add(pos)) {
            return
        }
        onLoadChapter?.invoke(chapter)
    }

    /**
     * layout always returns at least one page, so the clamps below never see an empty range.
     */
    private fun build() {
        val text = texts[chapterPos]
        if (text == null || viewWidth == 0 || viewHeight == 0) {
            return
        }
        val title = curChapter?.title ?: ""
        val pages = layout(title, text)
        txtChapter = TxtChapter(chapterPos, title, pages)
        message = null
        pagePos = when {
            // With pages starting at 0, 400 and 820 and targetChar 500, page 1 is chosen.
            targetChar >= 0 -> pages.indexOfLast { it.start <= targetChar }.coerceAtLeast(0)
            targetPage == LAST_PAGE -> pages.size - 1
            else -> targetPage.coerceIn(0, pages.size - 1)
        }
        targetChar = -1
        listener?.onPageCountChange(pages.size)
        listener?.onPageChange(pagePos, true)
        pageView.invalidate()
        // 预先取下一章
        request(chapterPos + 1)
    }

    /**
     * Gaps scale with the text size: at 48 px, lineSpacing 5 gives a 24 px line gap and
     * textLetterSpacing 5 gives 2.4 px per character.
     */
    private fun applyConfig() {
        val c = Config.getConfig()
        textPaint.textSize = c.textSize * scaledDensity
        titlePaint.textSize = textPaint.textSize * 1.2f
        tipPaint.textSize = 12 * scaledDensity
        lineGap = textPaint.textSize * c.lineSpacing / 10f
        paraGap = textPaint.textSize * c.paragraphSpacing / 10f
        letterSpacing = textPaint.textSize * c.textLetterSpacing / 100f
        marginLeft = c.paddingLeft * density
        marginTop = c.paddingTop * density
        visibleWidth = viewWidth - marginLeft - c.paddingRight * density
        visibleHeight = viewHeight - marginTop - c.paddingBottom * density
        val textColor: Int
        when (c.readStyle) {
            ReadStyle.leather -> { bgColor = 0xFFC9AE86.toInt(); textColor = 0xFF3B2A14.toInt() }
            ReadStyle.protectedEye -> { bgColor = 0xFFCCE8CF.toInt(); textColor = 0xFF2B3A2C.toInt() }
            ReadStyle.breen -> { bgColor = 0xFF8FB996.toInt(); textColor = 0xFF1F2E21.toInt() }
            ReadStyle.blueDeep -> { bgColor = 0xFF1E2A38.toInt(); textColor = 0xFFB8C4D0.toInt() }
            ReadStyle.custom -> { bgColor = c.bgColor; textColor = c.textColor }
            else -> { bgColor = 0xFFF5F1E6.toInt(); textColor = 0xFF333333.toInt() }
        }
        textPaint.color = textColor
        titlePaint.color = textColor
        tipPaint.color = textColor
        tipPaint.alpha = 0x99
        // Cached widths belong to the old text size, so they are dropped.
        widths.clear()
    }

    /**
     * 分页：标题（粗体，稍大）在首页最上，正文按段落（换行分隔）排，段首缩进 Config.indent 个全角空格。
     * 一行放到再加一个字就超出可见宽度为止；一页放到再加一行就超出可见高度为止。
     * 行高是字号加行距，段落后再加段距。
     */
    fun layout(title: String, text: String): List<TxtPage> {
        val pages = ArrayList<TxtPage>()
        var lines = ArrayList<TxtLine>()
        var tops = ArrayList<Float>()
        var titleLines = 0
        var y = 0f
        var pageStart = 0
        // A line that would pass the bottom closes the page if the page already has lines; the
        // line then opens a new page at y 0, and its start becomes that page's first character. A
        // line taller than the page still gets a page of its own. With visibleHeight 1000, 48 px
        // lines and a 24 px gap, 14 lines fit and the last one sits at y 936.
        val add = { line: TxtLine, size: Float, start: Int, isTitle: Boolean ->
            if (lines.isNotEmpty() && y + size > visibleHeight) {
                pages.add(TxtPage(pages.size, pageStart, titleLines, lines, tops))
                lines = ArrayList()
                tops = ArrayList()
                titleLines = 0
                y = 0f
                pageStart = start
            }
            lines.add(line)
            tops.add(y)
            if (isTitle) titleLines++
            y += size + lineGap
        }
        val t = title.trim()
        if (t.isNotEmpty()) {
            for (line in wrap(t, titlePaint)) {
                add(line, titlePaint.textSize, 0, true)
            }
            y += paraGap
        }
        val indent = INDENT_CHAR.toString().repeat(Config.getConfig().indent)
        var offset = 0
        // offset follows each paragraph's start in the whole text; the +1 counts the newline that
        // split removed. Blank paragraphs still advance it.
        for (para in text.split("\n")) {
            val paraStart = offset
            offset += para.length + 1
            // lead is the number of blank characters trimmed from the front, so paraStart + lead
            // is where the visible text begins.
            val lead = para.indexOfFirst { !isBlank(it) }
            if (lead < 0) {
                continue
            }
            val body = para.trim { isBlank(it) }
            var consumed = 0
            // consumed counts only body characters already placed, so the indent on the first line
            // is taken off. An indent of 2 and a first line of 10 characters put the second line
            // at paraStart + lead + 8.
            for ((i, line) in wrap(indent + body, textPaint).withIndex()) {
                add(line, textPaint.textSize, paraStart + lead + consumed, false)
                consumed += (line.charsData?.size ?: 0) - if (i == 0) indent.length else 0
                consumed = consumed.coerceAtLeast(0)
            }
            y += paraGap
        }
        // A chapter with no title and no text still yields one empty page.
        if (lines.isNotEmpty() || pages.isEmpty()) {
            pages.add(TxtPage(pages.size, pageStart, titleLines, lines, tops))
        }
        return pages
    }

    /**
     * Greedy wrap: a character goes to a new line when it would push the line past visibleWidth,
     * but a line always takes at least one character. With visibleWidth 300 and 50 px characters,
     * each line holds 6.
     */
    private fun wrap(s: String, paint: TextPaint): List<TxtLine> {
        val result = ArrayList<TxtLine>()
        var chars = ArrayList<TxtChar>()
        var w = 0f
        for (c in s) {
            val cw = charWidth(c, paint)
            if (chars.isNotEmpty() && w + cw > visibleWidth) {
                result.add(TxtLine().apply { charsData = chars })
                chars = ArrayList()
                w = 0f
            }
            chars.add(TxtChar(c, cw))
            w += cw
        }
        if (chars.isNotEmpty()) {
            result.add(TxtLine().apply { charsData = chars })
        }
        return result
    }

    /**
     * The cache is keyed by character alone, so only body widths are cached and title widths are
     * measured each time.
     */
    private fun charWidth(c: Char, paint: TextPaint): Float {
        if (paint !== textPaint) {
            return paint.measureText(c.toString()) + letterSpacing
        }
        return widths.getOrPut(c) { paint.measureText(c.toString()) + letterSpacing }
    }

    /**
     * Counting the full-width space as blank strips indents already in the text, so only the
     * configured indent shows.
     */
    private fun isBlank(c: Char) = c.isWhitespace() || c == INDENT_CHAR

    fun draw(canvas: Canvas) {
        canvas.drawColor(bgColor)
        val page = curPage
        if (page == null) {
            val msg = message ?: ""
            canvas.drawText(msg, (viewWidth - textPaint.measureText(msg)) / 2, viewHeight / 2f, textPaint)
        } else {
            for ((i, line) in page.lines.withIndex()) {
                val paint = if (i < page.titleLines) titlePaint else textPaint
                // The baseline sits textSize minus descent below the line's top, which keeps each
                // line inside its textSize height.
                val baseline = marginTop + page.tops[i] + paint.textSize - paint.descent()
                var x = marginLeft
                for (ch in line.charsData ?: emptyList()) {
                    canvas.drawText(ch.chardata.toString(), x, baseline, paint)
                    x += ch.charWidth
                }
            }
            // 页眉章节名，页脚页码
            if (marginTop >= tipPaint.textSize) {
                // The chapter title is drawn only when the top margin is at least the tip text
                // size.
                canvas.drawText(txtChapter?.title ?: "", marginLeft, marginTop - tipPaint.descent() - 4 * density, tipPaint)
            }
            val num = "${pagePos + 1}/$pageCount"
            // The page number is right-aligned, inset from the right edge by marginLeft.
            canvas.drawText(num, viewWidth - marginLeft - tipPaint.measureText(num), viewHeight - tipPaint.descent() - 4 * density, tipPaint)
        }
        val c = Config.getConfig()
        if (c.isProtectEye) {
            // The tint's alpha scales with protectEyeLevel: level 50 gives 80, and level 100 gives
            // 160.
            canvas.drawColor(Color.argb(c.protectEyeLevel * 160 / 100, 255, 160, 0))
        }
    }

    companion object {
        /**
         * Real page indexes start at 0, so -1 cannot be mistaken for one.
         */
        const val LAST_PAGE = -1
        private const val INDENT_CHAR = '\u3000'
    }
}
