/*
 * Adapter for the comic group chips that handles drag callbacks through CallbackItemTouch. When
 * two chips are dragged past each other, their list positions swap, and their stored time values
 * swap too. Both groups are then written back through the ComicGroupDao, so lists ordered by time
 * show the new order. While a chip is dragged it is scaled up, and it is restored after each move.
 */
package com.zalrator.manhua.ui.fragment.library.comic

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.zalrator.manhua.MyApp
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter
import com.zalrator.manhua.interfaces.CallbackItemTouch

import java.util.Collections

class GroupAdapter(context: Context) : RVBaseAdapter(context), CallbackItemTouch {


    override fun onItemMove(source: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?) {
        if (source != null && target != null) {
            val sourcePosition = source.absoluteAdapterPosition
            val targetPosition = target.absoluteAdapterPosition
            //排除第一个
            if (sourcePosition != 0 && targetPosition != 0) {
                if (sourcePosition < list.size && targetPosition < list.size) {
                    Collections.swap(list, sourcePosition, targetPosition)
                    notifyItemMoved(sourcePosition, targetPosition)
                }
                // Resets the dragged chip's scale after every step of the move.
                onItemClear(source)

                val bean1: GroupBean = list[sourcePosition] as GroupBean
                val bean2: GroupBean = list[targetPosition] as GroupBean

                val time1 = bean1.mData.comicGroup.time
                val time2 = bean2.mData.comicGroup.time

                // Swapping time, not just list position, is what keeps the order after a reload,
                // because groups are queried in ascending time order.
                bean1.mData.comicGroup.time = time2
                bean2.mData.comicGroup.time = time1

                MyApp.getApplication()
                    .daoSession
                    .getComicGroupDao()
                    .update(bean1.mData.comicGroup)

                MyApp.getApplication()
                    .daoSession
                    .getComicGroupDao()
                    .update(bean2.mData.comicGroup)
            }

        }
    }

    /**
     * Swipe dismissal is left empty, so swiping a group does nothing.
     */
    override fun onItemDissmiss(source: RecyclerView.ViewHolder?) {
    }

    /**
     * Enlarges the picked-up chip to 1.2 times its size as drag feedback.
     */
    override fun onItemSelect(source: RecyclerView.ViewHolder?) {
        source?.itemView?.scaleX = 1.2f
        source?.itemView?.scaleY = 1.2f
    }

    override fun onItemClear(source: RecyclerView.ViewHolder?) {
        source?.itemView?.scaleX = 1f
        source?.itemView?.scaleY = 1f
    }


}
