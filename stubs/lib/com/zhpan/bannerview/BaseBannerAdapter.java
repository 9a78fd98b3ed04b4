// Stand-in for BannerViewPager's BaseBannerAdapter: a RecyclerView adapter over mList. A subclass
// names each view type's layout (getLayoutId), makes the holder for an inflated item
// (createViewHolder) and binds a page's data (bindData); positions are mapped to data indexes
// with BannerUtils.getRealPosition.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    protected List<T> mList = new ArrayList<>();

    /** Makes the holder for an item view inflated from getLayoutId(viewType). */
    public abstract BaseViewHolder<T> createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType);

    public abstract int getLayoutId(int viewType);

    /** Binds the data at index position of mList, whose size is pageSize. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    /** The view type of the data at index position; one type by default. */
    protected int getViewType(int position) {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return getViewType(BannerUtils.getRealPosition(position, mList.size()));
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(parent, itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int realPosition = BannerUtils.getRealPosition(position, mList.size());
        bindData(holder, mList.get(realPosition), realPosition, mList.size());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
