/*
 * Base bean for list items whose selected state drives their look. Each bind builds an Observable
 * that, when subscribed, stores its emitter in mSelectEmitter and emits the current isSelected.
 * The subscriber runs selectedEvent or cancelSelectedEvent. Later calls to setSelectedStatus push
 * the new value through that stored emitter, so the bound holder restyles without a full rebind.
 * Subclasses hook in through onBind.
 */
package com.zalrator.manhua.base.recyclerview

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zalrator.manhua.utils.help.ObservableHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * 可以控制选中的bean类
 */
abstract class SelectBaseBean<T, A : RVBaseAdapter, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    data: T,
    isSelected: Boolean = false
) : BaseBean<T, A, VH>(data) {

    //选中状态
    var isSelected: Boolean = isSelected
        /**
         * Writes go through setSelectedStatus so the change also reaches the bound view.
         */
        private set

    open fun setSelectedStatus(isSelected: Boolean) {
        this.isSelected = isSelected
        // Before the first bind there is no emitter, so only the field changes. The next bind
        // emits it first.
        if (mSelectEmitter != null && !mSelectEmitter!!.isDisposed) {
            mSelectEmitter?.onNext(isSelected)
        }
    }

    /**
     * Each bind replaces it, so only the latest bind's subscriber gets later changes.
     */
    private var mSelectEmitter: ObservableEmitter<Boolean>? = null

    /**
     * Final so the selection wiring can't be skipped; subclasses put their binding code in onBind.
     */
    final override fun onBindViewHolder(context: Context, adapter: A, holder: VH) {
        val observable = Observable.create<Boolean> { emitter ->
            mSelectEmitter = emitter
            emitter.onNext(isSelected)
        }
        //在主线程执行任务
        ObservableHelper.subscribeInMainThread(observable) {
            if (it) {
                selectedEvent(context, adapter, holder)
            } else {
                cancelSelectedEvent(context, adapter, holder)
            }
        }
        // Runs after the selection subscription is set up.
        onBind(context, adapter, holder)
    }


    /**
     * 方便提供各种回调
     */
    abstract fun onBind(context: Context, adapter: A, holder: VH)


    /**
     * 设置选中时的状态操作
     */
    abstract fun selectedEvent(context: Context, adapter: A, holder: VH)


    /**
     * 设置取消选中时的状态操作
     */
    abstract fun cancelSelectedEvent(context: Context, adapter: A, holder: VH)
}
