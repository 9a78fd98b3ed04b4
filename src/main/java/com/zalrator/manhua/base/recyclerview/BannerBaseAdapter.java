/*
 * Banner adapter whose items are BannerBaseBean objects, each naming its layout, its holder class
 * and its own binding. getViewType returns the position, so the view type doubles as an index into
 * mList for getLayoutId and createViewHolder. Holders are built by reflection. Binding and
 * recycling are forwarded to the bean found at the holder's real position.
 */
package com.zalrator.manhua.base.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.zhpan.bannerview.utils.BannerUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public abstract class BannerBaseAdapter extends BaseBannerAdapter<BannerBaseBean> {
    protected Context mContext;

    public BannerBaseAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public BannerBaseAdapter(Context mContext, List<BannerBaseBean> list) {
        this.mContext = mContext;
        setList(list);
    }

    @Override
    public BannerBaseViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        // The holder class comes from the bean's third type argument; e.g. a bean declared with
        // HomeBannerHolder yields that class here.
        Class<BannerBaseViewHolder> viewHolderClass = (Class<BannerBaseViewHolder>) mList.get(viewType).getHolderClass();
        BannerBaseViewHolder holder = null;
        try {
            // Needs a public constructor taking one View; if lookup or construction fails, the
            // stack trace is printed and null is returned.
            Constructor<BannerBaseViewHolder> viewHolderConstructor = viewHolderClass.getConstructor(View.class);
            holder = viewHolderConstructor.newInstance(itemView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return mList.get(viewType).getResId();
    }

    @Override
    protected void bindData(BaseViewHolder holder, BannerBaseBean data, int position, int pageSize) {
        if(mContext != null){
            // BannerUtils.getRealPosition turns the holder's absolute position in the banner's
            // adapter into an index into mList using pageSize. Binding only happens while mContext
            // is set.
            mList.get(BannerUtils.getRealPosition(holder.getAbsoluteAdapterPosition(), pageSize))
                    .onBindViewHolder(mContext,this, holder);
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder<BannerBaseBean> holder) {
        super.onViewRecycled(holder);
        try {
            // Negative results are skipped, and any exception from the lookup is printed, so
            // recycling continues.
            if(BannerUtils.getRealPosition(holder.getAbsoluteAdapterPosition(), mList.size()) >= 0){
                if(mList.get(BannerUtils.getRealPosition(holder.getAbsoluteAdapterPosition(), mList.size())) != null){
                    mList.get(BannerUtils.getRealPosition(holder.getAbsoluteAdapterPosition(), mList.size())).onViewRecycled(holder);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public <B extends BannerBaseBean> void add(B bean){
        mList.add(bean);
    }

    public <B extends BannerBaseBean> void add(int location, B bean){
        mList.add(location, bean);
    }

    public <B extends BannerBaseBean> void addAll(List<B> beanList){
        mList.addAll(beanList);
    }

    public <B extends BannerBaseBean> void addAll(int location, List<B> beanList){
        mList.addAll(location, beanList);
    }

    public BannerBaseBean get(int location){

        return mList.get(location);
    }

    public <B extends BannerBaseBean> void update(int location, B bean){

        mList.set(location, bean);
    }

    public void setList(List<BannerBaseBean> list){

        // Keeps the given list by reference.
        this.mList = list;
    }

    public void remove(int location){

        mList.remove(location);
    }

    public void removeAll(List<BannerBaseBean> list){
        mList.removeAll(list);
    }
    //直接清空所有列表数据
    public void removeAll() {

        // Replaces rather than clears, so a list passed to setList is left unchanged.
        mList = new ArrayList<>();
    }

    @Override
    protected int getViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Item id equals position, matching the position-based view types.
        return position;
    }

}
