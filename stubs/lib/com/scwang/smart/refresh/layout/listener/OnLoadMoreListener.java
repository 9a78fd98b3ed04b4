// Stand-in for SmartRefreshLayout's OnLoadMoreListener: told when a pull-up, or a list scrolled to
// its end, starts a load of more items.
package com.scwang.smart.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull SmartRefreshLayout refreshLayout);
}
