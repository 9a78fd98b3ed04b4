/*
 * Describes one RecyclerView row. It wraps data of type T with a groupCount that defaults to 1,
 * returns its layout id, and binds itself into a holder when RVBaseAdapter asks. The holder class
 * is read from the third type argument of the concrete subclass's declared superclass.
 */
package com.zalrator.manhua.base.recyclerview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.ParameterizedType;
import java.util.Objects;

public abstract class BaseBean<T, A extends RVBaseAdapter, VH extends RecyclerView.ViewHolder>{
    public T mData;
    protected int groupCount;

    protected abstract void onBindViewHolder(Context context, A adapter, VH holder);

    public void onViewRecycled(@NonNull VH holder) {
    }

    public abstract int getResId();

    public BaseBean(T mData) {
        this.mData = mData;
        this.groupCount = 1;
    }

    public BaseBean(T mData, int groupCount) {
        this.mData = mData;
        this.groupCount = groupCount;
    }

    public T getmData() {

        return mData;
    }

    public void setmData(T mData) {

        this.mData = mData;
    }

    public int getGroupCount() {

        return groupCount;
    }

    public void setGroupCount(int groupCount) {

        this.groupCount = groupCount;
    }

    public Class<VH> getHolderClass() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        // The concrete class must extend BaseBean directly with type arguments; otherwise this
        // cast throws ClassCastException.
        return (Class<VH>) Objects.requireNonNull(type).getActualTypeArguments()[2];
    }

}
