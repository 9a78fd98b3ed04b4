/*
 * Runs one keyword search across every stored comic source and reports results through a
 * ContentAble callback. The constructor ties an Observable.create stream to the fragment or
 * activity lifecycle, and init() subscribes to it at once, which captures the emitter. search()
 * then reads each source's rule file on a new thread and pushes one ComicSearchItem per readable
 * file into that emitter. Each item is parsed in the map step, each hit is posted to the main
 * thread for toContent, and the subscriber counts finished sources until success plus fail equals
 * the number of sources, when done() fires.
 */
package com.zalrator.manhua.utils.help

import android.app.Activity

import com.zalrator.manhua.AppConfig
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.base.BaseFragment
import com.zalrator.manhua.collect.Common
import com.zalrator.manhua.collect.Search
import com.zalrator.manhua.collect.utils.Utils
import com.zalrator.novelcollect.utils.FileUtils
import com.zalrator.manhua.dao.model.ComicSource
import com.zalrator.manhua.entity.ComicSearchContent
import com.zalrator.manhua.service.ComicSourceService
import com.google.gson.Gson
import com.trello.rxlifecycle4.android.ActivityEvent
import com.trello.rxlifecycle4.android.FragmentEvent
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONObject

/**
 * The counters are never reset, so after a completed search a further search() call on the same
 * instance does not reach done() again.
 */
class ComicSearch {

    private var activity: Activity? = null
    /**
     * Set only by the create lambda when init() subscribes, and null before that. Its isDisposed
     * state is the stop flag checked before each hit is delivered.
     */
    internal var emitter: ObservableEmitter<ComicSearchItem>? = null
    /**
     * Count finished sources with and without error; a missing or empty source file is counted in
     * fail.
     */
    private var success = 0
    private var fail = 0


    // The emitter is captured when init() subscribes; search() pushes one item per source through it.
    var create :Observable<ComicSearchItem> = Observable.create<ComicSearchItem> { emitter=it }

    /**
     * Loaded once at construction. Its size is the total that success plus fail must reach for
     * done(); with an empty list the loop in search() never runs and done() is not called.
     */
    val comicSources:List<ComicSource> = ComicSourceService.getInstance().loadAll()
    internal lateinit var contentAble: ContentAble
    lateinit var keyword:String

    /**
     * The fragment's DESTROY binding is composed before init() subscribes, so destroying the
     * fragment disposes the emitter and later hits are no longer delivered.
     */
    constructor(activity: Activity, fragment: BaseFragment<*,*>, keyword:String, contentAble: ContentAble){
        this.keyword=keyword
        this.activity=activity
        this.contentAble=contentAble
        create = create.compose(fragment.bindUntilEvent<ComicSearchItem>(FragmentEvent.DESTROY));
        create.subscribeOn(Schedulers.newThread())
        init();
    }

    constructor(activity: Activity, keyword:String, contentAble: ContentAble){
        this.keyword=keyword
        this.activity=activity
        this.contentAble=contentAble
        // Only an RxAppCompatActivity gets lifecycle binding; for any other activity the stream
        // stays open until close().
        if (activity is RxAppCompatActivity){
            create = create.compose((activity as RxAppCompatActivity).bindUntilEvent<ComicSearchItem>(ActivityEvent.DESTROY))
        };
        create.subscribeOn(Schedulers.newThread())
        init();
    }

