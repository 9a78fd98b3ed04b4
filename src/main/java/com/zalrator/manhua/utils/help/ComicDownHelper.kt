/*
 * Maps comic, chapter and image URLs to a folder tree under the app's external downloads
 * directory, and decides from greenDAO ComicDown and ChapterDown records which downloads are
 * finished. Each URL segment passes through Utils.md5, so an image sits at
 * comicDown/<comic>/<chapter>/<image>.jpg. Completion is checked in two ways. The plain and
 * ForImage variants parse each chapter's images JSON list and test the files on disk, while the
 * ForDb variants only compare status columns. chapterIsComplete writes Done back to the record
 * when every file passes, so disk checks feed later ForDb queries.
 */
package com.zalrator.manhua.utils.help

import android.content.Context
import android.os.Environment
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.comic.utils.Utils
import com.zalrator.manhua.dao.ChapterDownDao
import com.zalrator.manhua.dao.ComicDownDao
import com.zalrator.manhua.dao.DaoSession
import com.zalrator.manhua.dao.model.ChapterDown
import com.zalrator.manhua.dao.model.ComicDown
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.ArrayList
import kotlin.jvm.JvmStatic

object ComicDownHelper {
    @JvmStatic
    fun getComicDownPath(context: Context): String {
        // Root folder for every download. All other paths build on it, so changing it moves every
        // stored file.
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + "/comicDown"
    }

    /**
     * 漫畫網址對應的本機漫畫目錄
     */
    @JvmStatic
    fun getComicDownToComicUrlPath(context: Context, comicUrl: String): String {
        // The folder name comes from Utils.md5 of the URL rather than the raw URL, so the same
        // comic URL always maps to the same folder.
        return getComicDownPath(context) + "/" + Utils.md5(comicUrl)
    }

    /**
     * 漫畫章節網址對應的本機章節目錄
     */
    @JvmStatic
    fun getComicDownToChapterUrlPath(context: Context, comicUrl: String, chapterUrl: String): String {
        return getComicDownToComicUrlPath(context, comicUrl) + "/" + Utils.md5(chapterUrl)
    }

    /**
     * 漫畫圖片網址對應的本機章節圖片路徑
     */
    @JvmStatic
    fun getComicDownToImageUrlPath(
        context: Context,
        comicUrl: String,
        chapterUrl: String,
        imageUrl: String
    ): String {
        // Every image gets a .jpg suffix, whatever its URL ends with.
        return getComicDownToChapterUrlPath(context, comicUrl, chapterUrl) + "/" + Utils.md5(imageUrl) + ".jpg"
    }

