/*
 * RecyclerView adapter whose rows are BaseBean objects, each supplying its layout, its holder
 * class and its binding code. getItemViewType returns the position, so onCreateViewHolder uses
 * viewType as an index into list, inflates that bean's layout and builds its holder reflectively.
 * Binding and recycling are forwarded to the bean at the holder's absolute adapter position. The
 * mutators only edit the list and call no notify method.
 */
package com.zalrator.manhua.base.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public abstract class RVBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected List<BaseBean> list;

    public RVBaseAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
    }

    public RVBaseAdapter(Context mContext, List<BaseBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RVBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType equals position; e.g. viewType 3 means the bean at index 3.
        Class<RVBaseHolder> viewHolderClass = (Class<RVBaseHolder>) list.get(viewType).getHolderClass();
        RVBaseHolder holder = null;
        try {

            // Inflated against parent for its layout params but not attached; RecyclerView
            // attaches it.
            View view = LayoutInflater.from(mContext).inflate(list.get(viewType).getResId(), parent, false);
            Constructor<RVBaseHolder> viewHolderConstructor = viewHolderClass.getConstructor(View.class);
            // Needs a public constructor taking one View on a concrete class; on failure the stack
            // trace is printed and null is returned.
            holder = viewHolderConstructor.newInstance(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mContext != null) {
            // Looks the bean up by the holder's absolute position and passes this adapter so the
            // bean can reach it.
            list.get(holder.getAbsoluteAdapterPosition()).onBindViewHolder(mContext, this, holder);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        try {
            // RecyclerView.NO_POSITION is -1 once a holder is no longer tied to an item; in that
            // case the bean is not called.
            if (holder.getAbsoluteAdapterPosition() >= 0) {
                if (list.get(holder.getAbsoluteAdapterPosition()) != null) {
                    list.get(holder.getAbsoluteAdapterPosition()).onViewRecycled(holder);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public <B extends BaseBean> void add(B bean) {
        list.add(bean);
    }

    public <B extends BaseBean> void add(int location, B bean) {
        list.add(location, bean);
    }

    public <B extends BaseBean> void addAll(List<B> beanList) {
        // The raw List cast lets a list of any BaseBean subtype join the list.
        list.addAll((List) beanList);
    }

    public <B extends BaseBean> void addAll(int location, List<B> beanList) {
        list.addAll(location, beanList);
    }

    public BaseBean get(int location) {

        return list.get(location);
    }

    public <B extends BaseBean> void update(int location, B bean) {

        list.set(location, bean);
    }

    public void setList(List<BaseBean> list) {

        this.list = list;
    }

    public void remove(int location) {

        list.remove(location);
    }

    public void removeAll(List<BaseBean> sList) {
        list.removeAll(sList);
    }

    //直接清空所有列表数据
    public void removeAll() {

        list = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Because every position is its own type, RecyclerView reuses a holder only for the
        // position that created it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
