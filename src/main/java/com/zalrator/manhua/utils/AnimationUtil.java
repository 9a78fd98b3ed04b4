package com.zalrator.manhua.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides for the reader's top and bottom bars, each by the bar's own height.
 */
public class AnimationUtil {

    /**
     * From above its place into it.
     */
    public static TranslateAnimation moveTopToViewLocation() {
        return translateY(-1f, 0f);
    }

    /**
     * From below its place into it.
     */
    public static TranslateAnimation moveBottomToViewLocation() {
        return translateY(1f, 0f);
    }

    /**
     * From its place up out of sight.
     */
    public static TranslateAnimation moveToViewTop() {
        return translateY(0f, -1f);
    }

    /**
     * From its place down out of sight.
     */
    public static TranslateAnimation moveToViewBottom() {
        return translateY(0f, 1f);
    }

    private static TranslateAnimation translateY(float from, float to) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
    }
}