    /**
     * Must run after the lifecycle compose, because subscribing here triggers the create lambda.
     * The map and the subscriber run on whichever thread calls emitter.onNext, which is the new
     * thread started by search().
     */
    private fun init(){
              create.map(object:Function<ComicSearchItem,SearchResult>{
                  override fun apply(t: ComicSearchItem): SearchResult {
                      try{
                          // parse returns a map whose values are JSON object texts, one per hit;
                          // the keys are not used.
                          val map = Search(activity,Utils(activity)).parse(t.sourceXml, t.keyword)
                          for ((_, value) in map) {
                              if (null == value) continue
                              // Round-trips through JSONObject, so a value that is not a JSON
                              // object throws here and fails the whole source.
                              val json = JSONObject(value).toString()
                              if (json == null) continue
                              val comicSearchContent = Gson().fromJson(
                                      json, ComicSearchContent::class.java
                                  )
                              // The source name and intro come from the item and its rule text,
                              // not from the parsed hit.
                              comicSearchContent.sourceName=t.sourceName
                              comicSearchContent.sourceIntro=Common.getRecommendPs(t.sourceXml)
                              // The disposed check is made here before posting and again on the
                              // main thread, because close() or lifecycle disposal can happen
                              // between the post and its delivery.
                              if (null != emitter && (null == emitter || !emitter!!.isDisposed)) {
                                  Observable.just(comicSearchContent).observeOn(AndroidSchedulers.mainThread()).subscribe(object:BlockingBaseObserver<ComicSearchContent>(){
                                      override fun onNext(t: ComicSearchContent) {
                                          if (null != emitter && (null == emitter || !emitter!!.isDisposed)) {
                                              contentAble.toContent(t,t.sourceName!!)
                                          }
                                      }

                                      override fun onError(e: Throwable) {
                                          e.printStackTrace()
                                      }

                                  })

                              }
                          }
                      }catch (e :Throwable){
                          // A throw from any hit ends this source. Hits already posted still reach
                          // toContent, later ones are skipped, and the source is reported as
                          // failed.
                          contentAble.failItem(t.sourceName,e);
                          return SearchResult(false,t)
                      }
                      return SearchResult(true,t)
                  }

              }).subscribe(object:BlockingBaseObserver<SearchResult>(){
                  // Runs on the search thread once per emitted source, so doneItem follows that
                  // source's failItem. toContent calls for the same source may still arrive later
                  // on the main thread.
                  override fun onNext(t: SearchResult) {
                      contentAble.doneItem(t.comicSearchItem.sourceName)
                      if(t.result){
                          success+=1
                      }
                      else{
                          fail+=1
                      }
                      // Example: with 5 sources and 1 missing file, fail becomes 1 during the
                      // loop; after the other 4 report here the sum is 5 and done() fires on the
                      // search thread.
                      if((success+fail)==comicSources.size){
                          contentAble.done(this@ComicSearch)
                      }
                  }

                  override fun onError(e: Throwable) {
                      contentAble.fail(e)
                  }

              });
    }
    /**
     * Source files are read off the main thread. The emitter is not completed: completing it
     * disposes it, and toContent drops results posted to the main thread once it is disposed.
     */
    fun search():Unit{
        Observable.just(true).subscribeOn(Schedulers.newThread()).subscribe(object :BlockingBaseObserver<Boolean>(){
            override fun onNext(t: Boolean) {
                for(comicSource in comicSources){
                    val sourceXml = FileUtils.readFile(AppConfig.getSourceFilePath(MyApp.getContext()) + "/"+ comicSource.fileName)
                    // A missing or empty source file is skipped without calling failItem or
                    // doneItem, but it counts as failed so that done() still fires.
                    if (null == sourceXml || "" == sourceXml) {
                        fail+=1
                        if((success+fail)==comicSources.size){
                            contentAble.done(this@ComicSearch)
                        }
                    } else {
                        // Emitting runs the whole map and subscriber chain synchronously, so
                        // sources are parsed one after another on this thread. Once disposed, the
                        // emitter ignores the call.
                        emitter?.onNext(ComicSearchItem(keyword,comicSource.name,sourceXml))
                    }
                }
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

        })
    }

    /**
     * Returns false when no emitter has been captured.
     */
    public fun isDisposed():Boolean{
        return emitter?.isDisposed ?: false
    }
    /**
     * Disposing ends the subscription made in init(), so later emits are ignored and pending
     * toContent posts are dropped. Clearing activity releases the reference used for parsing.
     */
    public fun close(){
        (emitter as? Disposable)?.dispose()
        activity=null
    }

    public class SearchResult(var result:Boolean,var comicSearchItem:ComicSearchItem){

    }
    class ComicSearchItem(var keyword:String,var sourceName:String,var sourceXml:String){

    }
    /**
     * toContent is called on the main thread. failItem, doneItem and done are called on the search
     * thread, and fail is called only if the stream itself errors.
     */
    interface  ContentAble{
        fun toContent(content: ComicSearchContent,sourceName:String)
        fun failItem(sourceName:String,e:Throwable)
        fun doneItem(sourceName:String);
        fun done(comicSearch:ComicSearch)
        fun fail(e:Throwable)
    }
}
