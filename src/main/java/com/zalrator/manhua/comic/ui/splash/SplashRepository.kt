/*
 * Refreshes the stored comic sources, novel sources and app config from the server, one after
 * another, and reports progress to the splash view model. initComicSourceList handles each comic
 * source and then calls initNovelSourceList, which in turn calls initConfig, so all three steps
 * run in order on one thread. Progress runs from 0 to 40 for comic sources and from 40 to 80 for
 * novel sources, then jumps to 100 once the config step ends. Each value is handed to the main
 * thread before it is set on progressData. Catches inside each step let progress reach 100 even
 * when a source or a request fails.
 */
package com.zalrator.manhua.comic.ui.splash

import android.util.Log
import com.zalrator.manhua.AppConfig
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.collect.utils.Utils
import com.zalrator.manhua.comic.utils.ConfigSharedPreUtils
import com.zalrator.manhua.comic.utils.FileUtils
import com.zalrator.manhua.dao.model.ComicSource
import com.zalrator.manhua.dao.model.NovelSource
import com.zalrator.manhua.net.entity.SubComicSourceData
import com.zalrator.manhua.net.entity.SubNovelSourceData
import com.zalrator.manhua.net.request.ConfigRequest
import com.zalrator.manhua.net.request.SourceRequest
import com.zalrator.manhua.service.ComicSourceService
import com.zalrator.manhua.service.NovelSourceService
import com.trello.rxlifecycle4.android.ActivityEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import java.io.File
import java.util.concurrent.TimeUnit
import org.jsoup.Jsoup

class SplashRepository(viewModel: SplashViewModel) {

    lateinit var mViewModel: SplashViewModel

    init {
        mViewModel = viewModel
    }

