/*
 * Turns touches on the chapter view into reader actions. On ACTION_UP, a movement under 15 pixels
 * counts as a tap, and its position picks a region. The matching ChapterViewModel click method
 * runs 300 ms later unless another tap cancels it, so quick repeated taps do nothing. Every event
 * also compares its y with the previous one and, at a list edge flagged by ChapterScrollListener,
 * requests the next or previous chapter.
 */
package com.zalrator.manhua.comic.ui.chapter

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * 漫画内容的触摸监听
 */
class ChapterTouchListener(val mContext: Context,
                           val mViewModel: ChapterViewModel) : View.OnTouchListener {

    /**
     * Raw screen coordinates of the last ACTION_DOWN, compared at ACTION_UP to decide whether the
     * gesture was a tap.
     */
    private var x1 = 0f
    private var y1 = 0f
    /**
     * The y of the previous event of any kind; it is -1 before the first event and is never reset,
     * so a gesture's first event is compared with the last event of the one before.
     */
    private var lastY = -1f

    /**
     * Non-null while a tap is pending or while the window after a cancelled tap runs; any tap
     * arriving then counts as a repeat.
     */
    private var mDisposable: Disposable? = null
    private val clickIntervalTime = 300L

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                x1 = event.rawX
                y1 = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                val x2 = event.rawX
                val y2 = event.rawY
                // For example, down at (100,100) and up at (109,112) give sqrt(81+144) = 15, which
                // is not below 15, so this is no tap.
                val distance = sqrt(abs(x1 - x2) * abs(x1 - x2) + abs(y1 - y2) * abs(y1 - y2)).toFloat()
                if (distance < 15) {
                    val touchX = event.x
                    val touchY = event.y

                    // Integer division; width 400 and height 800 give left 100, right 300, top 200
                    // and bottom 600.
                    val left = view.width / 4
                    val right = view.width / 4 * 3
                    val top = view.height / 4
                    val bottom = view.height / 4 * 3

                    // Tested in order: the middle rectangle first, then the top and bottom bands.
                    // Everything else, including the side strips and points exactly on a bound, is
                    // Order, which triggers nothing. With the bounds above, (200,100) is Upper and
                    // (50,400) is Order.
                    val clickType: ClickType = when {
                        touchX > left && touchX < right && touchY > top && touchY < bottom -> {
                            //点击中间
                            ClickType.Middle
                        }
                        touchY < top -> {
                            //点击上面
                            ClickType.Upper
                        }
                        touchY > bottom -> {
                            //点击下面
                            ClickType.Below
                        }
                        else -> {
                            //点击左右
                            ClickType.Order
                        }
                    }

                    // A tap inside the window cancels the pending click, so neither tap acts, and
                    // it opens a new 300 ms window that clears mDisposable when it ends. Later
                    // taps keep extending the window, and this tap's region is ignored.
                    if (mDisposable != null) {
                        // 间隔内的第二次点击：取消待处理的点击
                        mDisposable!!.dispose()
                        mDisposable = Observable.just(true)
                                .map {
                                    SystemClock.sleep(clickIntervalTime)
                                    it
                                }
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    mDisposable = null
                                }
                    } else {
                        // The context must be an RxAppCompatActivity for this cast;
                        // bindToLifecycle ties the delayed click to that activity's lifecycle.
                        Observable.just(clickType)
                                .compose((mContext as RxAppCompatActivity).bindToLifecycle())
                                .subscribeOn(Schedulers.newThread())
                                .map {
                                    SystemClock.sleep(clickIntervalTime)
                                    it
                                }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : Observer<ClickType> {
                                    override fun onSubscribe(d: Disposable) {
                                        // Stored before the delay starts, so a tap within the next
                                        // 300 ms finds it and cancels this click.
                                        mDisposable = d
                                    }

                                    override fun onNext(clickType: ClickType) {
                                        // Cleared before dispatch, so the next tap starts a fresh
                                        // pending click instead of being taken as a repeat.
                                        mDisposable!!.dispose()
                                        mDisposable = null
                                        when (clickType) {
                                            ClickType.Middle -> {
                                                clickMiddle()
                                            }
                                            ClickType.Upper -> {
                                                clickUpper()
                                            }
                                            ClickType.Below -> {
                                                clickBelow()
                                            }
                                            else -> {
                                            }
                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        e.printStackTrace()
                                    }

                                    override fun onComplete() {
                                    }
                                })
                    }
                }
            }
            else -> {
            }
        }

        // A falling y means the finger moves up, toward the end of the content. The lastY > 0 test
        // below keeps the initial -1 from counting as a downward move.
        if (lastY > event.y) {
            //向上滑动
            if (mViewModel.nextIsLoadingData.value != true && mViewModel.isRecyclerViewBottom) {
                //到达底部
                mViewModel.loadNextChapterData.value = true
            }
        } else if (lastY > 0 && lastY < event.y) {
            //向下滑动
            if (mViewModel.preIsLoadingData.value != true && mViewModel.isRecyclerViewTop) {
                //到达顶部
                mViewModel.loadPreChapterData.value = true
            }
        }

        lastY = event.y
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }

    /**
     * 点击位置
     */
    private enum class ClickType {
        Upper,
        Below,
        Middle,
        Order
    }

    /**
     * 点击中间
     */
    private fun clickMiddle() {
        mViewModel.clickMiddle()
    }

    /**
     * 点击上面
     */
    private fun clickUpper() {
        mViewModel.clickUpper()
    }

    /**
     * 点击下面
     */
    private fun clickBelow() {
        mViewModel.clickBelow()
    }

}