    /**
     * 驗證該漫畫章節是否下載結束
     */
    @JvmStatic
    fun chapterIsComplete(context: Context, comicUrl: String, chapterUrl: String): Boolean {
        // Any exception from the query, the JSON parse or file access yields false. If no record
        // matches the chapter URL, the loop is skipped and the chapter counts as complete.
        return try {
            val chapterDowns = daoSession.chapterDownDao.queryBuilder()
                .where(ChapterDownDao.Properties.ChapterUrl.eq(chapterUrl)).list()
            if (chapterDowns != null && chapterDowns.size > 0) {
                val chapterDown = chapterDowns[0]
                // The TypeToken keeps the generic List type so Gson can parse the images column as
                // a list of image URLs. A null parse result returns false.
                val type = object : TypeToken<List<String?>?>() {}.type
                val arrayList = Gson().fromJson<List<String>>(chapterDown.images, type) ?: return false
                for (string in arrayList) {
                    val imagePath = getComicDownToImageUrlPath(context, comicUrl, chapterUrl, string)
                    val imageFile = File(imagePath)
                    // The check stops at the first file that is missing or empty.
                    if (!imageFile.exists() || imageFile.length() <= 0) {
                        // A missing file also reports length 0, so delete is called for missing
                        // and zero-length files alike, leaving no empty file behind.
                        if (imageFile.length() <= 0) {
                            imageFile.delete()
                        }
                        return false
                    }
                }
                // This is reached only when every listed file exists and has content. It marks the
                // record Done, the status that the ForDb methods query.
                setChapterStatus(chapterDown.chapterUrl, ChapterDownStatus.Done)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Works like chapterIsComplete but is stricter on size and has no side effects: any file under
     * 1024 bytes counts as unfinished, nothing is deleted and no status is written. For example, a
     * 900-byte image fails here yet passes chapterIsComplete.
     */
    @JvmStatic
    fun chapterIsCompleteForImage(context: Context, comicUrl: String, chapterUrl: String): Boolean {
        return try {
            val chapterDowns = daoSession.chapterDownDao.queryBuilder()
                .where(ChapterDownDao.Properties.ChapterUrl.eq(chapterUrl)).list()
            if (chapterDowns != null && chapterDowns.size > 0) {
                val chapterDown = chapterDowns[0]
                val type = object : TypeToken<List<String?>?>() {}.type
                val arrayList = Gson().fromJson<List<String>>(chapterDown.images, type) ?: return false
                for (string in arrayList) {
                    val imagePath = getComicDownToImageUrlPath(context, comicUrl, chapterUrl, string)
                    val imageFile = File(imagePath)
                    if (!imageFile.exists() || imageFile.length() < 1024) {
                        return false
                    }
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Looks only at the status column and returns true when at least one record for the chapter
     * URL is Done (1). Files are not examined, so the result matches the disk only after
     * setChapterStatus has run.
     */
    @JvmStatic
    fun chapterIsCompleteForDb(context: Context, comicUrl: String, chapterUrl: String): Boolean {
        val chapterDowns = daoSession.chapterDownDao.queryBuilder()
            .where(ChapterDownDao.Properties.ChapterUrl.eq(chapterUrl), ChapterDownDao.Properties.Status.eq(
                ChapterDownStatus.Done.status)).list()
        return chapterDowns.size > 0
    }

    /**
     * 設置章節狀態
     */
    @JvmStatic
    fun setChapterStatus(chapterUrl: String, status: ChapterDownStatus) {
        // Only the first matching record is updated. When none matches, nothing happens.
        val chapterDowns = daoSession.chapterDownDao.queryBuilder()
            .where(ChapterDownDao.Properties.ChapterUrl.eq(chapterUrl)).list()
        if (chapterDowns != null && chapterDowns.size > 0) {
            val chapterDown = chapterDowns[0]
            chapterDown.status = status.status
            daoSession.chapterDownDao.update(chapterDown)
        }
    }

    /**
     * 获取未完成的漫畫
     */
    @JvmStatic
    fun getNotDoneDownComic(context: Context): List<ComicDown> {
        // Starts from a copy of all comic records and removes each one that comicIsComplete
        // accepts. The disk checks it triggers can also delete empty files and mark chapters Done
        // along the way.
        var comicDowns = daoSession.comicDownDao.loadAll()
        comicDowns = comicDowns ?: ArrayList()
        val newComicDowns: MutableList<ComicDown> = ArrayList(comicDowns)
        // The loop iterates the original list while removing from the copy, so the collection
        // being iterated is never modified.
        for (comicDown in comicDowns) {
            val comicUrl = comicDown.comicUrl
            if (comicIsComplete(context, comicUrl)) {
                newComicDowns.remove(comicDown)
            }
        }
        return newComicDowns
    }

    /**
     * 获取未完成的漫畫
     */
    @JvmStatic
    fun getNotDoneDownComicForDb(context: Context): List<ComicDown> {
        // Uses the same filtering as getNotDoneDownComic but relies on status counts, so no files
        // are touched.
        var comicDowns = daoSession.comicDownDao.loadAll()
        comicDowns = comicDowns ?: ArrayList()
        val newComicDowns: MutableList<ComicDown> = ArrayList(comicDowns)
        for (comicDown in comicDowns) {
            val comicUrl = comicDown.comicUrl
            if (comicIsCompleteForDb(context, comicUrl)) {
                newComicDowns.remove(comicDown)
            }
        }
        return newComicDowns
    }

    /**
     * 获取未完成的章節
     */
    @JvmStatic
    fun getNotDoneDownChapter(context: Context, comicUrl: String): List<ChapterDown> {
        // Each chapter is checked on disk. An exception for one chapter is printed, and that
        // chapter stays in the result.
        var chapterDowns = daoSession.chapterDownDao.queryBuilder()
            .where(ChapterDownDao.Properties.ComicUrl.eq(comicUrl)).list()
        chapterDowns = chapterDowns ?: ArrayList()
        val newChapterDown: MutableList<ChapterDown> = ArrayList(chapterDowns)
        for (i in chapterDowns.indices) {
            try {
                val chapterDown = chapterDowns[i]
                val chapterUrl = chapterDown.chapterUrl
                if (chapterIsComplete(context, comicUrl, chapterUrl)) {
                    newChapterDown.remove(chapterDown)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return newChapterDown
    }

    /**
     * 获取未完成的章節
     */
    @JvmStatic
    fun getNotDoneDownChapterForDb(context: Context, comicUrl: String): List<ChapterDown> {
        // Returns every record whose status is anything other than Done, so Wait, Downing and Fail
        // chapters are all included.
        val chapterDowns = daoSession.chapterDownDao.queryBuilder()
            .where(
                ChapterDownDao.Properties.ComicUrl.eq(comicUrl),
                ChapterDownDao.Properties.Status.notEq(ChapterDownStatus.Done.status)
            ).list()
        return chapterDowns ?: ArrayList()
    }

    /**
     * 获取未完成的章節
     */
    @JvmStatic
    fun getNotDoneDownChapterForImage(context: Context, comicUrl: String): List<ChapterDown> {
        // Uses the 1024-byte threshold of chapterIsCompleteForImage, so no status is written and
        // no file is deleted.
        var chapterDowns = daoSession.chapterDownDao.queryBuilder()
            .where(ChapterDownDao.Properties.ComicUrl.eq(comicUrl)).list()
        chapterDowns = chapterDowns ?: ArrayList()
        val newChapterDown: MutableList<ChapterDown> = ArrayList(chapterDowns)
        for (i in chapterDowns.indices) {
            try {
                val chapterDown = chapterDowns[i]
                val chapterUrl = chapterDown.chapterUrl
                if (chapterIsCompleteForImage(context, comicUrl, chapterUrl)) {
                    newChapterDown.remove(chapterDown)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return newChapterDown
    }

    /**
     * 驗證该漫畫是否下載結束
     */
    @JvmStatic
    fun comicIsComplete(context: Context, comicUrl: String): Boolean {
        // A comic with no record, or with a record but no chapter records, counts as complete. The
        // loop stops at the first chapter that fails chapterIsComplete, so later chapters are
        // neither checked nor marked Done in this call.
        val comicDowns = daoSession.comicDownDao.queryBuilder()
            .where(ComicDownDao.Properties.ComicUrl.eq(comicUrl)).list()
        if (comicDowns != null && comicDowns.size > 0) {
            val chapterDowns = daoSession.chapterDownDao.queryBuilder()
                .where(ChapterDownDao.Properties.ComicUrl.eq(comicUrl)).list()
            if (chapterDowns != null && chapterDowns.size > 0) {
                for (chapterDown in chapterDowns) {
                    val chapterUrl = chapterDown.chapterUrl
                    if (!chapterIsComplete(context, comicUrl, chapterUrl)) return false
                }
            }
        }
        return true
    }

    /**
     * 驗證该漫畫是否下載結束
     */
    @JvmStatic
    fun comicIsCompleteForDb(context: Context, comicUrl: String): Boolean {
        // Compares the total chapter count with the number of Done chapters. For example, 12
        // chapters with 10 Done gives false. With no chapter records both counts are 0, so the
        // result is true.
        val comicDowns = daoSession.comicDownDao.queryBuilder().where(ComicDownDao.Properties.ComicUrl.eq(comicUrl)).list()
        if (comicDowns != null && comicDowns.size > 0) {
            val chapterDowns = daoSession.chapterDownDao.queryBuilder()
                .where(ChapterDownDao.Properties.ComicUrl.eq(comicUrl)).list()
            val doneChapterDowns = daoSession.chapterDownDao.queryBuilder()
                .where(
                    ChapterDownDao.Properties.ComicUrl.eq(comicUrl),
                    ChapterDownDao.Properties.Status.eq(ChapterDownStatus.Done.status)
                ).list()
            return if (chapterDowns.size == doneChapterDowns.size) {
                true
            } else false
        }
        return true
    }

    /**
     * 驗證该漫畫是否下載結束
     */
    @JvmStatic
    fun comicIsCompleteOrFailForDb(context: Context, comicUrl: String): Boolean {
        val comicDowns = daoSession.comicDownDao.queryBuilder().where(ComicDownDao.Properties.ComicUrl.eq(comicUrl)).list()
        if (comicDowns != null && comicDowns.size > 0) {
            val chapterDowns = daoSession.chapterDownDao.queryBuilder()
                .where(ChapterDownDao.Properties.ComicUrl.eq(comicUrl)).list()
            // greenDAO combines the where condition and the whereOr group with AND, so this counts
            // chapters of this comic whose status is Done or Fail. For example, 5 chapters with 3
            // Done and 2 Fail gives true, while any Wait or Downing chapter makes it false.
            val doneChapterDowns = daoSession.chapterDownDao.queryBuilder()
                .where(ChapterDownDao.Properties.ComicUrl.eq(comicUrl))
                .whereOr(
                    ChapterDownDao.Properties.Status.eq(ChapterDownStatus.Done.status),
                    ChapterDownDao.Properties.Status.eq(ChapterDownStatus.Fail.status)
                )
                .list()
            return if (chapterDowns.size == doneChapterDowns.size) {
                true
            } else false
        }
        return true
    }

    /**
     * 已下載章節數
     */
    @JvmStatic
    fun chapterCompleteCount(context: Context, comicUrl: String): Int {
        // Runs the full disk check on every chapter, so counting can also delete empty files and
        // mark passing chapters Done.
        var sum = 0
        val comicDowns = daoSession.comicDownDao.queryBuilder()
            .where(ComicDownDao.Properties.ComicUrl.eq(comicUrl)).list()
        if (comicDowns != null && comicDowns.size > 0) {
            val chapterDowns = daoSession.chapterDownDao.queryBuilder()
                .where(ChapterDownDao.Properties.ComicUrl.eq(comicUrl)).list()
            if (chapterDowns != null && chapterDowns.size > 0) {
                for (chapterDown in chapterDowns) {
                    val chapterUrl = chapterDown.chapterUrl
                    if (chapterIsComplete(context, comicUrl, chapterUrl)) sum++
                }
            }
        }
        return sum
    }

    /**
     * 已下載章節數
     */
    @JvmStatic
    fun chapterCompleteCountForDb(context: Context, comicUrl: String): Int {
        // Counts only Done records. A comic with no ComicDown record gives 0 even if chapter
        // records exist.
        val comicDowns = daoSession.comicDownDao.queryBuilder().where(ComicDownDao.Properties.ComicUrl.eq(comicUrl)).list()
        if (comicDowns != null && comicDowns.size > 0) {
            val chapterDowns = daoSession.chapterDownDao.queryBuilder()
                .where(
                    ChapterDownDao.Properties.ComicUrl.eq(comicUrl),
                    ChapterDownDao.Properties.Status.eq(ChapterDownStatus.Done.status)
                ).list()
            return chapterDowns.size
        }
        return 0
    }

    /**
     * 该漫畫的章節數
     */
    @JvmStatic
    fun comicDownChapterCount(comicUrl: String): Int {
        // Counts matching rows in the database without loading them. The Long from count() is
        // narrowed to Int.
        return daoSession.chapterDownDao.queryBuilder().where(ChapterDownDao.Properties.ComicUrl.eq(comicUrl))
            .count()
            .toInt()
    }

    /**
     * Read from the application object on every access rather than cached here.
     */
    @JvmStatic
    val daoSession: DaoSession
        get() = MyApp.getApplication().daoSession

    /**
     * These integer codes are stored in ChapterDown.status. Done is 1 and Downing is 2, so the
     * enum order does not follow the codes. Queries compare against the status value, never the
     * ordinal.
     */
    enum class ChapterDownStatus(val status: Int) {
        Wait(0),
        Downing(2),
        Done(1),
        Fail(-1);

    }
}
