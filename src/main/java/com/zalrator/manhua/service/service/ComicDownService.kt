/*
 * Runs a background Android service that downloads the images of comic chapters to local storage,
 * driven by comic and chapter rows in a greenDAO database. onStartCommand reads unfinished comics
 * and pushes each through a serialized emitter into bindDown, which queues it on a three-thread
 * pool running startDownComic. A comic counts as running while its Disposable sits undisposed in
 * comicDownMap. Chapters run on a two-thread pool and images on a four-thread pool per chapter,
 * and the workers re-check that entry before each chapter and image. A database status of 1 pauses
 * a comic through checkComicDownStatus, and finished chapters or comics are published through
 * haveChapterDoneDownData on the main thread.
 */
package com.zalrator.manhua.service.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.IBinder
import android.os.SystemClock.sleep
import androidx.lifecycle.MediatorLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zalrator.manhua.AppConfig
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.collect.Chapter
import com.zalrator.manhua.collect.utils.Utils
import com.zalrator.manhua.comic.ui.chapter.ChapterParseData
import com.zalrator.manhua.comic.ui.home.HomeActivity
import com.zalrator.manhua.comic.utils.SourceUtils
import com.zalrator.manhua.dao.ComicDownDao
import com.zalrator.manhua.dao.DaoMaster
import com.zalrator.manhua.dao.DaoSession
import com.zalrator.manhua.dao.helper.MyGreenDaoUpgradeOpenHelper
import com.zalrator.manhua.dao.model.ChapterDown
import com.zalrator.manhua.dao.model.ComicDown
import com.zalrator.manhua.net.interceptor.GlideInterceptor
import com.zalrator.manhua.utils.help.ComicDownHelper
import com.zalrator.manhua.utils.help.ObservableHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ifmvo.togetherad.core.utils.loge
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request
import org.apache.commons.lang3.StringUtils
import org.json.JSONObject

/**
 * @Description:漫画下载
 */
class ComicDownService : Service() {

    /**
     * 下载状态监听事件
     */
    private lateinit var observable: Observable<ComicDown>
    /**
     * Assigned only inside the Observable.create block, which runs when bindDown subscribes; every
     * producer waits on emitterReady before calling onNext on it.
     */
    private lateinit var mEmitter: ObservableEmitter<ComicDown>

    /**
     * Released once, when the create block has stored mEmitter, so startDown and startDownForDb
     * threads block until the emitter exists.
     */
    private val emitterReady = CountDownLatch(1)

    /**
     * 保存当前下载漫画对象
     */
    val comicDownMap: MutableMap<String, Disposable> = Collections.synchronizedMap(mutableMapOf())

    /**
     * Keyed by chapter URL; an entry means that chapter's images are being fetched.
     * startDownChapter waits until its entry is removed, and startDownComic skips chapters already
     * present.
     */
    val chapterDownMap: MutableMap<String, Boolean> = Collections.synchronizedMap(mutableMapOf())

    /**
     * 数据库操作对象
     */
    private var daoSession: DaoSession? = null

    override fun onCreate() {
        // The database session is opened before subscribing so the download path can query it.
        initGreenDao()
        // The create block runs once per subscriber, and only bindDown subscribes, so a single
        // emitter is captured; serialize() lets the separate scan threads call onNext
        // concurrently.
        observable = Observable.create { emitter ->
            mEmitter = emitter.serialize()
            emitterReady.countDown()
        }
        // Subscribing here runs the create block on a new thread, which stores mEmitter and counts
        // down emitterReady.
        bindDown()
        super.onCreate()
    }

