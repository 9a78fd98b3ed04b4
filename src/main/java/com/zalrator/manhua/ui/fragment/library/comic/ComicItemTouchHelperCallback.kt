/*
 * This callback drives an ItemTouchHelper and reports each step of a drag to a CallbackItemTouch.
 * Drag start goes to onItemSelect, each crossing of a neighbour goes to onItemMove, and the drop
 * goes to onItemClear. Swiping is off.
 */
package com.zalrator.manhua.ui.fragment.library.comic

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalrator.manhua.interfaces.CallbackItemTouch

/**
 * Long-press drag of the group chips. The chips lie in a row, so they move left and right; the
 * adapter swaps the groups and their times.
 */
class ComicItemTouchHelperCallback(private val mAdapter: CallbackItemTouch) :
    ItemTouchHelper.Callback() {

    /**
     * A drag starts on long press, with no drag handle needed.
     */
    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    /**
     * Swipe is disabled, so onSwiped is never reached.
     */
    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Only horizontal drag is allowed, matching the single row of chips. The swipe flags are
        // 0.
        val dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true accepts every move, so the adapter alone decides how the swap is applied.
        mAdapter.onItemMove(viewHolder, target)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // The idle state is skipped; it is the drop, where viewHolder is null.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            mAdapter.onItemSelect(viewHolder)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // RecyclerView rejects adapter changes during a layout pass, so onItemClear is skipped
        // while layout is being computed.
        if (!recyclerView.isComputingLayout) {
            mAdapter.onItemClear(viewHolder)
        }
    }
}
