/*
 * Stores novel books and their chapters through greenDAO and keeps them in step with book pages
 * parsed by a source's rule text. getBook and getBookById find the source by name, parse the page
 * on a background thread, merge the result into a stored NovelBook or build a new one, and rebuild
 * the chapter rows, carrying ids and cached text over by chapter url. Both report through
 * BookCallback. Collection add and delete call the remote UserRequest endpoints and then change
 * local rows. The last methods move a reader's saved chapter onto a changed chapter list, matching
 * by title similarity or chapter number.
 */
package com.zalrator.manhua.novel.service;

import android.app.Activity;
import android.database.Cursor;
import android.text.TextUtils;

import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.dao.NovelBookDao;
import com.zalrator.manhua.dao.NovelChapterDao;
import com.zalrator.manhua.dao.model.NovelBook;
import com.zalrator.manhua.dao.model.NovelChapter;
import com.zalrator.manhua.dao.model.NovelSource;
import com.zalrator.manhua.net.entity.DefaultMsgData;
import com.zalrator.manhua.net.request.UserRequest;
import com.zalrator.manhua.novel.app.APPCONST;
import com.zalrator.manhua.novel.app.Config;
import com.zalrator.manhua.novel.ui.list.Chapters;
import com.zalrator.manhua.novel.util.SharedPreUtils;
import com.zalrator.manhua.novel.util.StringHelper;
import com.zalrator.manhua.novel.util.utils.FileUtils;
import com.zalrator.manhua.service.SettingService;
import com.zalrator.manhua.user.LoginUtil;
import com.zalrator.novelcollect.Book;
import com.zalrator.novelcollect.utils.LogUtil;
import com.lantetix.sdkrifhghf.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.ricecode.similarity.JaroWinklerStrategy;
import net.ricecode.similarity.StringSimilarityService;
import net.ricecode.similarity.StringSimilarityServiceImpl;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class BookService extends BaseService {

    private static final String TAG = "BookService";

    /**
     * Group 1 is everything up to and including the first "第…章/节/篇/回/集" marker, and group 2 is
     * only the numeral text between 第 and the marker. Trailing separators are consumed but not
     * captured. For "第十二章 重逢", group 2 is "十二".
     */
    private static Pattern chapterNamePattern = Pattern.compile("^(.*?第([\\d零〇一二两三四五六七八九十百千万壹贰叁肆伍陆柒捌玖拾佰仟０-９\\s]+)[章节篇回集])[、，。　：:.\\s]*");

    /**
     * Held weakly, so the instance can be garbage-collected when no caller keeps it, and
     * getInstance then builds a new one.
     */
    private static WeakReference<BookService> bookService;

    public static BookService getInstance() {
        // A cleared reference and a never-set one are handled alike: both lead to a fresh
        // instance.
        BookService instance = bookService == null ? null : bookService.get();
        if (instance == null) {
            instance = new BookService();
            bookService = new WeakReference<>(instance);
        }
        return instance;
    }

    /**
     * Always overwrites the book's id with a new random 25-character id, so insertOrReplace writes
     * a new row rather than replacing an earlier one.
     */
    public String addBookGetId(NovelBook book) {
        book.setId(StringHelper.getStringRandom(25));
        NovelBookDao dao = MyApp.getApplication().getDaoSession().getNovelBookDao();
        dao.insertOrReplace(book);
        return book.getId();
    }

    /**
     * @param activity
     * @param chapterUrl
     * @param source
     * @param isSave          是否保存到数据库
     * @param isCheckUpdate   检查更新，不从chapterList中获取数据
     * @param bookSearchClick
     */
    public void getBook(final Activity activity, final String chapterUrl, final String source, final boolean isSave, final boolean isCheckUpdate, final BookCallback bookSearchClick) {
        // Sources are looked up by name; a missing source or an empty rule text ends the call
        // through error() without starting any background work.
        NovelSource novelSource = NovelSourceService.getInstance().getByName(source);
        if(novelSource == null){
            bookSearchClick.error("该书源已下架");
            return;
        }
        String content = novelSource.getContent();
        if(StringUtils.isEmpty(content)){
            LogUtil.e(TAG,"书源规则内容为空");
            bookSearchClick.error("书源规则内容为空");
            return;
        }

        if (isCheckUpdate) {
            // For an update check, the rule list named chapterList is removed from the rule XML
            // before parsing, and the parser gets the re-serialized xml element. If the rule text
            // has no xml element, it is passed on unchanged.
            Document document = Jsoup.parse(content);
            Element xmlElement = document.select("xml").first();
            if (xmlElement != null) {
                Elements chapterList = xmlElement.select("book > list[htmlName='chapterList']");
                if (chapterList != null) {
                    chapterList.remove();
                }
                content = xmlElement.toString();
            }
        }


        final String finalContent = content;
        // The single true item only moves the parse onto a background scheduler: io for update
        // checks, computation otherwise. Both callbacks therefore run off the calling thread.
        Observable.just(true)
                .subscribeOn(isCheckUpdate ? Schedulers.io() : Schedulers.computation())
                .subscribe(new BlockingBaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        Book book = new Book(activity, finalContent);
                        Book.BookCallback bookCallback = book.bookParseToCallback(chapterUrl);
                        // A parse with no name, cover, chapters, author, intro, chapter-list url
                        // or status counts as a failure. During an update check this test never
                        // fires, so an empty parse still reaches the merge below.
                        if (bookCallback.getBookName() == null && bookCallback.getCover() == null
                                && bookCallback.getChapterListCallbacks().size() == 0
                                && !isCheckUpdate
                                && bookCallback.getAuthor() == null
                                && bookCallback.getIntro() == null
                                && bookCallback.getChapterListUrl() == null
                                && bookCallback.getStatus() == null) {
                            bookSearchClick.error("加载失败！");
                            return;
                        }


                        // The url passed in is matched against the stored InfoUrl, so a book
                        // already saved from this page is updated rather than duplicated.
                        NovelBook novelBook = getNovelBookByUrl(chapterUrl);

                        if (novelBook == null) {
                            novelBook = new NovelBook();
                            novelBook.setId(StringHelper.getStringRandom(25));
                            novelBook.setName(bookCallback.getBookName());
                            novelBook.setChapterUrl(bookCallback.getChapterListUrl());
                            novelBook.setInfoUrl(bookCallback.getBookUrl());
                            novelBook.setImgUrl(bookCallback.getCover());
                            novelBook.setDesc(bookCallback.getIntro());
                            novelBook.setAuthor(bookCallback.getAuthor());
                            novelBook.setType("在线书源");
                            novelBook.setUpdateDate(bookCallback.getUpdateTime());
                            novelBook.setWordCount(null);
                            novelBook.setStatus(bookCallback.getStatus());
                            novelBook.setNewestChapterId(null);
                            novelBook.setNewestChapterTitle(bookCallback.getUpdateChapter());
                            // The newest chapter url is taken from the last parsed chapter, or
                            // null when the list is empty.
                            novelBook.setNewestChapterUrl(bookCallback.getChapterListCallbacks().size() > 0 ? bookCallback.getChapterListCallbacks().get(bookCallback.getChapterListCallbacks().size() - 1).getChapterUrl() : null);
                            novelBook.setSortCode(0);
                            // A new book starts with every chapter unread, so the unread count
                            // equals the total.
                            novelBook.setNoReadNum(bookCallback.getChapterListCallbacks().size());
                            novelBook.setChapterTotalNum(bookCallback.getChapterListCallbacks().size());
                            novelBook.setLastReadPosition(0);
                            novelBook.setSource(source);
                            novelBook.setIsCloseUpdate(false);
                            novelBook.setIsDownLoadAll(false);
                            novelBook.setGroupId(null);
                            novelBook.setGroupSort(0);
                            novelBook.setTag(null);
                            novelBook.setReplaceEnable(true);
                            novelBook.setLastReadTime(0L);
                            novelBook.setHisttoryChapterNum(0);
                            // HistoryChapterId starts as the first chapter's name, or "" with no
                            // chapters, so it is never null here. getHistoryAllBooks therefore
                            // lists the new book, and deleteEmptyBook skips it.
                            novelBook.setHistoryChapterId((bookCallback.getChapterListCallbacks() == null || bookCallback.getChapterListCallbacks().size() == 0) ? "" : bookCallback.getChapterListCallbacks().get(0).getChapterName());
                            if (isSave) {
                                // With isSave false, the book gets an id but no row. The caller
                                // still receives it through finish().
                                BookService.getInstance().getNovelBookDao().insert(novelBook);
                            }
                        } else {
                            // 更新书籍
                            if (StringUtils.isNotEmpty(bookCallback.getBookName())) {
                                // In this update branch each field is overwritten only when the
                                // parse gave a non-empty value, so a partial parse keeps the
                                // stored data. The description is never refreshed here.
                                novelBook.setName(bookCallback.getBookName());
                            }
                            if (StringUtils.isNotEmpty(bookCallback.getChapterListUrl())) {
                                novelBook.setChapterUrl(bookCallback.getChapterListUrl());
                            }
                            if (StringUtils.isNotEmpty(bookCallback.getBookUrl())) {
                                novelBook.setInfoUrl(bookCallback.getBookUrl());
                            }
                            if (StringUtils.isNotEmpty(bookCallback.getCover())) {
                                novelBook.setImgUrl(bookCallback.getCover());
                            }
                            if (StringUtils.isNotEmpty(bookCallback.getAuthor())) {
                                novelBook.setAuthor(bookCallback.getAuthor());
                            }
                            if (StringUtils.isNotEmpty(bookCallback.getUpdateTime())) {
                                novelBook.setUpdateDate(bookCallback.getUpdateTime());
                            }
                            if (StringUtils.isNotEmpty(bookCallback.getStatus())) {
                                novelBook.setStatus(bookCallback.getStatus());
                            }
                            if (StringUtils.isNotEmpty(bookCallback.getUpdateChapter())) {
                                novelBook.setNewestChapterTitle(bookCallback.getUpdateChapter());
                            }
                            // Unlike the fields above, the newest chapter url is always
                            // overwritten, and becomes null when the parse found no chapters.
                            novelBook.setNewestChapterUrl(bookCallback.getChapterListCallbacks().size() > 0 ? bookCallback.getChapterListCallbacks().get(bookCallback.getChapterListCallbacks().size() - 1).getChapterUrl() : null);
                            if (bookCallback.getChapterListCallbacks().size() > 0) {
                                // Unread equals the chapters after the last-read index. For
                                // example, with 120 chapters and history index 49, 120 - 49 - 1 =
                                // 70.
                                novelBook.setNoReadNum(bookCallback.getChapterListCallbacks().size() - novelBook.getHisttoryChapterNum() - 1);
                            }
                            novelBook.setChapterTotalNum(bookCallback.getChapterListCallbacks().size());
                            // Compares the stored source with the one passed in before overwriting
                            // it, so a book moved to another source can be told apart.
                            boolean isOtherSource = !source.equals(novelBook.getSource());
                            novelBook.setSource(source);
                            if (isOtherSource && isSave) {
                                // On a source switch, the saved chapter name and position belong
                                // to the old chapter list, so they are cleared before saving.
                                novelBook.setHistoryChapterId(null);
                                novelBook.setLastReadPosition(0);
                                // updateBook deletes the row and its chapters and re-adds the book
                                // under a new random id. The chapter loop below reads
                                // novelBook.getId() afterwards, so the new chapters attach to the
                                // new id, and the per-url lookup finds no old content.
                                BookService.getInstance().updateBook(novelBook, novelBook);
                            } else {
                                if (isSave) {
                                    BookService.getInstance().getNovelBookDao().update(novelBook);
                                }
                            }
                        }

                        // 获取章节
                        List<NovelChapter> chapters = new ArrayList<>();
                        NovelChapterDao chapterDao = MyApp.getApplication().getDaoSession().getNovelChapterDao();
                        // The chapter's index is its position in the parsed list, starting at 0.
                        int i = 0;
                        for (Book.BookChapterListCallback bookChapterListCallback : bookCallback.getChapterListCallbacks()) {
                            NovelChapter novelChapter = new NovelChapter(StringHelper.getStringRandom(30), novelBook.getId(), (i), bookChapterListCallback.getChapterName(), bookChapterListCallback.getChapterUrl(), null, 0L, 0L);
                            chapters.add(novelChapter);

                            // Looks up an earlier row for this book with the same url. When one
                            // exists, the new chapter reuses its id, so insertOrReplace overwrites
                            // that row, and keeps its cached content unless that content is empty.
                            List<NovelChapter> beforeNovelChapters = chapterDao.queryBuilder().where(NovelChapterDao.Properties.BookId.eq(novelBook.getId()), NovelChapterDao.Properties.Url.eq(bookChapterListCallback.getChapterUrl())).list();
                            if (beforeNovelChapters.size() > 0) {
                                NovelChapter beforeNovelChapter = beforeNovelChapters.get(0);
                                novelChapter.setId(beforeNovelChapter.getId());
                                if (!StringUtils.isEmpty(beforeNovelChapter.getContent())) {
                                    novelChapter.setContent(beforeNovelChapter.getContent());
                                }
                            }
                            if (isSave) {
                                // Chapters that no longer appear in the parse are not removed by
                                // this method; only listed urls are written.
                                chapterDao.insertOrReplace(novelChapter);
                            }
                            i++;
                        }

                        // finish() receives the full chapter list whether or not anything was
                        // saved.
                        bookSearchClick.finish(novelBook, chapters);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception thrown inside onNext reaches the caller as error() with
                        // the exception's message.
                        bookSearchClick.error(e.getMessage());
                    }
                });

    }

    /**
     * @param activity
     * @param bookT
     * @param isSave          是否保存到数据库
     * @param bookSearchClick
     */
    public void getBookById(final Activity activity, final NovelBook bookT, final boolean isSave, final BookCallback bookSearchClick) {
        // Same flow as getBook, except that the stored book is found by id rather than url, there
        // is no update-check mode, and the work runs on the shared executor.
        NovelSource novelSource = NovelSourceService.getInstance().getByName(bookT.getSource());
        if(novelSource == null){
            bookSearchClick.error("该书源已下架");
            return;
        }
        String content = novelSource.getContent();
        if(StringUtils.isEmpty(content)){
            LogUtil.e(TAG,"书源规则内容为空");
            bookSearchClick.error("书源规则内容为空");
            return;
        }
        MyApp.executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String finalContent = content;
                    Book book = new Book(activity, finalContent);
                    // The page to parse is the book's stored info url, not a url passed by the
                    // caller.
                    Book.BookCallback bookCallback = book.bookParseToCallback(bookT.getInfoUrl());
                    if (bookCallback.getBookName() == null && bookCallback.getCover() == null
                            && bookCallback.getChapterListCallbacks().size() == 0
                            && bookCallback.getAuthor() == null
                            && bookCallback.getIntro() == null
                            && bookCallback.getChapterListUrl() == null
                            && bookCallback.getStatus() == null) {
                        bookSearchClick.error("加载失败！");
                        return;
                    }
                    NovelBook novelBook = null;
                    // A book without an id skips the lookup and is treated as new.
                    if(StringUtils.isNotEmpty(bookT.getId())){
                        novelBook = getNovelBookById(bookT.getId());
                    }

                    if (novelBook == null) {
                        novelBook = new NovelBook();
                        novelBook.setId(StringHelper.getStringRandom(25));
                        novelBook.setName(bookCallback.getBookName());
                        novelBook.setChapterUrl(bookCallback.getChapterListUrl());
                        novelBook.setInfoUrl(bookCallback.getBookUrl());
                        novelBook.setImgUrl(bookCallback.getCover());
                        novelBook.setDesc(bookCallback.getIntro());
                        novelBook.setAuthor(bookCallback.getAuthor());
                        novelBook.setType("在线书源");
                        novelBook.setUpdateDate(bookCallback.getUpdateTime());
                        novelBook.setWordCount(null);
                        novelBook.setStatus(bookCallback.getStatus());
                        novelBook.setNewestChapterId(null);
                        novelBook.setNewestChapterTitle(bookCallback.getUpdateChapter());
                        novelBook.setNewestChapterUrl(bookCallback.getChapterListCallbacks().size() > 0 ? bookCallback.getChapterListCallbacks().get(bookCallback.getChapterListCallbacks().size() - 1).getChapterUrl() : null);
                        novelBook.setSortCode(0);
                        novelBook.setNoReadNum(bookCallback.getChapterListCallbacks().size());
                        novelBook.setChapterTotalNum(bookCallback.getChapterListCallbacks().size());
                        novelBook.setLastReadPosition(0);
                        novelBook.setSource(bookT.getSource());
                        novelBook.setIsCloseUpdate(false);
                        novelBook.setIsDownLoadAll(false);
                        novelBook.setGroupId(null);
                        novelBook.setGroupSort(0);
                        novelBook.setTag(null);
                        novelBook.setReplaceEnable(true);
                        novelBook.setLastReadTime(0L);
                        novelBook.setHisttoryChapterNum(0);
                        // As in getBook, the first chapter's name fills HistoryChapterId, so new
                        // books here never have it null.
                        novelBook.setHistoryChapterId(bookCallback.getChapterListCallbacks().size() == 0 ? "" : bookCallback.getChapterListCallbacks().get(0).getChapterName());
                        if (isSave) {
                            BookService.getInstance().getNovelBookDao().insert(novelBook);
                        }
                    } else {
                        // 更新书籍
                        if (StringUtils.isNotEmpty(bookCallback.getBookName())) {
                            novelBook.setName(bookCallback.getBookName());
                        }
                        if (StringUtils.isNotEmpty(bookCallback.getChapterListUrl())) {
                            novelBook.setChapterUrl(bookCallback.getChapterListUrl());
                        }
                        if (StringUtils.isNotEmpty(bookCallback.getBookUrl())) {
                            novelBook.setInfoUrl(bookCallback.getBookUrl());
                        }
                        if (StringUtils.isNotEmpty(bookCallback.getCover())) {
                            novelBook.setImgUrl(bookCallback.getCover());
                        }
                        if (StringUtils.isNotEmpty(bookCallback.getAuthor())) {
                            novelBook.setAuthor(bookCallback.getAuthor());
                        }
                        if (StringUtils.isNotEmpty(bookCallback.getUpdateTime())) {
                            novelBook.setUpdateDate(bookCallback.getUpdateTime());
                        }
                        if (StringUtils.isNotEmpty(bookCallback.getStatus())) {
                            novelBook.setStatus(bookCallback.getStatus());
                        }
                        if (StringUtils.isNotEmpty(bookCallback.getUpdateChapter())) {
                            novelBook.setNewestChapterTitle(bookCallback.getUpdateChapter());
                        }
                        novelBook.setNewestChapterUrl(bookCallback.getChapterListCallbacks().size() > 0 ? bookCallback.getChapterListCallbacks().get(bookCallback.getChapterListCallbacks().size() - 1).getChapterUrl() : null);
                        // Computed even when the parse has no chapters. For example, 0 - 5 - 1
                        // gives -6 for a book last read at index 5.
                        novelBook.setNoReadNum(bookCallback.getChapterListCallbacks().size() - novelBook.getHisttoryChapterNum() - 1);
                        novelBook.setChapterTotalNum(bookCallback.getChapterListCallbacks().size());
                        // The source is rewritten from bookT, but the reading position is kept,
                        // since this path has no source-switch handling.
                        novelBook.setSource(bookT.getSource());
                        if (isSave) {
                            BookService.getInstance().getNovelBookDao().update(novelBook);
                        }
                    }

                    // 获取章节
                    List<NovelChapter> chapters = new Chapters();
                    NovelChapterDao chapterDao = MyApp.getApplication().getDaoSession().getNovelChapterDao();
                    // The stored rows are read before they are cleared, so a chapter whose url is
                    // still listed keeps its id and cached content.
                    Map<String, NovelChapter> storedChapters = new HashMap<>();
                    for (NovelChapter storedChapter : chapterDao.queryBuilder().where(NovelChapterDao.Properties.BookId.eq(novelBook.getId())).list()) {
                        storedChapters.put(storedChapter.getUrl(), storedChapter);
                    }
                    // Chapters under bookT's id are cleared only when the new list is non-empty
                    // and is saved in their place, so an empty parse keeps the old chapters.
                    if (isSave && bookCallback.getChapterListCallbacks().size() > 0) {
                        // Chapters are deleted under bookT's id while new rows use novelBook's id;
                        // the two match when the book was found by that id.
                        ChapterService.getInstance().deleteBookALLChapterById(bookT.getId());
                    }
                    int i = 0;
                    for (Book.BookChapterListCallback bookChapterListCallback : bookCallback.getChapterListCallbacks()) {
                        // A fresh random id is used unless the stored map has a row with the same
                        // url, whose id and content are then copied.
                        NovelChapter novelChapter = new NovelChapter(StringHelper.getStringRandom(30), novelBook.getId(), (i), bookChapterListCallback.getChapterName(), bookChapterListCallback.getChapterUrl(), null, 0L, 0L);
                        chapters.add(novelChapter);

                        NovelChapter beforeNovelChapter = storedChapters.get(bookChapterListCallback.getChapterUrl());
                        if (beforeNovelChapter != null) {
                            novelChapter.setId(beforeNovelChapter.getId());
                            if (!StringUtils.isEmpty(beforeNovelChapter.getContent())) {
                                novelChapter.setContent(beforeNovelChapter.getContent());
                            }
                        }
                        if (isSave) {
                            chapterDao.insertOrReplace(novelChapter);
                        }
                        i++;
                    }

                    bookSearchClick.finish(novelBook, chapters);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, including database errors, is reported through error() with the
                    // exception message, after its stack trace is printed.
                    bookSearchClick.error(e.getMessage());
                }
            }
        });


    }


    /**
     * Both methods are called from the background thread that did the parse, so UI work in an
     * implementation must switch threads itself.
     */
    public interface BookCallback {
        void finish(NovelBook book, List<NovelChapter> chapters);

        void error(String msg);
    }

    public interface CollectCallback {
        void finish();

        void error(String msg);
    }

    /**
     * Returns null both when no row has the id and when the query throws.
     */
    public NovelBook getNovelBookById(String id) {
        try {
            List<NovelBook> books = getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.Id.eq(id)).list();
            if (books.size() == 0) {
                return null;
            } else {
                return books.get(0);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Matches only the InfoUrl column, and returns the first row when several share it.
     */
    public NovelBook getNovelBookByUrl(String infoUrl) {
        try {
            List<NovelBook> books = getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.InfoUrl.eq(infoUrl)).list();
            if (books.size() == 0) {
                return null;
            } else {
                return books.get(0);
            }
        } catch (Exception e) {
            return null;
        }
    }

    public NovelBookDao getNovelBookDao() {
        return MyApp.getApplication().getDaoSession().getNovelBookDao();
    }

    public NovelBook getBookById(String id) {
        // load() looks up by primary key and returns null when no row has that id.
        return getNovelBookDao().load(id);
    }

    public List<NovelBook> getAllBooks() {
        // Lower SortCode comes first; addBook and addBookNoGroup store 0.
        return getNovelBookDao().queryBuilder()
                .orderAsc(NovelBookDao.Properties.SortCode)
                .list();
    }

    public List<NovelBook> getCollectionBooks(int page, String key) {
        key = key == null ? "" : key;
        // Pages are fixed at 9 books: page 0 covers rows 0–8 and page 2 covers rows 18–26. A null
        // key becomes "", and the pattern "%%" then matches every name.
        return getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.Name.like("%" + key + "%"))
                .orderDesc(NovelBookDao.Properties.LastReadTime) // 最近阅读优先
                .orderAsc(NovelBookDao.Properties.SortCode)
                .offset((page) * 9)
                .limit(9)
                .list();
    }

    public List<NovelBook> getCollectionBooks(int page, int initComicNum, String key) {
        key = key == null ? "" : key;
        // Here page is used as the raw row offset, not multiplied, and initComicNum is the page
        // size; offset 9 with limit 9 returns rows 9–17.
        return getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.Name.like("%" + key + "%"))
                .orderDesc(NovelBookDao.Properties.LastReadTime) // 最近阅读优先
                .orderAsc(NovelBookDao.Properties.SortCode)
                .offset(page)
                .limit(initComicNum)
                .list();
    }

    /**
     * Books of the same name (from other sources) count once.
     */
    public boolean getComicIsCollection(String bookName) {
        try {
            // limit(1) keeps unique() from failing when several books share the name; other
            // failures read as "not collected".
            return getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.Name.eq(bookName)).limit(1).unique() != null;
        } catch (Exception e) {
            return false;
        }
    }

    public void addCollect(Activity activity, String url, String searchId, CollectCallback collectCallback) {
        try {
            // Only urls starting with "http" go on; anything else, including null, fails at once
            // without a login check.
            if (url == null || !url.startsWith("http")) {
                collectCallback.error("链接错误");
                return;
            }
            // When not logged in, the login prompt is shown and collectCallback gets no call at
            // all.
            if (!LoginUtil.isLogin()) {
                LoginUtil.loginTip(activity);
                return;
            }

            SettingService.getInstance().getSettingByName("username").getValue();
            SettingService.getInstance().getSettingByName("password").getValue();
            // Saves the book and chapters locally first (isSave true, no update check); the remote
            // collect request is sent only after the local save succeeds.
            BookService.getInstance().getBook(activity, url, searchId, true, false, new BookCallback() {
                @Override
                public void finish(NovelBook book, List<NovelChapter> chapters) {
                    // Only name, chapter url, info url, image url, author and source go to the
                    // server; chapters stay local.
                    Map<String, String> map = new HashMap<>();
                    map.put("name", book.getName());
                    map.put("chapterUrl", book.getChapterUrl());
                    map.put("infoUrl", book.getInfoUrl());
                    map.put("imgUrl", book.getImgUrl());
                    map.put("author", book.getAuthor());
                    map.put("source", book.getSource());
                    UserRequest.addNovelCollect(new JSONObject(map).toString())
                            .subscribe(new BlockingBaseObserver<DefaultMsgData>() {
                                @Override
                                public void onNext(DefaultMsgData defaultMsgData) {
                                    // A status of 0 means success; any other status, a request
                                    // error or a failed parse all give the same "收藏失败" message.
                                    if (defaultMsgData.status == 0) {
                                        collectCallback.finish();
                                    } else {
                                        collectCallback.error("收藏失败");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    collectCallback.error("收藏失败");
                                }
                            });
                }

                @Override
                public void error(String msg) {
                    collectCallback.error("收藏失败");
                }
            });

        } catch (Exception e) {
            collectCallback.error("收藏失败");
        }
    }


    public void deleteCollect(final String name, final String author, CollectCallback collectCallback) {
        try {
            if (!LoginUtil.isLogin()) {
                collectCallback.error("请先登录！");
                return;
            }
            // The server entry is removed first, and the local book only after the server answers
            // with status 0. A failed request leaves local data unchanged.
            UserRequest.deleteNovelCollect(name, author)
                    .subscribe(new BlockingBaseObserver<DefaultMsgData>() {
                        @Override
                        public void onNext(DefaultMsgData defaultMsgData) {
                            if (defaultMsgData.status == 0) {
                                // The local book is matched by name and author. If none matches,
                                // the call reports failure even though the server entry was
                                // already removed.
                                NovelBook book = findBookByAuthorAndName(name, author);
                                if (book == null) {
                                    collectCallback.error("取消失败，小说不存在");
                                    return;
                                }
                                BookService.getInstance().deleteBook(book);
                                collectCallback.finish();
                            } else {
                                collectCallback.error("取消失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            collectCallback.error("取消失败");
                        }
                    });
        } catch (Exception e) {
            collectCallback.error("取消失败");
        }
    }

    /**
     * Books in the group whose id is stored under "privateGroupId" are left out; books with no
     * group are always kept.
     */
    public List<NovelBook> getAllBooksNoHide() {
        List<NovelBook> list = getAllBooks();
        List<NovelBook> books = new ArrayList<>();
        String privateGroupId = SharedPreUtils.getInstance().getString("privateGroupId");
        for (NovelBook book : list) {
            if (StringHelper.isEmpty(book.getGroupId()) || !privateGroupId.equals(book.getGroupId())) {
                books.add(book);
            }
        }
        return books;
    }

    public List<NovelBook> getGroupBooks(String groupId) {
        // An empty group id means "all groups", which here means every book not in the private
        // group.
        if (StringHelper.isEmpty(groupId)) {
            return getAllBooksNoHide();
        }
        // Books with SortCode 0 are left out of group lists, and addBook stores 0, so such books
        // appear only once their sort code is changed elsewhere.
        return getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.SortCode.notEq(0))
                .where(NovelBookDao.Properties.GroupId.eq(groupId))
                .orderAsc(NovelBookDao.Properties.GroupSort)
                .list();
    }

    public List<NovelBook> getHistoryAllBooks() {
        // History is all books with a saved chapter name, newest read first; getHistoryBooks below
        // filters on the chapter index column instead.
        return getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.HistoryChapterId.isNotNull())
                .orderDesc(NovelBookDao.Properties.LastReadTime)
                .list();
    }

    public List<NovelBook> getHistoryBooks(int page) {
        // Pages of 9, as in getCollectionBooks: page 1 covers rows 9–17.
        return getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.HisttoryChapterNum.isNotNull())
                .orderDesc(NovelBookDao.Properties.LastReadTime)
                .offset((page) * 9)
                .limit(9)
                .list();
    }

    /**
     * Books of the same name (from other sources) count once.
     */
    public boolean getHistoryExist(String name) {
        // Only books read past index 0 count as history here, since the index must be greater than
        // 0.
        return getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.HisttoryChapterNum.gt(0))
                .where(NovelBookDao.Properties.Name.eq(name))
                .limit(1)
                .unique()
                != null;
    }


    public boolean exist(NovelBook book) {
        // True when at least one row has the book's id; the query runs twice.
        return getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.Id.eq(book.getId())).list() != null
                && getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.Id.eq(book.getId())).list().size() > 0;
    }

    public boolean exist(String infoUrl) {
        try {
            // An empty or null url returns false without querying, and query errors also return
            // false.
            if (StringUtils.isEmpty(infoUrl)) {
                return false;
            }
            return getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.InfoUrl.eq(infoUrl)).list() != null
                    && getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.InfoUrl.eq(infoUrl)).list().size() > 0;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public boolean existByName(String name) {
        try {
            if (StringUtils.isEmpty(name)) {
                return false;
            }
            // The same builder runs its query twice; an empty or null name returns false first.
            QueryBuilder<NovelBook> queryBuilder = getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.Name.eq(name));
            return queryBuilder.list() != null
                    && queryBuilder.list().size() > 0;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public void deleteEmptyBook(){
        // Removes books with SortCode 0 that were never given a saved chapter name, together with
        // their chapters through deleteBook.
        List<NovelBook> list = getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.SortCode.eq(0))
                .where(NovelBookDao.Properties.HistoryChapterId.isNull()).list();
        for(NovelBook novelBook : list){
            deleteBook(novelBook);
        }
    }

    public void addBook(NovelBook book) {
        book.setSortCode(0);
        book.setGroupSort(0);
        // The book joins the currently selected group, read from preferences under the
        // curBookGroupId key, or "" when none is set.
        book.setGroupId(SharedPreUtils.getInstance().getString(MyApp.getContext().getString(R.string.curBookGroupId),""));
        if (StringHelper.isEmpty(book.getId())) {
            book.setId(StringHelper.getStringRandom(25));
        }
        NovelBookDao dao = MyApp.getApplication().getDaoSession().getNovelBookDao();
        dao.insertOrReplace(book);
    }

    /**
     * Same as addBook but leaves the book's group id as it is.
     */
    public void addBookNoGroup(NovelBook book) {
        book.setSortCode(0);
        book.setGroupSort(0);
        if (StringHelper.isEmpty(book.getId())) {
            book.setId(StringHelper.getStringRandom(25));
        }
        NovelBookDao dao = MyApp.getApplication().getDaoSession().getNovelBookDao();
        dao.insertOrReplace(book);
    }

    public void addBooks(List<NovelBook> books) {
        for (NovelBook book : books) {
            addBook(book);
        }
    }

    public NovelBook findBookByAuthorAndName(String name, String author) {
        try {
            // unique() in greenDAO throws when more than one row matches; the catch then returns
            // the first match of the same query. With no match, unique() returns null.
            return getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.Name.eq(name), NovelBookDao.Properties.Author.eq(author)).unique();
        } catch (Exception e) {
            e.printStackTrace();
            return getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.Name.eq(name), NovelBookDao.Properties.Author.eq(author)).list().get(0);
        }
    }

    /**
     * Same fallback as findBookByAuthorAndName, matching on name only.
     */
    public NovelBook findBookByName(String name) {
        try {
            return getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.Name.eq(name)).unique();
        } catch (Exception e) {
            e.printStackTrace();
            return getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.Name.eq(name)).list().get(0);
        }
    }

    public NovelBook findBookByPath(String path) {
        try {
            // Matches the ChapterUrl column, with the same first-row fallback when several rows
            // share it.
            return getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.ChapterUrl.eq(path)).unique();
        } catch (Exception e) {
            e.printStackTrace();
            return getNovelBookDao().queryBuilder().where(NovelBookDao.Properties.ChapterUrl.eq(path)).list().get(0);
        }
    }

    public void deleteBookById(String id) {
        // Deletes the book row by key, then every chapter stored under that id.
        getNovelBookDao().deleteByKey(id);
        ChapterService.getInstance().deleteBookALLChapterById(id);
    }

    public void deleteBook(NovelBook book) {
        try {
            // The book row is deleted before its chapters; any exception from either step is
            // swallowed.
            deleteEntity(book);
            ChapterService.getInstance().deleteBookALLChapterById(book.getId());
        } catch (Exception ignored) {

        }
    }

    public void deleteAllBooks() {
        List<NovelBook> books = getAllBooks();
        for (NovelBook book : books) {
            deleteBook(book);
        }
    }

    public void deleteBooksByGroupId(String groupId) {
        List<NovelBook> books = getGroupBooks(groupId);
        for (NovelBook book : books) {
            deleteBook(book);
        }
    }

    public int countBookTotalNum() {
        int n = 0;
        try {
            // Counts rows straight from the NOVEL_BOOK table and returns 0 when the query fails or
            // yields no row.
            Cursor cursor = selectBySql("select count(*) n from NOVEL_BOOK ", null);
            if (cursor.moveToNext()) {
                n = cursor.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return n;
    }

    public void updateBooks(List<NovelBook> bookList) {
        // All books are updated in one transaction.
        getNovelBookDao().updateInTx(bookList);
    }

    public void updateBook(NovelBook novelBook, NovelBook newBook) {
        // The old book and its chapters are deleted first. newBook then gets a fresh id, so when
        // both arguments are the same object it is re-added under a new key.
        deleteBook(novelBook);
        newBook.setId(StringHelper.getStringRandom(25));
        addEntity(newBook);
    }

    public void deleteAllBookCathe() {
        // Removes the on-disk book cache directory; database rows are untouched.
        FileUtils.deleteFile(APPCONST.BOOK_CACHE_PATH);
    }

    public boolean isBookCollected(NovelBook book) {
        // Collected means a local row with the same name and author exists.
        return findBookByAuthorAndName(book.getName(), book.getAuthor()) != null;
    }

    public boolean matchHistoryChapterPos(NovelBook book, ArrayList<NovelChapter> list){
        // 匹配上一次阅读章节的位置
        float maxSuitability = Config.getConfig().getMatchChapterSuitability();
        // getDurChapter runs before the null check; a null chapter name gives chapter number -1
        // and an empty pure name, so it falls back on the index and totals.
        int durChapter = getDurChapter(book.getHisttoryChapterNum(), book.getChapterTotalNum(), book.getHistoryChapterId(), list);
        if (book.getHistoryChapterId() == null) {
            return false;
        }
        // Whitespace is stripped from both titles so that spacing alone does not stop a match.
        String historyChapterTitle = StringUtils.deleteWhitespace(book.getHistoryChapterId());
        String newChapterTitle = StringUtils.deleteWhitespace(list.get(durChapter).getTitle());
        // The position is rejected only when all four tests fail: neither title contains the
        // other, the Levenshtein score does not exceed the configured threshold, the chapter
        // numbers differ, and the cleaned names differ. Any single match accepts the new position.
        if(!(historyChapterTitle.contains(newChapterTitle)
                || newChapterTitle.contains(historyChapterTitle)) &&
                !(com.zalrator.manhua.novel.util.utils.StringUtils.levenshtein(historyChapterTitle, newChapterTitle) > maxSuitability) && getChapterNum(historyChapterTitle) != getChapterNum(newChapterTitle) && !getPureChapterName(historyChapterTitle).equals(getPureChapterName(newChapterTitle))){
            return false;
        }
        // The saved name and index are moved to the matched chapter and written to the database.
        book.setHistoryChapterId(list.get(durChapter).getTitle());
        book.setHisttoryChapterNum(durChapter);
        updateEntity(book);
        return true;
    }


    public int getDurChapter(int durChapterIndex, int oldTotal, String chapterName, List<NovelChapter> newChapterList) {
        // A book with no known old total has no position to map, so it starts at index 0.
        if (oldTotal == 0) return 0;

        int oldNum = getChapterNum(chapterName);
        String oldName = getPureChapterName(chapterName);
        int newSize = newChapterList.size();

        // 在推测位置前后各10章的范围内查找
        int startPos = Math.max(0, Math.min(durChapterIndex, durChapterIndex - oldTotal +newSize) - 10);
        int endPos = Math.min(newSize - 1, Math.max(durChapterIndex, durChapterIndex - oldTotal +newSize) + 10);

        // 章节名相似度匹配
        double maxSim = 0.0;
        int oldBestIndex = 0;
        if (!oldName.isEmpty()) {
            // Jaro-Winkler similarity is taken on cleaned names; the highest score in the window
            // wins, with ties going to the earlier chapter.
            StringSimilarityService service = new StringSimilarityServiceImpl(new JaroWinklerStrategy());
            for (int i = startPos; i <= endPos; i++) {
                NovelChapter newChapter = newChapterList.get(i);
                double jaroSim = service.score(oldName, getPureChapterName(newChapter.getTitle()));
                if (jaroSim > maxSim) {
                    oldBestIndex = i;
                    maxSim = jaroSim;
                }
            }
        }

        // 章节序号精准匹配
        int newNum = 0;
        // The number search runs only when no name scored 0.96 or more and the old title had a
        // chapter number. An exact number stops the search; otherwise the closest number seen so
        // far is kept.
        if (maxSim < 0.96 && oldNum > 0) {
            for (int i = startPos; i <= endPos; i++) {
                NovelChapter newChapter = newChapterList.get(i);
                int newNumX = getChapterNum(newChapter.getTitle());
                if (newNumX == oldNum) {
                    newNum = newNumX;
                    oldBestIndex = i;
                    break;
                }
                else if (Math.abs(newNumX - oldNum) < Math.abs(newNum - oldNum)) {
                    newNum = newNumX;
                    oldBestIndex = i;
                }
            }
        }

        // 都没有匹配上，使用原位置
        if (!(maxSim > 0.96) && Math.abs(newNum - oldNum) >= 1) {
            return Math.min(Math.max(0, newChapterList.size()-1), (durChapterIndex));
        }

        return oldBestIndex;
    }

    /**
     * Returns -1 when the name is null or has no "第N章"-style marker; otherwise returns the group-2
     * numeral as converted by stringToInt.
     */
    private int getChapterNum(String chapterName) {
        if (null != chapterName) {
            Matcher chapterNameMatcher = chapterNamePattern.matcher(chapterName);
            if (chapterNameMatcher.find()) {
                return com.zalrator.manhua.novel.util.utils.StringUtils.stringToInt(chapterNameMatcher.group(2));
            }
        }
        return -1;
    }

    private String getPureChapterName(String chapterName){

        // The name is converted by fullToHalf and its whitespace removed. Then a leading "第…章" and
        // a trailing bracketed note of at least 2 characters are cut. Last, everything but word
        // characters and the listed CJK ranges is dropped. "第12章 风起云涌(修订版)" becomes "风起云涌".
        return  (null != chapterName) ? com.zalrator.manhua.novel.util.utils.StringUtils.fullToHalf(chapterName)
                .replaceAll("\\s", "")
                .replaceAll("^第.*?章|[(\\[][^()\\[\\]]{2,}[)\\]]$", "")
                .replaceAll("[^\\w\\u4E00-\\u9FEF〇\\u3400-\\u4DBF\\u20000-\\u2A6DF\\u2A700-\\u2EBEF]", "") : "";

    }

    public static String formatAuthor(String author) {
        if (author == null) {
            return "";
        } else {
            // Removes an "作者" label with any spaces, colon or full-width colon after it, then
            // collapses runs of whitespace: "作 者：A   B " gives "A B". Null becomes "".
            return author.replaceAll("作\\s*者[\\s:：]*", "").replaceAll("\\s+", " ").trim();
        }
    }

    // 形如“第X卷…第X章”的标题不推测章节序号
    public static int guessChapterNum(String chapterTitle) {
        // matches() must cover the whole title, so only titles ending in 章, 节 or 回 are skipped.
        // "第一卷 第三章" returns -1, but "第一卷 第三章 重逢" is parsed and yields the volume's numeral "一".
        if (!TextUtils.isEmpty(chapterTitle) && !chapterTitle.matches("第.*?卷.*?第.*[章节回]")) {
            Matcher chapterNameMatcher = chapterNamePattern.matcher(chapterTitle);
            if (chapterNameMatcher.find()) {
                return com.zalrator.manhua.novel.util.utils.StringUtils.stringToInt(chapterNameMatcher.group(2));
            }
        }
        return -1;
    }

}
