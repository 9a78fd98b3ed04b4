/*
 * Contract a list adapter implements to hear about drag gestures: an item moved onto another,
 * dismissed, picked up, or released.
 */
package com.zalrator.manhua.interfaces;

import androidx.recyclerview.widget.RecyclerView;

public interface CallbackItemTouch {
    void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder mTarget);

    void onItemDissmiss(RecyclerView.ViewHolder source);

    void onItemSelect(RecyclerView.ViewHolder mTarget);

    void onItemClear(RecyclerView.ViewHolder mTarget);
}
