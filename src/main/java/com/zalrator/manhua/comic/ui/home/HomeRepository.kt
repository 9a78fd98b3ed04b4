/*
 * Fetches notice and ad lists from ConfigRequest and shows each entry as an XPopup on the given
 * Context. notice and noticeAd follow the same path: they skip entries flagged vipShow when
 * VipUtil.vipGToneDay() is false, move each remaining entry onto the Android main thread, and then
 * build its popup. A tapped popup dispatches on clickType to openWeb, openWebToPost,
 * downFileOrApk, or an activity or app launch, and unknown types do nothing. Failures along the
 * way are caught and only printed, so none propagate to the caller.
 */
package com.zalrator.manhua.comic.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.zalrator.manhua.comic.ui.book.BookActivity
import com.zalrator.manhua.comic.utils.DisplayUtil
import com.zalrator.manhua.comic.utils.DownloadManagerUtil
import com.zalrator.manhua.comic.utils.OpenFileUtil
import com.zalrator.manhua.comic.utils.WXUtils
import com.zalrator.manhua.dao.model.NovelBook
import com.zalrator.manhua.net.entity.NoticeAdData
import com.zalrator.manhua.net.entity.NoticeData
import com.zalrator.manhua.net.request.ConfigRequest
import com.zalrator.manhua.novel.ui.NovelDetailActivity
import com.zalrator.manhua.ui.WebViewActivity
import com.zalrator.manhua.ui.popup.HomeCustomPopup
import com.zalrator.manhua.user.VipUtil
import com.zalrator.novelcollect.utils.JsonPathUtils
import com.zalrator.novelcollect.utils.MatcherUtils
import com.lxj.xpopup.XPopup

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver

class HomeRepository {
    /**
     * Returns at once, and one popup per kept notice appears later, when the request emits. A
     * failed request only prints a stack trace in onError.
     */
    fun notice(context: Context) {
        ConfigRequest.notice().subscribe(object : BlockingBaseObserver<List<NoticeData>>() {
            override fun onNext(notices: List<NoticeData>) {
                for (data in notices) {
                    // An entry with vipShow set is shown only when VipUtil.vipGToneDay() returns
                    // true, while entries without it are always shown.
                    if (data.vipShow && !VipUtil.vipGToneDay()) continue
                    // Each notice is re-emitted on the main thread because showNotice creates and
                    // shows a view, whereas the request's own emissions are not switched to any
                    // thread here.
                    Observable.just(data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BlockingBaseObserver<NoticeData>() {
                            override fun onNext(data: NoticeData) {
                                showNotice(context, data)
                            }
                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                            }
                        })
                }
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }
        })
    }

    /**
     * 显示公告
     */
    private fun showNotice(context: Context, noticeData: NoticeData) {
        // The confirm dialog is destroyed on dismiss. The first lambda handles confirm, the empty
        // one handles cancel, and hideCancel decides whether the cancel button is hidden.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asConfirm(
                noticeData.title,
                noticeData.content,
                noticeData.cancelBtn,
                noticeData.confirmBtn,
                {
                    // A notice with click set to false still has a confirm button, but tapping it
                    // does nothing further here.
                    if (!noticeData.click) return@asConfirm
                    try {
                        // Any exception from JSON parsing or from starting an activity is caught
                        // below, so a malformed notice only prints a stack trace.
                        when (noticeData.clickType) {
                            "web" -> openWeb(context, noticeData.url)
                            "webPost" -> openWebToPost(context, noticeData.url)
                            "downFile", "apk" -> downFileOrApk(
                                context,
                                noticeData.url,
                                noticeData.clickType
                            )

                            "comic" -> {
                                // Finishes the BookActivity held by BookActivity.reference, if
                                // there is one, before starting a new one with the name and
                                // comicUrl extras.
                                BookActivity.reference?.get()?.finish()
                                val intent = Intent(context, BookActivity::class.java)
                                val bundle = Bundle()
                                bundle.putString("name", noticeData.name)
                                bundle.putString("comicUrl", noticeData.url)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }

                            "novel" -> {
                                val intent = Intent(context, NovelDetailActivity::class.java)
                                // NovelDetailActivity receives a NovelBook with only its name set,
                                // passed as a Serializable under "book".
                                val book = NovelBook()
                                book.name = noticeData.name
                                val bundle = Bundle()
                                bundle.putSerializable("book", book)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }

                            "url" -> context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(noticeData.url)
                                )
                            )

                            "小程序" -> {
                                // For this type the url field holds JSON, and type, appId,
                                // userName, path and query are read from it by JSON path. A type
                                // of 微信 opens a WeChat mini program, 支付宝 opens an Alipay one, and
                                // any other value does nothing.
                                val type = JsonPathUtils.jsonPath(noticeData.url, "$.type")
                                val id = JsonPathUtils.jsonPath(noticeData.url, "$.appId")
                                val userName = JsonPathUtils.jsonPath(noticeData.url, "$.userName")
                                val path = JsonPathUtils.jsonPath(noticeData.url, "$.path")
                                val query = JsonPathUtils.jsonPath(noticeData.url, "$.query")
                                if (type == "微信") {
                                    WXUtils.openWxApplets(context, id, userName, path)
                                } else if (type == "支付宝") {
                                    WXUtils.openAliPayApplets(context, id, path, query)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, {}, noticeData.hideCancel
            ).show()
    }

    private fun downFileOrApk(context: Context, url: String, type: String) {
        // The file name is the last path segment, so ".../files/app" gives "app", which becomes
        // "app.apk" for the apk type. A URL ending in "/" has no match, so the name falls back to
        // the current time in milliseconds, with ".apk" added only for apk downloads.
        var name = MatcherUtils.matcher(url, "/([^/]+?)$", 1)
        if (name == null) {
            name = if (type == "apk") (System.currentTimeMillis().toString() + ".apk") else "" + System.currentTimeMillis()
        } else if (type == "apk" && !name.endsWith(".apk")) {
            name += ".apk"
        }
        // The third argument asks the user to wait for the download, and for apk it adds a
        // tap-to-install hint.
        val manager = DownloadManagerUtil(context)
        val id = manager.download(
            url, name,
            if (type == "apk") "等待下载完成点击安装" else "请等待下载完成",
            name
        )
        // The listener's callback receives a path, and only apk downloads are opened through
        // OpenFileUtil. A failure to open is caught and printed.
        manager.listenerDownload(id, { path ->
            try {
                if (type == "apk") OpenFileUtil.openFileByPath(context, path)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Loads url in WebViewActivity through the "url" extra only, unlike openWebToPost, which also
     * sets isPost and postData.
     */
    private fun openWeb(context: Context, url: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        context.startActivity(intent)
    }

    private fun openWebToPost(context: Context, aUrl: String) {
        try {
            if (!aUrl.contains("?")) return
            val intent = Intent(context, WebViewActivity::class.java)
            val data = MatcherUtils.matcher(aUrl, "\\?([^\\?]+)$", 1)
            intent.putExtra("url", aUrl.replace("?${data}", ""))
            intent.putExtra("isPost", true)
            intent.putExtra("postData", data)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 广告
     */
    fun noticeAd(context: Context) {
        // Same flow as notice but for ad entries: fetch, skip vipShow entries unless
        // VipUtil.vipGToneDay() is true, then show each one on the main thread through
        // showNoticeAd.
        ConfigRequest.noticeAd().subscribe(object : BlockingBaseObserver<List<NoticeAdData>>() {
            override fun onNext(notices: List<NoticeAdData>) {
                for (data in notices) {
                    if (data.vipShow && !VipUtil.vipGToneDay()) continue
                    Observable.just(data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BlockingBaseObserver<NoticeAdData>() {
                            override fun onNext(data: NoticeAdData) {
                                showNoticeAd(context, data)
                            }
                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                            }
                        })
                }
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }
        })
    }

    /**
     * 显示广告
     */
    private fun showNoticeAd(context: Context, noticeAdData: NoticeAdData) {
        // Back presses and outside touches are disabled, so only HomeCustomPopup itself can close
        // this popup. The cast gives access to its image click listener and size setters.
        val popup = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(HomeCustomPopup(context, noticeAdData.imgUrl)) as HomeCustomPopup
        // This unbraced if guards only the listener registration. Without click, clickType and
        // url, the image is simply not clickable, and the popup is still shown below.
        if (noticeAdData.click && noticeAdData.clickType != null && noticeAdData.url != null)
        popup.setImageViewClickListener {
            try {
                when (noticeAdData.clickType) {
                    "web" -> openWeb(context, noticeAdData.url)
                    "webPost" -> openWebToPost(context, noticeAdData.url)
                    "downFile", "apk" -> downFileOrApk(
                        context,
                        noticeAdData.url,
                        noticeAdData.clickType
                    )

                    "comic" -> {
                        // Unlike in showNotice, the comic branch here needs a non-null name and
                        // otherwise does nothing.
                        if (noticeAdData.name != null) {
                            BookActivity.reference?.get()?.finish()
                            val intent = Intent(context, BookActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("name", noticeAdData.name)
                            bundle.putString("comicUrl", noticeAdData.url)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }

                    "novel" -> {
                        val intent = Intent(context, NovelDetailActivity::class.java)
                        val book = NovelBook()
                        book.name = noticeAdData.name
                        val bundle = Bundle()
                        bundle.putSerializable("book", book)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }

                    "url" -> context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(noticeAdData.url)
                        )
                    )

                    "小程序" -> {
                        val type = JsonPathUtils.jsonPath(noticeAdData.url, "$.type")
                        val id = JsonPathUtils.jsonPath(noticeAdData.url, "$.appId")
                        val userName = JsonPathUtils.jsonPath(noticeAdData.url, "$.userName")
                        val path = JsonPathUtils.jsonPath(noticeAdData.url, "$.path")
                        val query = JsonPathUtils.jsonPath(noticeAdData.url, "$.query")
                        if (type == "微信") {
                            WXUtils.openWxApplets(context, id, userName, path)
                        } else if (type == "支付宝") {
                            WXUtils.openAliPayApplets(context, id, path, query)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        popup.show()
        // The size limits are converted from dp to pixels and applied after show. A failure here
        // is printed, and the popup stays open without the limits.
        try {
            val maxWidth = DisplayUtil.dip2px(context, noticeAdData.maxWidth )
            val maxHeight = DisplayUtil.dip2px(context, noticeAdData.maxHeight )
            popup.setMaxWidth(maxWidth)
            popup.setMaxHeight(maxHeight)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