    /**
     * The map body does the whole load with blocking calls, so it runs on whatever thread the list
     * request emits on. Its result, true, goes only to an onNext that ignores it.
     */
    fun initComicSourceList(splashActivity: SplashActivity) {
        var observer = SourceRequest.getComicSourceList();
        observer = observer?.compose(splashActivity.bindUntilEvent(ActivityEvent.DESTROY));
        observer?.map(object : io.reactivex.rxjava3.functions.Function<List<SubComicSourceData?>, Boolean> {
            override fun apply(t: List<SubComicSourceData?>): Boolean {
                var list = mutableListOf<String>();
                for (i in 0 until t.size) {
                    try {
                        // The name is recorded before any download, so a source whose refresh
                        // fails below still counts as listed and its file survives the cleanup
                        // pass.
                        list.add(t.get(i)!!.name);
                        if (ComicSourceService.getInstance().getByName(t.get(i)!!.name) != null) {
                            comicSourceExist(t.get(i)!!);
                        } else {
                            comicSourceNotExist(t.get(i)!!);
                        }
                        // Comic sources fill 0 to 40 in equal steps. With 4 sources, i = 0..3
                        // gives 0, 10, 20 and 30, and the 40 below closes the range. Float
                        // division keeps the steps when there are more than 40 sources: with 50,
                        // integer 40/50 would give 0 for every step, while 0.8 * i still climbs.
                        Observable.just((40f / t.size * i).toInt())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BlockingBaseObserver<Any>() {
                                override fun onNext(t: Any) {
                                    mViewModel.progressData.value=(t as Int).toInt();
                                }
                                override fun onError(e: Throwable) {
                                    e?.printStackTrace();
                                }
                            })
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }
                Observable.just((40f).toInt())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BlockingBaseObserver<Any>() {
                        override fun onNext(t: Any) {
                            mViewModel.progressData.value=(t as Int).toInt();
                        }
                        override fun onError(e: Throwable) {
                            e?.printStackTrace();
                        }
                    })

                // Stored sources missing from the server list have their file deleted if its path
                // resolves inside the source directory. The database row itself is left in place.
                val comicSourceList: MutableList<ComicSource>? =
                    ComicSourceService.getInstance().getComicSourceDao().loadAll();
                for (i in 0 until comicSourceList!!.size) {
                    try {
                        if (!list.contains(comicSourceList.get(i).name)
                            && isInSourceDir(comicSourceList.get(i).fileName)) {
                            FileUtils.deletFile(
                                AppConfig.getSourceFilePath(MyApp.getContext()) + "/"
                                        + comicSourceList.get(i).fileName
                            );
                        }
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }
                // Novel sources and then the config are loaded on this same thread, so progress
                // reaches 100 only after this point.
                initNovelSourceList();
                return true;
            }
        })?.subscribe(object : BlockingBaseObserver<Any>() {
            override fun onNext(t: Any) {
            }
            // Errors that reach here come from outside the per-source catches, such as a failed
            // list request. Before the first init the whole load starts over after a pause. After
            // it, progress jumps to 100 so the splash goes on with the sources already stored.
            override fun onError(e: Throwable) {
                var isInit = ConfigSharedPreUtils.getInstance().getBoolean("IsInit", false);
                if (!isInit) {
                    // The timer is bound to DESTROY too, so a restart is dropped once the splash
                    // is gone.
                    Observable.timer(3, TimeUnit.SECONDS)
                        .compose(splashActivity.bindUntilEvent<Long>(ActivityEvent.DESTROY))
                        .subscribe { mViewModel.initSourceList(splashActivity) };
                } else {
                    e?.message?.let { Log.e("出错", it) };
                    Observable.just((100).toInt())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BlockingBaseObserver<Any>() {
                            override fun onNext(t: Any) {
                                mViewModel.progressData.value=(t as Int).toInt();
                            }
                            override fun onError(e: Throwable) {
                                e?.printStackTrace();
                            }
                        })
                }
            }
        })
    }

    /**
     * Refreshes a source already in the database. The content is downloaded first and must contain
     * the bsComic marker. The local file is rewritten only when it is missing or its version
     * differs from the server's. Exceptions, such as a version that is not a number, reach the
     * caller's per-source catch.
     */
    private fun comicSourceExist(subComicSourceData: SubComicSourceData) {
        val comicSource = ComicSourceService.getInstance().getByName(subComicSourceData.name);
        if (comicSource == null) {
            return;
        }
        var observer = SourceRequest.getComicSourceContent(subComicSourceData.url);
        val sourceData = observer.blockingFirst() as String;
        if (!sourceData.contains("bsComic")) {
            return;
        }
        val fileName = subComicSourceData.name + ".source";
        // The name comes from the server, so the resulting path must stay inside the source
        // directory before the row is touched.
        if (!isInSourceDir(fileName)) {
            return;
        }
        comicSource.name = subComicSourceData.name;
        comicSource.px = subComicSourceData.px;
        comicSource.time = System.currentTimeMillis();
        comicSource.fileName = fileName;
        // The row is updated before the file step, so its px and time change even when the file is
        // then left as it is.
        ComicSourceService.getInstance().comicSourceDao.update(comicSource);
        //如果本地文件缺失将网络下载下来
        if (!File(AppConfig.getSourceFilePath(MyApp.getContext()) + "/" + comicSource.fileName).exists()) {
            FileUtils.saveFile(
                sourceData,
                AppConfig.getSourceFilePath(MyApp.getContext()),
                comicSource.fileName
            );
            return;
        }
        //获取本地版本
        val s = FileUtils.readFile(AppConfig.getSourceFilePath(MyApp.getContext()) + "/" + comicSource.fileName);
        val document = Jsoup.parse(s);
        // The local version comes from the version attribute of the bsComic element. With server 3
        // and local 3 the file is kept; with server 4 it is overwritten with the downloaded text.
        val vesion = Utils.selectAttr(document, "bsComic", "version", false).toInt();
        if (subComicSourceData.version == vesion) {
            return;
        }
        FileUtils.saveFile(
            sourceData,
            AppConfig.getSourceFilePath(MyApp.getContext()),
            comicSource.fileName
        );
    }

    /**
     * Adds a source new to this device. Here the path check runs before the download, and the file
     * is written before the row is added.
     */
    private fun comicSourceNotExist(subComicSourceData: SubComicSourceData) {
        val source: ComicSource = ComicSource();
        val fileName: String = subComicSourceData.name + ".source";
        if (!isInSourceDir(fileName)) {
            return;
        }
        var observer = SourceRequest.getComicSourceContent(subComicSourceData.url);
        val sourceData = observer.blockingFirst();
        if (!sourceData.toString().contains("bsComic")) {
            return;
        }
        source.name = subComicSourceData.name;
        source.fileName = fileName;
        source.px = subComicSourceData.px;
        source.time = System.currentTimeMillis();
        source.url = subComicSourceData.url;
        FileUtils.saveFile(
            sourceData.toString(),
            AppConfig.getSourceFilePath(MyApp.getContext()),
            fileName
        );
        ComicSourceService.getInstance().add(source);
    }


    /**
     * Both paths are made canonical, so ".." parts and links are resolved before the prefix test.
     * The added separator stops a sibling directory such as /data/src2 from matching /data/src,
     * and the length test rejects the directory itself. For example, with dir /data/src,
     * "a.source" gives /data/src/a.source and passes, while "../a.source" gives /data/a.source and
     * fails.
     */
    private fun isInSourceDir(fileName: String?): Boolean {
        if (fileName == null) {
            return false;
        }
        val dir = AppConfig.getSourceFilePath(MyApp.getContext());
        val base = File(dir + "/").canonicalFile.path;
        val prefix = if (base.endsWith(File.separator)) base else base + File.separator;
        val target = File(dir + "/" + fileName).canonicalFile.path;
        return target.startsWith(prefix) && target.length > prefix.length;
    }

    /**
     * Handles novel sources like the comic step, but checkSource does the per-source work. Sources
     * missing from the server list are deleted from the database rather than having a file
     * removed. If the list request throws, the outer catch skips that cleanup, so the stored novel
     * sources are kept.
     */
    private fun initNovelSourceList() {
        try {
            var obserser: Observable<List<SubNovelSourceData>>? = SourceRequest.getNovelSourceList()
            var list = mutableListOf<String>()
            var t: List<SubNovelSourceData>? = obserser?.blockingFirst()
            for (i in 0 until t!!.size) {
                try {
                    list.add(t.get(i).getName())
                    NovelSourceService.getInstance()
                        .checkSource(t[i].name, t[i].intro, t[i].version, t[i].px, t[i].url)
                    // Novel sources fill 40 to 80. With 4 sources the values are 40, 50, 60 and
                    // 70, and the finally block posts 80.
                    Observable.just((40f / t.size * i).toInt() + 40)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BlockingBaseObserver<Any>() {
                            override fun onNext(t: Any) {
                                mViewModel.progressData.value=(t as Int).toInt();
                            }
                            override fun onError(e: Throwable) {
                                e?.printStackTrace();
                            }
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val novelSourceList: MutableList<NovelSource>? =
                NovelSourceService.getInstance().getNovelSourceDao().loadAll()

            for (i in 0 until novelSourceList!!.size) {
                try {
                    if (!list.contains(novelSourceList.get(i).getName())) {
                        NovelSourceService.getInstance().delete(novelSourceList.get(i))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // This runs even when the list request or the cleanup throws, so the config step
            // always follows.
            Observable.just((80).toInt())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BlockingBaseObserver<Any>() {
                    override fun onNext(t: Any) {
                        mViewModel.progressData.value=(t as Int).toInt();
                    }
                    override fun onError(e: Throwable) {
                        e?.printStackTrace();
                    }
                })
            initConfig();
        }
    }

    /**
     * Saves the server's app config text as config.json under FileUtils.getFilePath. The finally
     * block posts 100 whether or not the save worked, and this is what lets the splash move on.
     */
    private fun initConfig() {
        try {
            val obserser: Observable<String> = ConfigRequest.appConfig()
            val data: String? = obserser.blockingFirst()
            FileUtils.saveFile(
                data,
                FileUtils.getFilePath(MyApp.getContext()),
                "config.json"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            Observable.just((100).toInt())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BlockingBaseObserver<Any>() {
                    override fun onNext(t: Any) {
                        mViewModel.progressData.value=(t as Int).toInt();
                    }
                    override fun onError(e: Throwable) {
                        e?.printStackTrace();
                    }
                })
        }
    }


}
