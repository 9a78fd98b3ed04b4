/*
 * Web view built on the SDK WebView class, with constructors that pass straight through. After
 * every scroll-position change it asks its ancestors to stop intercepting touch events, so an
 * enclosing scrollable parent does not take over the gesture.
 */
package com.zalrator.manhua.comic.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import java.util.Map;

public class ScrollWebView  extends WebView {

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, Map<String, Object> javaScriptInterfaces, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, javaScriptInterfaces, privateBrowsing);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollWebView(Context mContext) {
        super(mContext);
    }

    public ScrollWebView(Context mContext,boolean b) {
        super(mContext,b);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // This is requested again on every scroll callback, because a ViewGroup resets the flag
        // when a new gesture starts.
        super.requestDisallowInterceptTouchEvent(true);
    }
}