    /**
     * 进行下载事件的订阅
     */
    private fun bindDown() {
        observable
            .subscribeOn(Schedulers.newThread())
            .map {
                loge("等待开始${it.comicName}", "漫画下载")
                /**
                 * 进行同步，防止发生多线程抢占的情况
                 */
                synchronized(it) {
                    fixedThreadPool.execute {
                        startDownComic(it)
                    }
                }
                it
            }
            .subscribe(object : BlockingBaseObserver<ComicDown>() {
                // Nothing is done with the items; the subscription exists only to drive the map
                // above.
                override fun onNext(t: ComicDown) {

                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }


    /**
     * 下载漫画
     */
    private fun startDownComic(comicDown: ComicDown) {
        loge("开始下载", "漫画")
        // Holds the Disposable of the keep-alive stream below; while it is undisposed the comic
        // counts as active, and disposing it through comicDownMap stops the comic.
        var comicSubscribe: Disposable? = null
        //作为漫画发射者，保持订阅，直到漫画下载完成前都要保持运行
        Observable.just(comicDown)
            .map {
                // Spins in 100 ms sleeps on its own thread until disposal, keeping the stream open
                // for the whole download.
                while (comicSubscribe != null && comicSubscribe!!.isDisposed.not()) {
                    sleep(100)
                }
                it
            }
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : Observer<ComicDown> {
                override fun onSubscribe(d: Disposable) {
                    // onSubscribe runs on the calling thread during subscribe, even with
                    // subscribeOn, so comicSubscribe is set before the chapter loop reads it.
                    comicSubscribe = d
                    //如果漫画已经在下载中就直接返回
                    if (comicDownMap[comicDown.comicUrl] != null && !comicDownMap[comicDown.comicUrl]!!.isDisposed) {
                        // If another live Disposable is already stored for this comic URL, this
                        // run disposes its own, so its chapter tasks skip work and it ends early.
                        d.dispose()
                        return
                    }
                    // Registering here makes the guards in startDownChapter and imageDown treat
                    // the comic as running.
                    comicDownMap[comicDown.comicUrl] = d
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {

                }

                override fun onNext(t: ComicDown) {

                }
            })
        // Two chapters of this comic are fetched in parallel; each chapter then opens its own
        // four-thread image pool.
        val executors = Executors.newFixedThreadPool(2).apply {
            /**
             * 从数据库查询，防止重复下载
             */
            ComicDownHelper.getNotDoneDownChapterForDb(
                this@ComicDownService, comicDown.comicUrl
            ).forEach {
                // Chapters already in chapterDownMap are being fetched by another run and are
                // skipped.
                if (chapterDownMap[it.chapterUrl] != null) {
                    return@forEach
                }
                synchronized(it) {
                    execute {
                        // No scheduler is given, so startDownChapter runs synchronously on the
                        // pool thread and any exception it throws reaches onError below.
                        Observable.just(it).map { chapterDown ->
                            if (comicSubscribe != null && comicSubscribe!!.isDisposed.not()) {
                                // Skips the chapter if the comic was disposed while this task
                                // waited in the queue.
                                startDownChapter(chapterDown,0)
                            }
                            chapterDown
                        }.subscribe(object : Observer<ChapterDown> {
                            override fun onSubscribe(d: Disposable) {

                            }

                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                                // A thrown chapter is marked Fail and its entry freed, then
                                // completion is rechecked so the comic can still finish.
                                ComicDownHelper.setChapterStatus(
                                    it.chapterUrl, ComicDownHelper.ChapterDownStatus.Fail
                                )
                                chapterDownMap.remove(it.chapterUrl)
                                checkComicOrChapterDone(it.comicUrl, it.chapterUrl)
                            }

                            override fun onComplete() {

                            }

                            override fun onNext(t: ChapterDown) {

                            }
                        })
                    }
                }
            }
        }
        // The 3 s pause lets the chapter tasks start; the thread then waits until the comic is
        // disposed, either on pause or when checkComicOrChapterDone finds every chapter complete
        // or failed.
        sleep(3000)
        while (comicSubscribe != null && comicSubscribe!!.isDisposed.not()) {
            sleep(100)
        }
        loge("下载完成", "漫画")
        // shutdown still runs the queued chapter tasks; awaitTermination bounds the wait to 5
        // minutes.
        executors.shutdown()
        executors.awaitTermination(5, TimeUnit.MINUTES)
        // When three or more comics remain registered in comicDownMap, no recheck is scheduled.
        if (comicDownMap.isNotEmpty() && comicDownMap.size >= 3) {
            return
        }
        // queueList works as a single-slot flag: add succeeds only when it is empty, so at most
        // one 10-minute recheck is pending at a time.
        if (synchronized(queueList) { queueList.isEmpty() && queueList.add(true) }) {
            //如果有未下载完成数据，就使该线程保持10分钟后再次检测
            ObservableHelper.subscribe(true, Schedulers.computation()) {
                sleep(10 * 60 * 1000)
                // The flag is cleared before rescanning, so a later finishing comic can schedule
                // the next recheck.
                synchronized(queueList) { queueList.removeAt(0) }
                loge("重新检查", "漫画")
                startDownForDb()
            }
        }
    }

    /**
     * 下载章节
     */
    fun startDownChapter(chapterDown: ChapterDown,retryCount: Int) {
        // Returns at once unless the comic has a live Disposable, so paused or finished comics
        // launch no more chapter work.
        if (comicDownMap[chapterDown.comicUrl] == null || comicDownMap[chapterDown.comicUrl]!!.isDisposed) {
            return
        }
        /**
         * 判断该章节是否下载完成，防止重复下载
         */
        if (ComicDownHelper.chapterIsCompleteForDb(
                this, chapterDown.comicUrl, chapterDown.chapterUrl
            )
        ) {
            // The database already reports every image of this chapter as present.
            return
        }

        /**
         * 第一次下载时解析出图片
         */
        if (StringUtils.isEmpty(chapterDown.images)) {
            // Fills chapterDown.images with a JSON list of image URLs and saves it; on failure the
            // field stays empty.
            parseChapterImage(chapterDown)
        }

        /**
         * 判断多线程下载时，该漫画是否已停止了下载
         */
        checkComicDownStatus(chapterDown.comicUrl)
        /**
         * 获取章节所有的图片路径
         */
        var images: MutableList<String> = mutableListOf()
        if (StringUtils.isNotEmpty(chapterDown.images)) {
            val type = object : TypeToken<MutableList<String>>() {}.type
            // Gson returns null for JSON such as "null", which falls back to an empty list.
            images = Gson().fromJson<MutableList<String>>(chapterDown.images, type)
                ?: mutableListOf()
        }
        if (images.size > 0)
            // The entry keeps the wait loop below blocking until checkChapterDownFail removes it;
            // a chapter with no images is marked Fail instead.
            chapterDownMap[chapterDown.chapterUrl] = true
        else{
            ComicDownHelper.setChapterStatus(
                chapterDown.chapterUrl, ComicDownHelper.ChapterDownStatus.Fail
            )
            checkComicOrChapterDone(chapterDown.comicUrl, chapterDown.chapterUrl)
        }
        //通过对该章节图片的数量和下载进度相对比，来判断下载是否完成
        val executors = Executors.newFixedThreadPool(4)
        //最多支持4张图片同时下载
        var download = 0
        // Called after every image task while holding the images lock, but acts only when download
        // equals the image count, so with 12 images only the twelfth finished task runs the final
        // check.
        fun checkChapterDownFail() {
            //判断是否章节是否下载完成了，未完成就尝试3次
            if (download == images.size) {
                // Each saved image counts here, since imageDown skips files already larger than
                // 1024 bytes, and a retry pass fetches only the missing ones.
                val chapterIsComplete = ComicDownHelper.chapterIsComplete(
                    this@ComicDownService, chapterDown.comicUrl, chapterDown.chapterUrl
                )
                //如果下载失败，尝试重试3次
                if (!chapterIsComplete && retryCount < 3) {
                    // Retries the whole chapter on this worker thread with retryCount 0, 1 or 2,
                    // so a chapter gets at most four passes; the entry is removed after the retry
                    // returns.
                    startDownChapter(chapterDown,retryCount+1)
                    chapterDownMap.remove(chapterDown.chapterUrl)
                }else if (chapterDownMap[chapterDown.chapterUrl] != null) {
                    // The chapter's entry must still be present here before its final Done or Fail
                    // status is written.
                    chapterDownMap.remove(chapterDown.chapterUrl)
                    if (!chapterIsComplete) {
                        ComicDownHelper.setChapterStatus(
                            chapterDown.chapterUrl, ComicDownHelper.ChapterDownStatus.Fail
                        )
                        loge("下载失败" + chapterDown.chapterName, "章节")
                    } else {
                        ComicDownHelper.setChapterStatus(
                            chapterDown.chapterUrl, ComicDownHelper.ChapterDownStatus.Done
                        )
                    }
                }
                // Runs after every final check so completion of the whole comic can be detected.
                checkComicOrChapterDone(chapterDown.comicUrl, chapterDown.chapterUrl)
            }
        }

        /**
         * 真正开始线程下载
         */
        images.forEach {
            synchronized(it) {
                executors.execute {
                    try {
                        // Tasks dequeued after a pause or after the comic finished exit without
                        // fetching; the finally block still counts them.
                        if (comicDownMap[chapterDown.comicUrl] == null || comicDownMap[chapterDown.comicUrl]!!.isDisposed) {
                            return@execute
                        }
                        imageDown(
                            chapterDown.comicUrl, chapterDown.chapterUrl,it,0
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        synchronized(images) {
                            // download is a local captured by the tasks; incrementing and checking
                            // under the images lock keeps the count and the final check consistent
                            // across the four workers.
                            download++
                            checkChapterDownFail()
                        }
                    }
                }
            }
        }

        // Blocks this chapter thread until checkChapterDownFail or checkComicOrChapterDone removes
        // the entry.
        while (chapterDownMap[chapterDown.chapterUrl] != null) {
            sleep(100)
        }


        executors.shutdown()
        // Waits at most 5 seconds for the image pool before the pause check.
        executors.awaitTermination(5, TimeUnit.SECONDS)
        checkComicDownStatus(chapterDown.comicUrl)
      loge("被执行","章节")
    }

    /**
     * 解析获取章节图片
     */
    private fun parseChapterImage(chapterDown: ChapterDown) {
        try {
            // Fetches the chapter page, parses it with Chapter into a map, and converts it to
            // ChapterParseData through a JSONObject round trip.
            val html = SourceUtils.getSourceXml(this, chapterDown.chapterUrl)
            val map = Chapter(
                HomeActivity.activity?.get(), Utils(HomeActivity.activity?.get())
            ).parse(html, chapterDown.chapterUrl)
            val chapterParseData = Gson().fromJson(
                JSONObject(map).toString(),
                ChapterParseData::class.java
            )

            if (chapterParseData != null && chapterParseData.image != null) {
                chapterDown.images = Gson().toJson(chapterParseData.image)
                chapterDown.chapterLastUrl = chapterParseData?.comicChapterLastUrl
                chapterDown.chapterNextUrl = chapterParseData?.comicChapterNextUrl

                // Persisting the image list means later passes find images non-empty and skip
                // parsing.
                daoSession!!.chapterDownDao.update(chapterDown)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *  使用glide下载图片
     */
    private fun imageDown1(
        comicUrl: String,
        chapterUrl: String,
        imageUrl: String,
        retryCount: Int,
    ) {
        // Same guard as imageDown: no fetch unless the comic is still registered and undisposed.
        if (comicDownMap[comicUrl] == null || comicDownMap[comicUrl]!!.isDisposed) {
            return
        }
        var bitmap: Bitmap? = null
        try {
            val saveUrl = ComicDownHelper.getComicDownToImageUrlPath(
                this@ComicDownService, comicUrl, chapterUrl, imageUrl
            )
            val saveFile = File(saveUrl)
            //如果图片已经下载则直接返回
            if (saveFile.exists() && saveFile.length() > 1024) {
                return
            }
            // With the memory cache skipped and DiskCacheStrategy.NONE, Glide keeps no copy;
            // submit().get() blocks this thread until the bitmap is decoded or the load fails.
            bitmap = Glide.with(this)
                .applyDefaultRequestOptions(
                    RequestOptions().skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .asBitmap()
                .load(imageUrl)
                .addListener(
                    object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A failed load starts a retry through the OkHttp-based imageDown;
                            // returning false lets the failure reach get(), which then throws.
                            if (retryCount < 3) {
                                imageDown(comicUrl, chapterUrl, imageUrl, retryCount + 1)
                            }
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    }
                )
                .submit().get()
            if (bitmap != null) {
                if (saveFile.exists())
                    saveFile.delete()
                val chapterPathFile = File(
                    ComicDownHelper.getComicDownToChapterUrlPath(
                        this@ComicDownService, comicUrl, chapterUrl
                    )
                )
                if (!chapterPathFile.exists())
                    chapterPathFile.mkdirs()
                saveBitmapFile(bitmap, saveFile)
            }
        } catch (e: Exception) {
            // Rethrown to the caller; the finally block still recycles the bitmap and runs the
            // pause check.
            throw e
        } finally {
            bitmap?.recycle()
            checkComicDownStatus(comicUrl)
        }
    }

    /**
     * 下载并保存图片
     */
    fun imageDown(
        comicUrl: String,
        chapterUrl: String,
        imageUrl: String,
        retryCount: Int
    ) {

        if (comicDownMap[comicUrl] == null || comicDownMap[comicUrl]!!.isDisposed) {
            return
        }
        var bitmap: Bitmap? = null
        try {
            val saveUrl = ComicDownHelper.getComicDownToImageUrlPath(
                this@ComicDownService, comicUrl, chapterUrl, imageUrl
            )
            val saveFile = File(saveUrl)
            //如果图片已经下载则直接返回
            if (saveFile.exists() && saveFile.length() > 1024) {
                // A file larger than 1024 bytes counts as already downloaded; a smaller one is
                // fetched again and overwritten.
                return
            }
            // A new client per image with 30 s timeouts and GlideInterceptor; the request carries
            // the chapter URL as Referer and the comic URL in a Comicurl header.
            val client = OkHttpClient.Builder()
            client.connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
            client.addInterceptor(GlideInterceptor())
            val response = client.build().newCall(
                Request.Builder()
                    .addHeader("Referer", chapterUrl)
                    .addHeader("Comicurl", comicUrl)
                    .url(imageUrl).get().build()
            ).execute()

            // A non-2xx response is closed and sent to the retry path in the catch block.
            if (!response.isSuccessful) {
                response.close()
                throw Exception("重试")
            }

            if (response.code == 200 && response.body != null) {
                val byteArray = response.body!!.bytes()
                // decodeByteArray returns null for bytes it cannot decode, which also leads to a
                // retry.
                bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            } else throw Exception("重试")

            //获取图片成功
            if (bitmap != null) {
                if (saveFile.exists())
                    saveFile.delete()
                val chapterPathFile = File(
                    ComicDownHelper.getComicDownToChapterUrlPath(
                        this@ComicDownService, comicUrl, chapterUrl
                    )
                )
                if (!chapterPathFile.exists())
                    chapterPathFile.mkdirs()
                // The image is re-encoded as JPEG at quality 100, whatever its source format.
                saveBitmapFile(bitmap!!, saveFile)
            } else throw Exception("重试")
        } catch (e: Exception) {
            //如果发生异常且还未达到预定次数就重试
            if (retryCount < 3) {
                // Recursive retry with retryCount 0, 1 or 2 gives each image up to four attempts;
                // the exception is printed only after the nested attempts return.
                imageDown(comicUrl, chapterUrl, imageUrl, retryCount + 1)
            }
            e.printStackTrace()
        } finally {
            // Recycling frees the pixels once saved, and the pause check after every image lets a
            // status of 1 take effect between images.
            bitmap?.recycle()
            checkComicDownStatus(comicUrl)
        }
    }

    private fun saveBitmapFile(bitmap: Bitmap, file: File): Boolean {
        try {
            // use closes the stream after compress writes the bitmap and the buffer is flushed.
            val bos = BufferedOutputStream(FileOutputStream(file))
            bos.use {
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    bos
                )
                bos.flush()
            }
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Synchronized on the service together with checkComicOrChapterDone and notifyUpdate, so pause
     * and completion handling run one at a time.
     */
    @Synchronized
    private fun checkComicDownStatus(comicUrl: String) {
        try {
            val comicDown = getComicDown(comicUrl) ?: return
            // The current status is loaded by id from the ComicDownDao of MyApp's session, using
            // the id found through getComicDown.
            val db = MyApp.getApplication().daoSession.comicDownDao.load(
                comicDown.id
            )
            loge(
                "判断漫画[${comicDown.comicName}] ${db.status == 1} ${comicDown.status == 1}  ${comicDownMap[comicUrl] != null}  ${!comicDownMap[comicUrl]!!.isDisposed}",
                "漫画暂停"
            )

            //数据库中状态为1时停止该漫画的下载
            if (db.status == 1) {
                // Disposing ends the keep-alive loop in startDownComic, and removing the entry
                // makes the guards in startDownChapter and imageDown return.
                if (comicDownMap[comicUrl] != null && !comicDownMap[comicUrl]!!.isDisposed) {
                    loge("解除" + comicDown.comicName, "漫画暂停")
                    comicDownMap[comicUrl]!!.dispose()
                    comicDownMap.remove(comicUrl)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    fun checkComicOrChapterDone(comicUrl: String, chapterUrl: String) {
        try {
            // A complete chapter is marked Done, its entry removed so any waiting startDownChapter
            // returns, and observers notified.
            if (ComicDownHelper.chapterIsComplete(this, comicUrl, chapterUrl)) {
                ComicDownHelper.setChapterStatus(chapterUrl, ComicDownHelper.ChapterDownStatus.Done)
                if (chapterDownMap[chapterUrl] != null) {
                    chapterDownMap.remove(chapterUrl)
                }
                notifyUpdate(comicUrl)
            }
            // Once the database reports every chapter complete or failed, the comic's Disposable
            // is disposed so startDownComic stops waiting.
            if (ComicDownHelper.comicIsCompleteOrFailForDb(
                    this@ComicDownService, comicUrl
                )
            ) {
                if (comicDownMap[comicUrl] != null && !comicDownMap[comicUrl]!!.isDisposed) {
                    comicDownMap[comicUrl]!!.dispose()
                    comicDownMap.remove(comicUrl)
                }
                notifyUpdate(comicUrl)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    private fun notifyUpdate(comicUrl: String) {
        // LiveData.setValue must run on the main thread, so the comic row is posted there through
        // ObservableHelper.
        getComicDown(comicUrl)?.let {
            ObservableHelper.runInMainThread<ComicDown>(it) {
                haveChapterDoneDownData.value = it
            }
        }
    }

    private fun getComicDown(comicUrl: String?): ComicDown? {
        // daoSession is null before onCreate and after onDestroy, so it is reopened on demand.
        if (daoSession == null)
            initGreenDao()
        // Queries on the shared session are serialized by locking the session object.
        synchronized(daoSession!!) {
            val list = daoSession!!.comicDownDao.queryBuilder()
                .where(ComicDownDao.Properties.ComicUrl.eq(comicUrl)).list()
            if (list.size > 0)
                return list[0]
        }
        return null
    }


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start command launches a fresh scan of unfinished comics; the default start mode
        // from Service is returned.
        startDown()
        return super.onStartCommand(intent, flags, startId)
    }


    private fun startDown() {
        thread(start = true) {
            /**
             * 查询漫画
             */
            loge(
                (fixedThreadPool as ThreadPoolExecutor).activeCount.toString(),
                "当前活动线程"
            )
            emitterReady.await()
            ComicDownHelper.getNotDoneDownComicForDb(this@ComicDownService).forEach {
                // Comics with status 1 count as paused, and comics with a live entry in
                // comicDownMap are already downloading; both are skipped.
                if (it.status != 1 && (comicDownMap[it.comicUrl] == null || comicDownMap[it.comicUrl]!!.isDisposed)) {
                    mEmitter.onNext(it)
                }
            }
        }
    }

    /**
     * 重新查询数据库，将未下载完成的漫画重新加入下载
     */
    private fun startDownForDb() {
        thread(start = true) {
            emitterReady.await()
            ComicDownHelper.getNotDoneDownComicForDb(this@ComicDownService).forEach {
                // Unlike startDown, comics already in comicDownMap are emitted too; duplicates end
                // in startDownComic's onSubscribe check.
                if (it.status != 1) {
                    mEmitter.onNext(it)
                }
            }
        }
    }

    /**
     * 初始化数据库
     */
    private fun initGreenDao() {
        // The upgrade helper opens the writable database named by AppConfig.DB_NAME, from which
        // the session is created.
        val helper = MyGreenDaoUpgradeOpenHelper(this, AppConfig.DB_NAME)
        val db = helper.writableDatabase
        val daoMaster = DaoMaster(db)
        daoSession = daoMaster.newSession()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Iterating the values of a synchronizedMap requires holding the map's own lock.
        synchronized(comicDownMap) {
            comicDownMap.values.forEach { it.dispose() }
        }
        // The emitter is completed only if the subscription ever ran and stored it.
        if (::mEmitter.isInitialized) mEmitter.onComplete()
        daoSession = null
        fixedThreadPool.shutdown()
        fixedThreadPool.awaitTermination(5, TimeUnit.SECONDS)
    }

    /**
     * 等待中的重新检查任务标记
     */
    private val queueList = mutableListOf<Boolean>()

    /**
     * 固定大小线程池，用来漫画下载
     */
    private val fixedThreadPool: ExecutorService = Executors.newFixedThreadPool(3)

    /**
     * haveChapterDoneDownData is shared process-wide; observers receive the ComicDown row each
     * time a chapter or a whole comic finishes.
     */
    companion object {

        /**
         * 用于通知更新有漫画下载完成了一个章节或者整部
         */
        @JvmStatic
        val haveChapterDoneDownData = MediatorLiveData<ComicDown>()
    }
}
