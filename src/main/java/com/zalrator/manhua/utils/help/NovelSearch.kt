/*
 * Runs one keyword search across every stored novel source and reports results through a
 * ContentAble callback. The constructor ties an Observable.create stream to the activity's
 * lifecycle when it can, and init() subscribes at once, which captures the emitter. search() walks
 * the sources on a new thread and pushes one NovelSearchItem per source whose stored content is
 * non-empty. Each item is parsed in the map step, each hit is posted to the main thread for
 * toContent, and the subscriber counts finished sources until success plus fail equals the source
 * count, when done() fires.
 */
package com.zalrator.manhua.utils.help

import android.app.Activity

import com.zalrator.manhua.dao.model.NovelSource
import com.zalrator.manhua.entity.NovelSearchContent
import com.zalrator.manhua.service.NovelSourceService
import com.zalrator.novelcollect.Search
import com.google.gson.Gson
import com.trello.rxlifecycle4.android.ActivityEvent
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONObject

class NovelSearch {

    /**
     * Passed to the parser for each source and cleared by close().
     */
    private var activity: Activity? = null
    internal var emitter: ObservableEmitter<NovelSearchItem>? = null
    /**
     * Never reset, so a second completed search on one instance does not reach done() again.
     */
    private var success = 0
    private var fail = 0


    // The emitter is captured when init() subscribes; search() pushes one item per source through it.
    var create :Observable<NovelSearchItem> = Observable.create<NovelSearchItem> { emitter=it }

    /**
     * Loaded once. Its size is the total needed for done(); with no sources the loop emits nothing
     * and done() is not called.
     */
    private var novelSources:List<NovelSource> = NovelSourceService.getInstance().loadAll()
    internal lateinit var contentAble: ContentAble
    lateinit var keyword:String

    constructor(activity: Activity, keyword:String, contentAble: ContentAble){
        this.keyword=keyword
        this.activity=activity
        this.contentAble=contentAble
        // Without an RxAppCompatActivity, nothing ends the stream except close().
        if (activity is RxAppCompatActivity){
            create = create.compose((activity as RxAppCompatActivity).bindUntilEvent(ActivityEvent.DESTROY))
        };
        create.subscribeOn(Schedulers.newThread())
        init();
    }

    /**
     * Subscribing here is what sets emitter, so it must follow the lifecycle compose in the
     * constructor. The map runs synchronously on the thread that emits, the new thread in
     * search().
     */
    private fun init(){
              create.map(object:Function<NovelSearchItem,SearchResult>{
                  override fun apply(t: NovelSearchItem): SearchResult {
                      try{
                          // searchParse returns one JSON object text per hit for this source's
                          // rule text.
                          var list=Search(activity,t.sourceXml).searchParse(t.keyword);
                          for (value in list) {
                              if (null == value) continue
                              // A value that is not a JSON object throws here and fails the rest
                              // of this source.
                              val json = JSONObject(value).toString()
                              if (json == null) continue
                              val novelSearchContent = Gson().fromJson(
                                      json, NovelSearchContent::class.java
                                  )
                              novelSearchContent.source=t.sourceName
                              if (null != emitter && (null == emitter || !emitter!!.isDisposed)) {
                                  // The posted observer captures novelSearchContent and
                                  // t.sourceName, so each post delivers its own hit even though
                                  // only true is emitted.
                                  Observable.just(true).observeOn(AndroidSchedulers.mainThread()).subscribe(object:BlockingBaseObserver<Boolean>(){
                                      override fun onNext(ready: Boolean) {
                                          // Re-checked on the main thread because disposal can
                                          // happen after the post.
                                          if (null != emitter && (null == emitter || !emitter!!.isDisposed)) {
                                              contentAble.toContent(novelSearchContent,t.sourceName)
                                          }
                                      }

                                      override fun onError(e: Throwable) {
                                          e.printStackTrace()
                                      }

                                  })

                              }
                          }
                      }catch (e :Throwable){
                          // Hits posted before the throw still reach toContent; the source is
                          // reported as failed.
                          contentAble.failItem(t.sourceName,e);
                          return SearchResult(false,t)
                      }
                      return SearchResult(true,t)
                  }

              }).subscribe(object:BlockingBaseObserver<SearchResult>(){
                  // Called once per emitted source on the search thread; doneItem can come before
                  // that source's toContent calls reach the main thread.
                  override fun onNext(t: SearchResult) {
                      contentAble.doneItem(t.novelSearchItem.sourceName)
                      if(t.result){
                          success+=1
                      }
                      else{
                          fail+=1
                      }
                      // Example: with 4 sources, 1 empty, fail is 1 after the loop skips it, and
                      // the third result reported here brings the sum to 4 and fires done().
                      if((success+fail)==novelSources.size){
                          contentAble.done(this@NovelSearch)
                      }
                  }

                  override fun onError(e: Throwable) {
                      contentAble.fail(e)
                  }

              });
    }
    fun search():Unit{
        Observable.just(true).subscribeOn(Schedulers.newThread()).subscribe(object :BlockingBaseObserver<Boolean>(){
            override fun onNext(t: Boolean) {
                for(novelSource in novelSources){
                    // The rule text is read from the source record itself rather than from a file.
                    val sourceXml = if(null==novelSource.content)null else novelSource.content;
                    // A skipped source counts as failed so that done() still fires.
                    if (null == sourceXml || "" == sourceXml) {
                        fail+=1
                        if((success+fail)==novelSources.size){
                            contentAble.done(this@NovelSearch)
                        }
                    } else {
                        // Runs the map and subscriber synchronously, so sources are searched in
                        // list order; after disposal the call is ignored.
                        emitter?.onNext(NovelSearchItem(keyword,novelSource.name,sourceXml))
                    }
                }
                // The stream is left open: completing it would dispose the emitter, and results
                // still queued for the main thread would then be dropped as if close() had run.
            }


            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

        })
    }

    /**
     * Returns false if init() has not captured an emitter.
     */
    public fun isDisposed():Boolean{
        return emitter?.isDisposed ?: false
    }
    /**
     * After disposal, pending toContent posts are dropped and further emits are ignored.
     */
    public fun close(){
        (emitter as? Disposable)?.dispose()
        activity=null
    }

    public class SearchResult(var result:Boolean,var novelSearchItem:NovelSearchItem){

    }
    class NovelSearchItem(var keyword:String,var sourceName:String,var sourceXml:String){

    }
    /**
     * toContent runs on the main thread; failItem, doneItem and done run on the search thread.
     */
    interface  ContentAble{
        fun toContent(content: NovelSearchContent,sourceName:String)
        fun failItem(sourceName:String,e:Throwable)
        fun doneItem(sourceName:String);
        fun done(novelSearch:NovelSearch)
        fun fail(e:Throwable)
    }
}
