/*
 * Builds the default search screen item, which holds a list of past searches and a panel of
 * recommended comic names fetched from one of two remote sources. History entries receive the same
 * keywordData and searchData objects that the recommendation taps write into. Each call of
 * recommendContent switches the source. Each source's parsed names are cached in txData or kmhData
 * after the first successful fetch, so later turns redraw from memory. Network replies arrive on
 * the OkHttp callback thread and go to tx or kmh, which move to the main thread before rebuilding
 * the panel.
 */
package com.zalrator.manhua.ui.search.comic

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.collect.utils.JsonPathUtils
import com.zalrator.manhua.collect.utils.Utils
import com.zalrator.manhua.collect.utils.XpathUtils
import com.zalrator.manhua.service.SearchHistoryService
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ItemSearchComicDefaultUiBinding
import com.lantetix.sdkrifhghf.databinding.ItemSearchComicRecommendBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.jsoup.Jsoup

/**
 * The bean data is always true. The two LiveData objects are shared with every history and
 * recommendation entry, so a tap on any entry writes into them.
 */
class SearchComicDefaultUiBean(var keywordData: MediatorLiveData<String>, var searchData: MediatorLiveData<String>) : BaseBean<Boolean, SearchComicAdapter, SearchComicDefaultUiViewHolder>(true) {

    override fun getResId(): Int {
        return R.layout.item_search_comic_default_ui
    }

    override fun onBindViewHolder(context: Context, adapter: SearchComicAdapter, holder: SearchComicDefaultUiViewHolder) {
        val list = ArrayList<SearchComicHistoryBean>()
        // Each stored history record becomes one SearchComicHistoryBean. An empty history gives an
        // empty adapter.
        val searchHistoryList = SearchHistoryService.getInstance().loadAll()
        for (searchHistory in searchHistoryList) {
            val comicHistoryBean = SearchComicHistoryBean(searchHistory, keywordData, searchData)

            list.add(comicHistoryBean)
        }

        val historyAdapter = SearchComicHistoryAdapter(context, list)
        holder.binding.rvHistory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        holder.binding.rvHistory.adapter = historyAdapter

        // Deletes the stored history first and then the adapter's in-memory list.
        // notifyDataSetChanged then redraws the now empty list.
        holder.binding.btnHistoryDelete.setOnClickListener {
            SearchHistoryService.getInstance().searchHistoryDao.deleteAll()
            historyAdapter.removeAll()
            historyAdapter.notifyDataSetChanged()
        }

        // The first recommendations are drawn on bind, and the change button calls the same
        // method. Because every call flips type, a bind followed by clicks shows the two sources
        // in turn.
        recommendContent(context, holder)

        holder.binding.btnRecommendChange.setOnClickListener {
            recommendContent(context, holder)
        }
    }

    // Recommendation source, alternated on every call: 1 = ac.qq.com, 2 = kanman.com
    private var type = 1
    /**
     * These are the cached names for each source. Null means the source has not been fetched, so
     * its next turn goes to the network. A failed or unsuccessful fetch leaves the cache null.
     */
    var txData: Array<String>? = null
    var kmhData: Array<String>? = null

    /**
     * Chooses the source from type, then either fetches and parses it or redraws from its cache,
     * and then flips type. The flip happens as soon as the request is queued, not when the reply
     * arrives, so a quick second call already targets the other source.
     */
    private fun recommendContent(context: Context?, holder: SearchComicDefaultUiViewHolder) {
        when (type) {
            1 -> {
                if (txData == null) {
                    OkHttpClient().newCall(Request.Builder().addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/95.0.4638.69 Safari/537.36").url("https://ac.qq.com/Index/getTopSearchComic").get().build()).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {

                        }

                        override fun onResponse(call: Call, response: Response) {
                            // An unsuccessful status leaves txData null, so the next turn for this
                            // source sends the request again.
                            if (!response.isSuccessful) {
                                response.close()
                                return
                            }
                            response.body?.string()?.let {
                                // Each matched li element is kept as an HTML fragment, and tx
                                // later extracts the link text from it.
                                txData = XpathUtils.xpaths(it, "//*[@id='ui-search-list']/li")
                                tx(context, holder)
                            }
                        }
                    })
                } else {
                    tx(context, holder)
                }
            }

            2 -> {
                if (kmhData == null) {
                    OkHttpClient().newCall(Request.Builder().addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/95.0.4638.69 Safari/537.36").url("https://www.kanman.com/api/gettopsearch/?product_id=1&productname=kmh&platformname=pc").get().build()).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {

                        }

                        override fun onResponse(call: Call, response: Response) {
                            if (!response.isSuccessful) {
                                response.close()
                                return
                            }
                            response.body?.string()?.let {
                                // Keeps only the comic_name value of every entry under data.
                                kmhData = JsonPathUtils.jsonPaths(it, "\$.data.*.comic_name")
                                kmh(context, holder)
                            }
                        }
                    })
                } else {
                    kmh(context, holder)
                }
            }
        }

        type = if (type == 1) 2 else 1
    }

    private fun kmh(context: Context?, holder: SearchComicDefaultUiViewHolder) {
        // Emits a single value and observes it on the main thread. This moves the view changes off
        // the network callback thread.
        Observable.just(true).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BlockingBaseObserver<Boolean?>() {
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onNext(t: Boolean?) {
                // Clears the names from the previous source before adding these, so the panel
                // shows one source at a time.
                holder.binding.fvgRecommend.removeAllViews()
                // This runs only after kmhData has been set, either by the callback just before or
                // by the cached branch.
                for (comicName in kmhData!!) {
                    val searchComicBinding = DataBindingUtil.inflate<ItemSearchComicRecommendBinding>(LayoutInflater.from(context), R.layout.item_search_comic_recommend, holder.binding.fvgRecommend, false)
                    holder.binding.fvgRecommend.addView(searchComicBinding.root)

                    searchComicBinding.tv.text = comicName

                    searchComicBinding.tv.setOnClickListener { v ->
                        if (v != null) {
                            // Puts the tapped name into keywordData first and then into
                            // searchData.
                            keywordData.value = (v as TextView).text.toString()
                            searchData.value = v.text.toString()
                        }
                    }
                }
            }
        })
    }

    private fun tx(context: Context?, holder: SearchComicDefaultUiViewHolder) {
        Observable.just(true).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BlockingBaseObserver<Boolean?>() {
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onNext(t: Boolean?) {
                // Same rebuild as kmh, but each entry is an HTML fragment rather than a plain
                // name.
                holder.binding.fvgRecommend.removeAllViews()
                for (str in txData!!) {
                    // The text of the a element inside each stored li fragment becomes the
                    // displayed comic name.
                    val comicName = Utils.selectText(Jsoup.parse(str), "li > a", false)

                    val searchComicBinding = DataBindingUtil.inflate<ItemSearchComicRecommendBinding>(LayoutInflater.from(context), R.layout.item_search_comic_recommend, holder.binding.fvgRecommend, false)
                    holder.binding.fvgRecommend.addView(searchComicBinding.root)

                    searchComicBinding.tv.text = comicName

                    searchComicBinding.tv.setOnClickListener { v ->
                        if (v != null) {
                            keywordData.value = (v as TextView).text.toString()
                            searchData.value = v.text.toString()
                        }
                    }
                }
            }
        })
    }


}
