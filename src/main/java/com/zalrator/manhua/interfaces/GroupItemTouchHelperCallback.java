/*
 * Bridges RecyclerView's ItemTouchHelper to a CallbackItemTouch adapter for vertical long-press
 * dragging with swiping disabled. Moves, pick-up and release are forwarded; dismissal never is.
 */
package com.zalrator.manhua.interfaces;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GroupItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private CallbackItemTouch mAdapter;

    public GroupItemTouchHelperCallback(CallbackItemTouch adapter){
        this.mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        //是否可拖拽
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        //是否可滑动

        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //设置拖拽方向和滑动方向
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = 0;

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder mTarget) {

        //拖拽切换的时候被调用
        mAdapter.onItemMove(viewHolder, mTarget);
        // Returning true tells ItemTouchHelper the move was accepted, so it keeps tracking the
        // drag from the new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // ItemTouchHelper also reports IDLE when a drag ends, with no held item; that release is
        // handled in clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            mAdapter.onItemSelect(viewHolder);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // RecyclerView rejects adapter notifications while it is computing a layout, so the
        // release callback is skipped then, and that drag gets no onItemClear.
        if (!recyclerView.isComputingLayout()){
            mAdapter.onItemClear(viewHolder);
        }
    }
}
