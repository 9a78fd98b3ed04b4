/*
 * Checks the reader's page layout and page turning through the PageLoader of a PageView built on
 * the Robolectric application, with native graphics so that glyph widths are really measured. Each
 * test first resets text size, line spacing, paragraph spacing and indent on the shared Config
 * singleton and sets a 300 by 400 display, so a size changed by one test cannot leak into the
 * next. The load callback records every chapter number the loader asks for in `requested`, which
 * is how the tests see which chapters were fetched and how often.
 */
package com.zalrator.manhua.novel.view.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.zalrator.manhua.dao.model.NovelChapter;
import com.zalrator.manhua.novel.app.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The paging rules of the reader: lines and pages fit the page, the text is kept whole, turning pages crosses chapters. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageLoaderTest {
    /**
     * The three paragraphs open differently: with no whitespace, with two ASCII spaces, and with
     * two ideographic spaces after a blank line. The expected body in the first test shows that
     * each one comes out with the same two ideographic spaces and that the blank line adds no
     * text.
     */
    private static final String TEXT = "第一段，清晨的风从窗外吹进来，带着一点潮湿的气味，街上的行人还很少。\n"
            + "  第二段里，主人公停下脚步，回头看了一眼来时的路，然后继续向前走去，一直走到街角的邮局。\n\n"
            + "\u3000\u3000第三段是本章的结尾：夜色渐深，故事在这里暂告一段落，下一章再见。";

    private PageLoader loader;
    /**
     * Chapter numbers in call order, duplicates kept; JUnit builds a new test instance per test,
     * so the list starts empty each time.
     */
    private final List<Integer> requested = new ArrayList<>();

    @Before
    public void setUp() {
        // Config is one shared object, so every setting that affects layout is put back to its
        // default here.
        Config c = Config.getConfig();
        c.setTextSize(Config.DEF_TEXT_SIZE);
        c.setLineSpacing(Config.DEF_LINE_SPACING);
        c.setParagraphSpacing(Config.DEF_PARAGRAPH_SPACING);
        c.setIndent(Config.DEF_INDENT);
        // The loader is taken from a real PageView, so it measures text with the view's own paint.
        loader = new PageView(RuntimeEnvironment.getApplication(), null).getPageLoader();
        // The visible width and height checked in the tests are the ones the loader derives from
        // this 300 by 400 size.
        loader.setDisplaySize(300, 400);
        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        loader.setOnLoadChapter(ch -> {
            requested.add(ch.getNumber());
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Each chapter's number equals its index, 0 to n - 1, so the values in `requested` are chapter
     * positions; titles count from 1, so index 0 gets the title with 1.
     */
    private static List<NovelChapter> chapters(int n) {
        List<NovelChapter> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add(new NovelChapter("c" + i, "b", i, "第" + (i + 1) + "章", "http://x/" + i, null, 0L, 0L));
        }
        return list;
    }

    @Test
    public void linesAndPagesFitAndKeepTheWholeText() {
        // layout is called directly with a title and a text, without any chapter list being set.
        List<TxtPage> pages = loader.layout("第1章 标题", TEXT);
        // More than one page is needed so that the page-start check below runs at least once.
        assertTrue(pages.size() > 1);
        StringBuilder body = new StringBuilder();
        for (TxtPage page : pages) {
            for (int i = 0; i < page.getLines().size(); i++) {
                float width = 0;
                // The summed widths of the measured characters of a line must fit the visible
                // width.
                for (TxtChar ch : page.getLines().get(i).getCharsData()) width += ch.getCharWidth();
                assertTrue(width <= loader.getVisibleWidth());
                // The first getTitleLines() lines of a page hold the title, so only the lines
                // after them go into the rebuilt body.
                if (i >= page.getTitleLines()) body.append(page.getLines().get(i).getLineData());
            }
            int last = page.getLines().size() - 1;
            // The top of the last line plus one text height must stay inside the visible height,
            // so the bottom line is not cut off.
            assertTrue(page.getTops().get(last) + loader.getTextPaint().getTextSize() <= loader.getVisibleHeight());
            // a page starts where its first line of body text starts in the chapter text
            if (page.getPosition() > 0) {
                // Ideographic spaces are stripped first, because the layout adds the indent and
                // the chapter text at getStart() has none there.
                assertEquals(TEXT.charAt(page.getStart()), page.getLines().get(0).getLineData().replace("\u3000", "").charAt(0));
            }
        }
        assertTrue(pages.get(0).getTitleLines() > 0);
        // Lines are joined with no separator, so the body equals the text with its line breaks,
        // blank line and original lead-ins gone and a two-ideographic-space indent in front of
        // each paragraph.
        String expected = "\u3000\u3000第一段，清晨的风从窗外吹进来，带着一点潮湿的气味，街上的行人还很少。"
                + "\u3000\u3000第二段里，主人公停下脚步，回头看了一眼来时的路，然后继续向前走去，一直走到街角的邮局。"
                + "\u3000\u3000第三段是本章的结尾：夜色渐深，故事在这里暂告一段落，下一章再见。";
        assertEquals(expected, body.toString());
    }

    @Test
    public void biggerTextMakesMorePagesAndKeepsThePlace() {
        // One chapter is opened at position 0 and then given content, so the loader pages a
        // chapter of its own.
        loader.setChapters(chapters(1), 0, 0);
        // The doubled text gives enough pages to land far into the chapter.
        loader.setChapterContent(0, TEXT + "\n" + TEXT);
        int before = loader.getPageCount();
        // The last page is taken so that the remembered offset lies well after the start.
        loader.skipToPage(before - 1);
        int start = loader.getCurPage().getStart();

        Config.getConfig().setTextSize(30);
        // refreshUi lays the chapter out again with the larger text size.
        loader.refreshUi();

        assertTrue(loader.getPageCount() > before);
        TxtPage page = loader.getCurPage();
        // Together with the next check, this proves the new current page is the one that contains
        // the old start offset: it starts at or before it, and the following page, if any, starts
        // after it.
        assertTrue(page.getStart() <= start);
        assertTrue(page.getPosition() == loader.getPageCount() - 1
                || loader.getTxtChapter().getPages().get(page.getPosition() + 1).getStart() > start);
    }

    @Test
    public void turningPagesCrossesChaptersAndLoadsEachChapterOnce() {
        // Chapters 0 to 2 are opened at position 1, and only chapter 1 is requested at first.
        // Until its content arrives there is no current page, only the loading message.
        loader.setChapters(chapters(3), 1, 0);
        assertEquals(List.of(1), requested);
        assertNull(loader.getCurPage());
        assertEquals("正在加载…", loader.getMessage());

        loader.setChapterContent(1, TEXT);
        int count = loader.getPageCount();
        // Once chapter 1 is laid out, chapter 2 is requested ahead; chapter 0 is not requested.
        assertEquals(List.of(1, 2), requested); // the next chapter is fetched ahead
        // count - 1 calls to next() reach the last page of chapter 1.
        for (int i = 1; i < count; i++) assertTrue(loader.next());
        // Chapter 2 gets its content before the turn that crosses into it.
        loader.setChapterContent(2, TEXT);
        assertTrue(loader.next());
        assertEquals(2, loader.getChapterPos());
        assertEquals(0, loader.getPagePos());
        while (loader.getPagePos() < loader.getPageCount() - 1) assertTrue(loader.next());
        // next() returns false on the last page of chapter 2, which is the last chapter.
        assertFalse(loader.next()); // the last page of the last chapter

        // back from the first page of a chapter lands on the last page of the one before
        loader.skipToChapter(2);
        // Going back from page 0 of chapter 2 lands on page count - 1 of chapter 1, because both
        // chapters were laid out from the same text.
        assertTrue(loader.prev());
        assertEquals(1, loader.getChapterPos());
        assertEquals(count - 1, loader.getPagePos());
        // Moving back and forth made no further requests, so chapters already loaded are not
        // fetched again.
        assertEquals(List.of(1, 2), requested);
    }

    @Test
    public void errorsShowAndCanBeRetriedAndTheEndsStop() {
        loader.setChapters(chapters(1), 0, 0);
        // The error text passed in becomes the loader's message.
        loader.setChapterError(0, "章节内容获取失败");
        assertEquals("章节内容获取失败", loader.getMessage());
        // reload asks for chapter 0 again, which is why 0 appears twice.
        loader.reload();
        assertEquals(List.of(0, 0), requested);
        // A single character fits on one page, so both next() and prev() return false at the two
        // ends.
        loader.setChapterContent(0, "短");
        assertEquals(1, loader.getPageCount());
        assertFalse(loader.next());
        assertFalse(loader.prev());

        // An empty chapter list shows the no-chapters message in place of a page.
        loader.setChapters(new ArrayList<>(), 0, 0);
        assertEquals("暂无章节", loader.getMessage());
    }
}
