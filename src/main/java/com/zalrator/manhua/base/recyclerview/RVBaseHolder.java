/*
 * RecyclerView holder that gets the layout's data binding from the item view. RVBaseAdapter calls
 * a concrete subclass's one-View constructor reflectively. setItemOnClick attaches a listener to
 * the binding's root view.
 */
package com.zalrator.manhua.base.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RVBaseHolder <B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public B binding;

    public RVBaseHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    protected void setItemOnClick(View.OnClickListener onClickListener) {
        binding.getRoot().setOnClickListener(onClickListener);
    }
}
