/*
 * Pager adapter backed by a list of BaseFragment. The item count, the page titles and the fragment
 * for each position are all read from that list by index. The mutators only edit the list and call
 * no notify method. Each position is reported as its own view type.
 */
package com.zalrator.manhua.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.garrario.apst.library.BaseViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VPBaseFragmentAdapter extends BaseViewPagerAdapter {
    protected Context mContext;
    public List<BaseFragment> fragments;

    public VPBaseFragmentAdapter(Context context, @NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        mContext = context;
        // Every constructor starts with an empty list, so add can be called right away.
        init();
    }

    public VPBaseFragmentAdapter(Context context, @NonNull Fragment fragment) {
        super(fragment);
        this.mContext = context;
        init();
    }

    public VPBaseFragmentAdapter(Context context, @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.mContext = context;
        init();
    }

    private void init() {
        fragments = new ArrayList<>();
    }

    @Override
    public String getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself rather than building a new fragment, so the same
        // object is handed out for a position.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public <F extends BaseFragment> void add(F fragment) {
        fragments.add(fragment);
    }

    public <F extends BaseFragment> void add(int location, F fragment) {
        fragments.add(location, fragment);
    }

    public <F extends BaseFragment> void addAll(List<F> Fragments) {
        fragments.addAll(Fragments);
    }

    public <F extends BaseFragment> void addAll(int location, List<F> Fragments) {
        fragments.addAll(location, Fragments);
    }

    public <F extends BaseFragment> void update(int location, F fragment) {
        fragments.set(location, fragment);
    }

    public void setList(List<BaseFragment> fragments) {
        // Keeps the caller's list by reference; later add and remove calls change that list too.
        this.fragments = fragments;
    }

    public void remove(int position) {
        fragments.remove(position);
    }

    public void removeAll(List<BaseFragment> list) {
        fragments.removeAll(list);
    }

    //直接清空所有列表数据
    public void removeAll() {

        // Replaces the list instead of clearing it, so a list earlier passed to setList keeps its
        // items.
        fragments = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
