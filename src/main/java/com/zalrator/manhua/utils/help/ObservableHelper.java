/*
 * Wraps RxJava pipelines so callers can deliver a value or a stream to a chosen thread using two
 * small callbacks. Each overload without an OnError forwards to its full version with
 * printStackTrace as the error handler. Single values go through Observable.just, which rejects
 * null, so t must not be null.
 */
package com.zalrator.manhua.utils.help;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver;

public class ObservableHelper {
    public interface OnNext<T>{
        void apply(T t);
    }
    public interface OnError{
        void apply(Throwable t);
    }
    public static <T>void runInMainThread(T t, OnNext<T> onNext){
        runInMainThread(t,onNext,Throwable::printStackTrace);
    }

    /**
     * Emits t once and moves delivery to the Android main thread, so onNext runs there even when
     * this is called from a background thread.
     */
    public static <T>void runInMainThread(T t, OnNext<T> onNext,OnError onError){
        io.reactivex.rxjava3.core.Observable.just(t)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<T>() {
                    @Override
                    public void onNext(T o) {
                        onNext.apply(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onError.apply(e);
                    }
                });
    }
    public static <T>void subscribe(T t,Scheduler scheduler, OnNext<T> onNext){
        subscribe(t,scheduler,onNext,Throwable::printStackTrace);
    }
    /**
     * Only observeOn is used, so the value is emitted on the caller's thread and only the
     * callbacks move to scheduler.
     */
    public static <T>void subscribe(T t,Scheduler scheduler, OnNext<T> onNext,OnError onError){
        io.reactivex.rxjava3.core.Observable.just(t)
                .observeOn(scheduler)
                .subscribe(new BlockingBaseObserver<T>() {
                    @Override
                    public void onNext(T o) {
                        onNext.apply(o);
                    }
                    @Override
                    public void onError(Throwable e) {
                        onError.apply(e);
                    }
                });
    }
    public static <T,B>void mapInMainThread(T t, Scheduler scheduler, Map<T,B> function, OnNext<B> onNext){
        mapInMainThread(t,scheduler,function,onNext,Throwable::printStackTrace);
    }
    /**
     * subscribeOn moves function onto scheduler, and observeOn brings the mapped value back to the
     * main thread; an exception from function, or a null result that RxJava rejects, goes to
     * onError instead of onNext.
     */
    public static <T,B>void mapInMainThread(T t, Scheduler scheduler, Map<T,B> function, OnNext<B> onNext,OnError onError){
        io.reactivex.rxjava3.core.Observable.just(t)
                .map(function::apply)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<B>() {
                    @Override
                    public void onNext(B o) {
                        onNext.apply(o);
                    }
                    @Override
                    public void onError(Throwable e) {
                        onError.apply(e);
                    }
                });
    }
    public static <T>void subscribeInMainThread(Observable<T> observable, OnNext<T> onNext){
        subscribeInMainThread(observable,onNext,Throwable::printStackTrace);
    }
    /**
     * Takes an existing stream, so onNext may run once per item, all on the main thread; where the
     * stream's own work runs depends on how the stream was built.
     */
    public static <T>void subscribeInMainThread(Observable<T> observable, OnNext<T> onNext,OnError onError){
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<T>() {
                    @Override
                    public void onNext(T o) {
                        onNext.apply(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onError.apply(e);
                    }
                });
    }
    /**
     * Converts the input value into the value that mapInMainThread hands to OnNext.
     */
    public interface Map<T,B>{
        B apply(T t);
    }
}
