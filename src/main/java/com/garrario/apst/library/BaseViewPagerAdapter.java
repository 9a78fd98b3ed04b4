/*
 * Abstract ViewPager2 fragment adapter that adds a per-position page title to
 * FragmentStateAdapter, so a tab strip can read labels from the same adapter that supplies the
 * pages.
 */
package com.garrario.apst.library;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class BaseViewPagerAdapter extends FragmentStateAdapter {

    public BaseViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public BaseViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    /**
     * Lets the caller pick the fragment manager and lifecycle instead of taking both from a host.
     */
    public BaseViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * @return 当前位置的标题
     */
    public abstract String getPageTitle(int position);
}
