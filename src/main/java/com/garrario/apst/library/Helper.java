/*
 * Static helpers that size and decorate the tabs of a ViewPager2 tab strip, driven by optional
 * interfaces on the pager's adapter. One sizes each tab view by a weight the adapter reports. The
 * other turns an icon source into a drawable shown above a tab's text.
 */
package com.garrario.apst.library;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class Helper {

    /**
     * Tab views are matched to pages by index, so the container must hold at least count children.
     * Adapters without LayoutProvider leave every tab untouched.
     */
    public static void setTabLayoutParams(ViewPager2 pager, int count, LinearLayout tabsContainer, LinearLayout.LayoutParams defaultTabLayoutParams) {
        if (pager.getAdapter() instanceof AdvancedPagerSlidingTabStrip.LayoutProvider) {
            AdvancedPagerSlidingTabStrip.LayoutProvider pageAdapter = (AdvancedPagerSlidingTabStrip.LayoutProvider) pager.getAdapter();
            if (pageAdapter == null) {
                return;
            }
            for (int i = 0; i < count; i++) {
                float weight = pageAdapter.getPageWeight(i);
                // A nonzero weight gives the tab zero width plus that weight, so weights 1 and 2
                // split the weighted space into a third and two thirds. Zero falls back to the
                // default params.
                if (weight != 0) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight);
                    tabsContainer.getChildAt(i).setLayoutParams(lp);
                } else {
                    tabsContainer.getChildAt(i).setLayoutParams(defaultTabLayoutParams);
                }
            }
        }
    }

    public static void drawable(int position, Object resId, TextView view, ViewPager2 pager, Resources r) {
        Drawable drawable = null;
        // The cast assumes the adapter implements IconTabProvider; null bounds mean the icon keeps
        // its intrinsic size.
        Rect rect1 = ((AdvancedPagerSlidingTabStrip.IconTabProvider)pager.getAdapter()).getPageIconBounds(position);
        if (resId instanceof Integer) {
            // Zero is treated as no resource, leaving the tab without an icon.
            if (((Integer) resId) != 0) {
                drawable = ResourcesCompat.getDrawable(r, (Integer) resId, null);
            }
        } else if (resId instanceof Bitmap) {
            drawable = new BitmapDrawable(r, (Bitmap) resId);
        } else if (resId instanceof Drawable) {
            drawable = (Drawable) resId;
        } else if (resId instanceof String) {
            String url = (String) resId;
            // Strings not starting with http are ignored. Loading is asynchronous, so drawable
            // stays null and the code below is skipped; the callback applies the image itself.
            if (url.startsWith("http")) {
                RequestBuilder<Drawable> request = Glide.with(view.getContext())
                        .load(url);
                if (rect1 != null) {
                    // Width and height come from right and bottom, which match the bounds only
                    // when left and top are zero: Rect(0, 0, 48, 48) requests 48 by 48.
                    request.override(rect1.right, rect1.bottom);
                }
                request.into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (rect1 != null) {
                            resource.setBounds(rect1);
                            view.setCompoundDrawables(null, resource, null, null);
                        } else {
                            view.setCompoundDrawablesWithIntrinsicBounds(null, resource, null, null);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }
        }
        if (drawable != null) {
            if (rect1 != null) {
                drawable.setBounds(rect1);
                view.setCompoundDrawables(null, drawable, null, null);
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            }
        }

        // An animation drawable plays once and stops on its last frame; images loaded from a URL
        // never reach this check.
        if(drawable instanceof AnimationDrawable) {
            AnimationDrawable anims = (AnimationDrawable) drawable;
            anims.setOneShot(true);
            anims.start();
        }
    }
}
