/*
 * Draws PageLoader's current page and turns pages by touch. A new size goes to PageLoader, which
 * pages the chapter again. Each touch is judged on ACTION_UP from the x distance moved since
 * ACTION_DOWN.
 */
package com.zalrator.manhua.novel.view.page

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * 阅读页面：画出 PageLoader 的当前页。点左三分之一或右滑翻上一页，点右三分之一或左滑翻下一页，
 * 点中间交给 TouchListener（呼出菜单）。
 */
class PageView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface TouchListener {
        /** 返回 false 时这次触摸不翻页（如菜单开着时，关菜单） */
        fun onTouch(): Boolean

        fun center()

        /** 已是第一页（next 为 false）或最后一页 */
        fun noMorePage(next: Boolean)
    }

    val pageLoader = PageLoader(this)
    var touchListener: TouchListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        pageLoader.setDisplaySize(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        pageLoader.draw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_UP -> {
                if (touchListener?.onTouch() == false) {
                    return true
                }
                val dx = event.x - downX
                when {
                    dx < -touchSlop -> turn(true)
                    dx > touchSlop -> turn(false)
                    event.x < width / 3f -> turn(false)
                    event.x > width * 2 / 3f -> turn(true)
                    else -> touchListener?.center()
                }
            }
        }
        return true
    }

    /** 翻一页；没有下一页（上一页）时告诉 TouchListener */
    fun turn(next: Boolean): Boolean {
        val turned = if (next) pageLoader.next() else pageLoader.prev()
        if (!turned) {
            touchListener?.noMorePage(next)
        }
        return turned
    }
}
