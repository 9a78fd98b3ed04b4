/*
 * Fetches one page of recommendation sections for a URL, turns each section into a list-row bean
 * chosen by its type string, and appends the rows to the adapter on the main thread. The request
 * is bound to the fragment's lifecycle through compose. The mapping sits before observeOn, so it
 * runs on whichever scheduler the request emits on. The outcome is reported through the view
 * model's loadResultData: true after an emission and false on error. The view model owns this
 * repository and passes itself in, so both share that LiveData.
 */
package com.zalrator.manhua.ui.fragment.homefind.page

import android.util.Log
import com.zalrator.manhua.AppConfig
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.zalrator.manhua.net.request.RecommendRequest
import com.zalrator.manhua.ui.fragment.homefind.page.bean.AdBean
import com.zalrator.manhua.ui.fragment.homefind.page.bean.AppAdBean
import com.zalrator.manhua.ui.fragment.homefind.page.bean.BannerBean
import com.zalrator.manhua.ui.fragment.homefind.page.bean.Content1Bean
import com.zalrator.manhua.ui.fragment.homefind.page.bean.Content2Bean
import com.zalrator.manhua.user.VipUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver

/**
 * Receives the owning view model so that load results can be written into its loadResultData.
 */
class HomeFindPageRepository internal constructor(private val viewModel: HomeFindPageViewModel) {
    fun load(context: HomeFindPageFragment, adapter: HomeFindPageContentAdapter, url: String, page: Int) {
        RecommendRequest.homeFindPageRecommend(url, page)
            ?.compose(context.bindToLifecycle<List<HomeFindPageRecommendData>>())
            ?.map { recommends ->
                val baseBeans = ArrayList<BaseBean<*, *, *>>()
                // An empty page yields an empty list; onNext then leaves the adapter untouched but
                // still reports success.
                if (recommends.size == 0) {
                    return@map baseBeans
                }
                for (recommend in recommends) {
                    // Sections keep their server order, and any type string not listed here is
                    // dropped without a row.
                    when (recommend.type) {
                        "banner" -> {
                            // A banner section without data produces no row at all.
                            if (recommend.data != null) {
                                baseBeans.add(
                                    BannerBean(
                                        recommend.data, recommend.count,
                                        context.lifecycle
                                    )
                                )
                            }
                        }
                        "recycler" -> baseBeans.add(Content1Bean(recommend))
                        "recycler2" -> baseBeans.add(Content2Bean(recommend))
                        "ad" -> baseBeans.add(AdBean(recommend))
                        "fumiAd", "AppAd" ->
                            if (!VipUtil.vipGToneDay() && AppConfig.isOpenAD(MyApp.getContext())) {
                                // Rows for "fumiAd" and "AppAd" are added only when
                                // VipUtil.vipGToneDay() is false and AppConfig.isOpenAD is true,
                                // and both checks run again for each such section.
                                baseBeans.add(AppAdBean(recommend))
                            }
                    }
                }
                return@map baseBeans
            }
            ?.observeOn(AndroidSchedulers.mainThread())!!
            .subscribe(object :
                BlockingBaseObserver<ArrayList<BaseBean<*, *, *>>>() {

                override fun onNext(list: ArrayList<BaseBean<*, *, *>>) {
                    if (list.size > 0) {
                        adapter.addAll(list)
                        // The insert start is itemCount minus the batch size: with 10 rows before
                        // and 5 added, itemCount 15 gives start 10 and count 5.
                        adapter.notifyItemRangeInserted(adapter.itemCount - list.size, list.size)
                    }
                    // Set to true even when nothing was added, so observers see an empty page as a
                    // finished load.
                    viewModel.loadResultData.value = true
                }

                override fun onError(e: Throwable) {
                    // The message is logged only when it is non-null, while the stack trace is
                    // always printed.
                    viewModel.loadResultData.value = false
                    e.message?.let {
                        Log.e("出错", it)
                    }
                    e.printStackTrace()
                }
            })
    }

}
