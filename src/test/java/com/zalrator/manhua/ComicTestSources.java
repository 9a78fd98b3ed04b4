package com.zalrator.manhua;

import com.zalrator.manhua.dao.model.ComicSource;
import com.zalrator.manhua.net.entity.SubComicSourceData;
import com.zalrator.manhua.net.entity.SubNovelSourceData;
import com.zalrator.manhua.net.request.ConfigRequest;
import com.zalrator.manhua.net.request.SourceRequest;
import com.zalrator.manhua.service.ComicSourceService;
import com.zalrator.manhua.service.NovelSourceService;
import com.zalrator.novelcollect.utils.FileUtils;

/**
 * Test side: stores what the start screen fetches from the stand-in server: the comic sources
 * (each file under AppConfig.getSourceFilePath, a ComicSource row per source), the novel sources
 * and config.json.
 */
public final class ComicTestSources {
    private ComicTestSources() {
    }

    /** Empties the reading history, search history and settings left by an earlier test. */
    public static void clearUserData() {
        MyApp.getApplication().getDaoSession().getLibraryDao().deleteAll();
        MyApp.getApplication().getDaoSession().getSearchHistoryDao().deleteAll();
        MyApp.getApplication().getDaoSession().getSettingDao().deleteAll();
    }

    /** Saves the server's config.json as the start screen does (VIP and ads on). */
    public static void installConfig() {
        String config = ConfigRequest.appConfig().blockingFirst();
        com.zalrator.manhua.comic.utils.FileUtils.saveFile(config,
                com.zalrator.manhua.comic.utils.FileUtils.getFilePath(MyApp.getContext()), "config.json");
    }

    public static void install() {
        for (SubComicSourceData data : SourceRequest.getComicSourceList().blockingFirst()) {
            String content = SourceRequest.getComicSourceContent(data.getUrl()).blockingFirst();
            ComicSource source = new ComicSource();
            source.name = data.getName();
            source.fileName = data.getName() + ".source";
            source.px = data.getPx();
            source.time = System.currentTimeMillis();
            source.url = data.getUrl();
            FileUtils.saveFile(content, AppConfig.getSourceFilePath(MyApp.getContext()), source.fileName);
            ComicSourceService.getInstance().add(source);
        }
    }

    /** What the splash screen does with the server's novel source list. */
    public static void installNovelSources() {
        for (SubNovelSourceData s : SourceRequest.getNovelSourceList().blockingFirst()) {
            NovelSourceService.getInstance().checkSource(s.getName(), s.getIntro(), s.getVersion(), s.getPx(), s.getUrl());
        }
    }
}
