package com.zalrator.manhua;

import com.zalrator.manhua.dao.model.ComicSource;
import com.zalrator.manhua.net.entity.SubComicSourceData;
import com.zalrator.manhua.net.request.SourceRequest;
import com.zalrator.manhua.service.ComicSourceService;
import com.zalrator.novelcollect.utils.FileUtils;

/**
 * Test side: stores the stand-in server's comic sources as the start screen does (the source
 * list, each source file under AppConfig.getSourceFilePath, a ComicSource row per source).
 */
public final class ComicTestSources {
    private ComicTestSources() {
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
}
