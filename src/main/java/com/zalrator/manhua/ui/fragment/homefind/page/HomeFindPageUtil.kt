/*
 * Stateless helpers that turn a tapped recommendation entry into an action. The action can open a
 * URL in an external viewer, start the comic or novel screen with extras, enqueue a download, open
 * the in-app web view by GET or POST, or launch a mini program described by JSON text. Each method
 * builds its Intent or call from the given strings and fires it at once on the passed Context,
 * returning nothing. The bundle keys used here ("name", "comicUrl", "book", "url", "isPost",
 * "postData") must match what the target activities read.
 */
package com.zalrator.manhua.ui.fragment.homefind.page

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zalrator.manhua.comic.ui.book.BookActivity
import com.zalrator.manhua.comic.utils.DownloadManagerUtil
import com.zalrator.manhua.comic.utils.OpenFileUtil
import com.zalrator.manhua.comic.utils.WXUtils
import com.zalrator.manhua.dao.model.NovelBook
import com.zalrator.manhua.novel.ui.NovelDetailActivity
import com.zalrator.manhua.ui.WebViewActivity
import com.zalrator.novelcollect.utils.JsonPathUtils
import com.zalrator.novelcollect.utils.MatcherUtils

object HomeFindPageUtil {
    @JvmStatic
    fun startUrl(context: Context, url: String) {
        val uri = Uri.parse(url)
        // ACTION_VIEW leaves the choice of handler to the system; when no app can handle the URI,
        // startActivity throws ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    @JvmStatic
    fun startComic(context: Context, name: String, url: String) {
        // Any BookActivity held in BookActivity.reference is finished before the new one starts,
        // so the earlier comic screen is closed.
        BookActivity.reference?.get()?.finish()
        val intent = Intent(context, BookActivity::class.java)
        val bundle = Bundle()
        bundle.putString("name", name)
        bundle.putString("comicUrl", url)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startNovel(context: Context, name: String, url: String) {
        val intent = Intent(context, NovelDetailActivity::class.java)
        val book = NovelBook()
        book.name = name
        book.infoUrl = url
        // The same URL serves as both info and chapter address for the novel screen.
        book.chapterUrl = url
        val bundle = Bundle()
        bundle.putSerializable("book", book)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startDown(context: Context, type: String, url: String) {
        var s = MatcherUtils.matcher(url, "/([^/]+?)$", 1)
        if (s == null) {
            // If there is no segment, for example when the URL ends in "/", a timestamp becomes
            // the name; for an apk, "app" becomes "app.apk".
            s = if (type == "apk") {
                System.currentTimeMillis().toString() + ".apk"
            } else {
                "" + System.currentTimeMillis()
            }
        } else if (type == "apk") {
            if (!s.endsWith(".apk")) {
                s += ".apk"
            }
        }
        val util = DownloadManagerUtil(context)
        // The file name doubles as the notification title, and the returned reference identifies
        // this download for the listener below.
        val reference = util.download(
            url, s, if (type == "apk") "等待下载完成点击安装" else "请等待下载完成"
            , s
        )

        // When the download completes, an apk is opened for installation by its path; any failure
        // is printed and does not propagate.
        util.listenerDownload(reference) { path ->
            try {
                if (type == "apk") {
                    OpenFileUtil.openFileByPath(context, path)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun startWeb(context: Context, type: String, url: String) {
        if (type == "web") {
            val intent = Intent(context, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("url", url)
            intent.putExtras(bundle)
            context.startActivity(intent)
        } else if (type == "webPost") {
            try {
                // A webPost URL without "?" opens nothing.
                if (url.contains("?")) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    val postData = MatcherUtils.matcher(url, "\\?([^\\?]+)$", 1)
                    val url = url.replace("?$postData", "")
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    bundle.putBoolean("isPost", true)
                    bundle.putString("postData", postData)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    @JvmStatic
    fun startApplets(context: Context, url: String) {
        // The url parameter holds JSON text here, and its type field selects the launcher.
        val type = JsonPathUtils.jsonPath(url, "$.type")
        if ("微信" == type) {
            WXUtils.openWxApplets(
                context, JsonPathUtils.jsonPath(url, "$.appId")
                , JsonPathUtils.jsonPath(url, "$.userName")
                , JsonPathUtils.jsonPath(url, "$.path")
            )
        }
        // The two checks are independent, and any other type value launches nothing.
        if ("支付宝" == type) {
            WXUtils.openAliPayApplets(
                context, JsonPathUtils.jsonPath(url, "$.appId")
                , JsonPathUtils.jsonPath(url, "$.path")
                , JsonPathUtils.jsonPath(url, "$.query")
            )
        }
    }
}
