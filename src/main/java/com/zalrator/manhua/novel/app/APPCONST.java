package com.zalrator.manhua.novel.app;

import com.zalrator.manhua.MyApp;

import java.io.File;

/**
 * 小说模块常量
 */
public class APPCONST {
    /**
     * 书籍缓存目录
     */
    public static final String BOOK_CACHE_PATH = MyApp.getContext().getCacheDir().getAbsolutePath()
            + File.separator + "book_cache" + File.separator;
}
