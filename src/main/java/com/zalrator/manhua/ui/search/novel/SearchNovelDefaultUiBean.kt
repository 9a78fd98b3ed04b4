/*
 * Builds the default state of the novel search list: a search history list with a clear button,
 * and a recommendation area filled with novel titles fetched from four qidian.com endpoints.
 * onBindViewHolder loads the history from NovelSearchHistoryService and then calls
 * recommendContent, which picks a source through the `type` counter and advances that counter.
 * Each source method returns its cached array if it has one; otherwise it enqueues an OkHttp
 * request, pulls the titles out with XPath or JSONPath, caches them and passes them to addContent.
 * addContent rebuilds the recommendation views on the main thread, and tapping a title writes it
 * into both keywordData and searchData.
 */
package com.zalrator.manhua.ui.search.novel

import android.content.Context
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.service.NovelSearchHistoryService
import com.zalrator.novelcollect.utils.JsonPathUtils
import com.zalrator.novelcollect.utils.XpathUtils
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ItemSearchNovelRecommendBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import android.view.LayoutInflater
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The two LiveData objects are shared with every history item and every recommendation view;
 * `type` and the four caches live as long as this bean instance, so they persist across rebinds.
 */
class SearchNovelDefaultUiBean(
    var keywordData: MediatorLiveData<String>,
    var searchData: MediatorLiveData<String>
) :
    BaseBean<Boolean, SearchNovelAdapter, SearchNovelDefaultUiViewHolder>(true) {

    override fun getResId(): Int {
        return R.layout.item_search_novel_default_ui
    }

    override fun onBindViewHolder(
        context: Context,
        adapter: SearchNovelAdapter,
        holder: SearchNovelDefaultUiViewHolder
    ) {
        // History is read synchronously on every bind, and each entry gets the same keywordData
        // and searchData so a tap on it can start a search.
        val list = NovelSearchHistoryService.getInstance().loadAll()
        val historyList = mutableListOf<SearchNovelHistoryBean>()
        list.forEach {
            historyList.add(SearchNovelHistoryBean(it.name, keywordData, searchData))
        }
        // Every bind creates a new history adapter and layout manager.
        val historyAdapter = SearchNovelHistoryAdapter(context, historyList)
        holder.binding.rvHistory.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        holder.binding.rvHistory.adapter = historyAdapter

        // Clearing runs in order: first the stored history rows, then the adapter's list, then a
        // full redraw.
        holder.binding.btnHistoryDelete.setOnClickListener {
            NovelSearchHistoryService.getInstance().searchHistoryDao.deleteAll()
            historyAdapter.removeAll()
            historyAdapter.notifyDataSetChanged()
        }

        // A bind shows source 1 and moves `type` to 2, and each tap on the change button shows the
        // next source; for example, a bind followed by two taps shows source 1, then 2, then 3,
        // leaving `type` at 4.
        recommendContent(context, holder)
        holder.binding.btnRecommendChange.setOnClickListener {
            recommendContent(context, holder)
        }
    }

    /**
     * The recommendation source recommendContent shows next, kept between 1 and 4.
     */
    private var type = 1

    /**
     * Each cache stays null until its source is first parsed; once it is set, that source makes no
     * more network requests for this bean's lifetime.
     */
    private var qidianSearchData: Array<String>? = null
    private var qidianYuePiaoData: Array<String>? = null
    private var qidianRecommendData: Array<String>? = null
    private var qidianHotData: Array<String>? = null

    // Shows the current recommendation source, then cycles to the next one (1 -> 2 -> 3 -> 4 -> 1)
    private fun recommendContent(context: Context, holder: SearchNovelDefaultUiViewHolder) {
        when (type) {
            1 -> {
                qidianSearch(context, holder)
            }
            2 -> {
                qidianYuePiao(context, holder)
            }
            3 -> {
                qidianRecommend(context, holder)
            }
            4 -> {
                qidianHot(context, holder)
            }
        }
        // The counter advances right after dispatch, without waiting for the asynchronous fetch,
        // so a quick second tap moves on to the next source.
        when (type) {
            1 -> {
                type = 2
            }
            2 -> {
                type = 3
            }
            3 -> {
                type = 4
            }
            else -> {
                type = 1
            }
        }
    }

    /**
     * Shows the /rank/hotsales/ titles, taken from the cache or fetched once.
     */
    private fun qidianHot(context: Context, holder: SearchNovelDefaultUiViewHolder) {
        val arr = qidianHotData
        if (arr != null) {
            addContent(context, holder, arr)
            return
        }
        // A new client is built on every uncached call.
        val okHttpClient = OkHttpClient()
        val request = Request.Builder()
            .url("https://www.qidian.com/rank/hotsales/")
            .addHeader(
                "user-agent",
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/95.0.4638.69 Safari/537.36"
            )
            .get()
            .build()
        // OkHttp runs this callback on a worker thread, which is why addContent moves the view
        // work to the main thread.
        okHttpClient.newCall(request).enqueue(object : Callback {
            // A failure leaves the cache null, so the next time this source comes up the request
            // is sent again.
            override fun onFailure(call: Call, e: IOException) {

            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx response is closed and leaves the cache null.
                if (!response.isSuccessful) {
                    response.close()
                    return
                }
                try {
                    val html = response.body!!.string()
                    // Collects the link text of each book heading in the ranking list, in document
                    // order.
                    val values = XpathUtils.xpaths(html, "//*[@id=\"book-img-text\"]/ul/li/div[2]/h2/a/text()")
                    // The cache is filled before the views are updated, so it is set even if
                    // building the views fails.
                    qidianHotData = values
                    addContent(context, holder, values)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Same cache-or-fetch flow as qidianHot, for the /rank/recom/ page.
     */
    private fun qidianRecommend(context: Context, holder: SearchNovelDefaultUiViewHolder) {
        val arr = qidianRecommendData
        if (arr != null) {
            addContent(context, holder, arr)
            return
        }
        val okHttpClient = OkHttpClient()
        val request = Request.Builder()
            .url("https://www.qidian.com/rank/recom/")
            .addHeader(
                "user-agent",
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/95.0.4638.69 Safari/537.36"
            )
            .get()
            .build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {

            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    response.close()
                    return
                }
                try {
                    val html = response.body!!.string()
                    val values = XpathUtils.xpaths(html, "//*[@id=\"book-img-text\"]/ul/li/div[2]/h2/a/text()")
                    qidianRecommendData = values
                    addContent(context, holder, values)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Same cache-or-fetch flow as qidianHot, for the /rank/yuepiao/ page.
     */
    private fun qidianYuePiao(context: Context, holder: SearchNovelDefaultUiViewHolder) {
        val arr = qidianYuePiaoData
        if (arr != null) {
            addContent(context, holder, arr)
            return
        }
        val okHttpClient = OkHttpClient()
        val request = Request.Builder()
            .url("https://www.qidian.com/rank/yuepiao/")
            .addHeader(
                "user-agent",
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/95.0.4638.69 Safari/537.36"
            )
            .get()
            .build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {

            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    response.close()
                    return
                }
                try {
                    val html = response.body!!.string()
                    val values = XpathUtils.xpaths(html, "//*[@id=\"book-img-text\"]/ul/li/div[2]/h2/a/text()")
                    qidianYuePiaoData = values
                    addContent(context, holder, values)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Fetches a JSON endpoint instead of an HTML page, and sends no user-agent header.
     */
    private fun qidianSearch(context: Context, holder: SearchNovelDefaultUiViewHolder) {
        val arr = qidianSearchData
        if (arr != null) {
            addContent(context, holder, arr)
            return
        }
        val okHttpClient = OkHttpClient()
        val request = Request.Builder()
            .url("https://www.qidian.com/ajax/Search/AutoComplete")
            .get()
            .build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {

            }

            override fun onResponse(call: Call, response: Response) {
                // Here the status code is not checked; a body that does not parse throws inside
                // the try, which leaves the cache null.
                try {
                    val html = response.body!!.string()
                    // Collects the `value` field of every entry under `suggestions`.
                    val values = JsonPathUtils.jsonPaths(html, "$.suggestions.*.value")
                    qidianSearchData = values
                    addContent(context, holder, values)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun addContent(
        context: Context,
        holder: SearchNovelDefaultUiViewHolder,
        values: Array<String>
    ) {
        // A single emission moved onto the main thread, so both callers can use this: the OkHttp
        // callbacks on worker threads and the cached path on the caller's thread.
        Observable.just(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    // Clearing the old views first means only one source's titles are shown at a
                    // time.
                    holder.binding.fvgRecommend.removeAllViews()
                    for (item in values) {
                        // Inflated with attachToRoot false, so the addView below is what attaches
                        // each view.
                        val inflate = DataBindingUtil.inflate<ItemSearchNovelRecommendBinding>(
                            LayoutInflater.from(context), R.layout.item_search_novel_recommend,
                            holder.binding.fvgRecommend, false
                        )
                        holder.binding.fvgRecommend.addView(inflate.root)
                        inflate.tv.text = item
                        // keywordData is set before searchData, so anything observing searchData
                        // sees the keyword already updated.
                        inflate.tv.setOnClickListener {
                            if (it is TextView) {
                                keywordData.value = it.text.toString()
                                searchData.value = it.text.toString()
                            }
                        }
                    }
                }

                // Errors are only printed, and the recommendation area keeps whatever views it
                // last had.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

}
