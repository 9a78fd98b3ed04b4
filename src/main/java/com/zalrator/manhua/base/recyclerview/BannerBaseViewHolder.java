/*
 * Banner view holder that gets the data binding from the inflated item view; BannerBaseAdapter
 * calls this one-View constructor by reflection.
 */
package com.zalrator.manhua.base.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BaseViewHolder;

public class BannerBaseViewHolder<T, B extends ViewDataBinding> extends BaseViewHolder<T> {
    public B binding;

    public BannerBaseViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

}
