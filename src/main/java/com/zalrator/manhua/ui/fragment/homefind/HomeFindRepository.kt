/*
 * Builds the pages of the discovery screen from a server-side recommendation list. Each entry
 * names a fragment class, a title and an optional data map. Each class is loaded by reflection and
 * instantiated with the title, and its map is copied into a Bundle that becomes the fragment's
 * arguments. The finished list is delivered on the main thread into the view model's
 * initFragmentData. An error at any step, for any entry, fails the whole list: the stack trace is
 * printed and no value is delivered.
 */
package com.zalrator.manhua.ui.fragment.homefind

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.zalrator.manhua.base.BaseFragment
import com.zalrator.manhua.net.entity.HomeFindRecommendData
import com.zalrator.manhua.net.request.RecommendRequest
import com.zalrator.manhua.ui.fragment.HomeFindFragment
import com.trello.rxlifecycle4.android.FragmentEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver

class HomeFindRepository(private val viewModel: HomeFindViewModel) {
    fun initFragments(context: HomeFindFragment) {
        val observable = RecommendRequest.homeFindRecommend()
        observable
            .compose(context.bindUntilEvent<List<HomeFindRecommendData>>(FragmentEvent.DESTROY))
            .map {
                val list = arrayListOf<BaseFragment<out ViewDataBinding, out ViewModel>>()
                it.forEach {
                    // Passing false loads the class without running its static initializers.
                    // asSubclass throws if the named class is not a BaseFragment.
                    val clazz = Class.forName(it.fragment, false, HomeFindRepository::class.java.classLoader)
                        .asSubclass(BaseFragment::class.java)
                    // The class needs a public constructor taking exactly one String, which
                    // receives the entry's title. Otherwise getConstructor throws and the whole
                    // list fails.
                    val clazzConstructor = clazz.getConstructor(String::class.java)
                    val fragment = clazzConstructor.newInstance(it.title) as BaseFragment<out ViewDataBinding, out ViewModel>
                    if (it.data != null) {
                        val bundle = Bundle()
                        // Keys are converted with toString, and null values are skipped. Only the
                        // seven listed types are stored; a value of any other type matches no
                        // branch and is dropped. For example, {"url": "a", "n": 3} gives
                        // putString("url") and putInt("n", 3).
                        it.data.forEach { (t, u) ->
                            val key = t.toString()
                            val value = u
                            if (value != null) {
                                when (value) {
                                    is String -> {
                                        bundle.putString(key, value.toString())
                                    }
                                    is Boolean -> {
                                        bundle.putBoolean(key, value.toString().toBoolean())
                                    }
                                    is Int -> {
                                        bundle.putInt(key, value.toString().toInt())
                                    }
                                    is Long -> {
                                        bundle.putLong(key, value.toString().toLong())
                                    }
                                    is Double -> {
                                        bundle.putDouble(key, value.toString().toDouble())
                                    }
                                    is Float -> {
                                        bundle.putFloat(key, value.toString().toFloat())
                                    }
                                    is Short -> {
                                        bundle.putShort(key, value.toString().toShort())
                                    }
                                }
                            }
                        }
                        // Arguments are set only when the entry has data. HomeFindPageFragment,
                        // for instance, reads "url" from them and makes no request without it.
                        fragment.setArguments(bundle)
                    }
                    list.add(fragment)
                }
                return@map list
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BlockingBaseObserver<ArrayList<BaseFragment<out ViewDataBinding, out ViewModel>>>() {
                override fun onNext(it: ArrayList<BaseFragment<out ViewDataBinding, out ViewModel>>) {
                    viewModel.initFragmentData.value = it
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }
}
