/*
 * Static Android helpers: an MD5 hex digest, turning drawables into bitmaps for a RenderScript
 * blur, loading a page's rendered HTML in a hidden WebView, a debuggable-build check, and showing
 * or hiding the status bar. Both blur overloads shrink the image to 40 percent, blur it and return
 * the smaller bitmap. The HTML fetch uses two threads that share the static htmlHashMap: the UI
 * thread loads the page and stores its HTML from a JavaScript bridge, while the calling thread
 * polls the map.
 */
package com.zalrator.manhua.comic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

import org.apache.commons.codec.digest.DigestUtils;

public class Utils {

    /**
     * 字符串md5
     */
    public static String md5(String str) {
        String re_md5 = null;
        try {
            // md5Hex gives the 32-character lowercase hex form of the digest of the string's UTF-8
            // bytes; null comes back only when an exception is caught.
            byte[] result = DigestUtils.md5Hex(str).getBytes();
            re_md5 = new String(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return re_md5;
    }

    public static Bitmap drawable2Bitmap(Drawable drawable) {

        // A BitmapDrawable already holds a bitmap and returns it; a NinePatchDrawable is drawn
        // onto a new bitmap; every other drawable type gives null.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof NinePatchDrawable) {
            // Opaque drawables get RGB_565, two bytes per pixel with no alpha; anything with
            // transparency needs ARGB_8888 to keep it.
            Bitmap bitmap = Bitmap
                    .createBitmap(
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(),

                            drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // Bounds are set before draw so the nine-patch fills the new bitmap at its intrinsic
            // size instead of drawing into its old, possibly empty, bounds.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            return bitmap;
        } else {
            return null;
        }
    }


    /**
     * Converts with drawable2Bitmap, then blurs like the Bitmap overload; a null conversion throws
     * at getWidth and the method returns null. setRadius throws for radii outside above 0 to 25,
     * which also gives null.
     */
    public static Bitmap blurBitmap(final Context context, Drawable drawable , final float radius){
        try {
            //Let's create an empty bitmap with the same size of the bitmap we want to blur
            Bitmap bitmap = drawable2Bitmap(drawable);
            // Blurring a 40 percent copy cuts the pixels to 16 percent: 1000x500 becomes 400x200
            // after Math.round, and that smaller size is what is returned.
            Bitmap scaled = android.graphics.Bitmap.createScaledBitmap(bitmap,  Math.round(bitmap.getWidth() * 0.4f), Math.round(bitmap.getHeight() * 0.4f), false);
            Bitmap outBitmap = Bitmap.createBitmap(scaled);

            //Instantiate a new Renderscript
            RenderScript rs = RenderScript.create(context);

            //Create an Intrinsic Blur Script using the Renderscript
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
            Allocation allIn = Allocation.createFromBitmap(rs, scaled);
            Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);

            //Set the radius of the blur
            blurScript.setRadius(radius);

            //Perform the Renderscript
            blurScript.setInput(allIn);
            blurScript.forEach(allOut);

            //Copy the final bitmap created by the out Allocation to the outBitmap
            allOut.copyTo(outBitmap);
            return outBitmap;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same steps without the conversion; a new RenderScript context, script and allocations are
     * made on every call.
     */
    public static Bitmap blurBitmap(final Context context, Bitmap bitmap , final float radius){
        try {
            //Let's create an empty bitmap with the same size of the bitmap we want to blur
            Bitmap scaled = android.graphics.Bitmap.createScaledBitmap(bitmap,  Math.round(bitmap.getWidth() * 0.4f), Math.round(bitmap.getHeight() * 0.4f), false);
            Bitmap outBitmap = Bitmap.createBitmap(scaled);

            //Instantiate a new Renderscript
            RenderScript rs = RenderScript.create(context);

            //Create an Intrinsic Blur Script using the Renderscript
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
            Allocation allIn = Allocation.createFromBitmap(rs, scaled);
            Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);

            //Set the radius of the blur
            blurScript.setRadius(radius);

            //Perform the Renderscript
            blurScript.setInput(allIn);
            blurScript.forEach(allOut);

            //Copy the final bitmap created by the out Allocation to the outBitmap
            allOut.copyTo(outBitmap);
            return outBitmap;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each url key holds "" while its page loads and the page HTML once the bridge reports it;
     * concurrent calls for the same url share one entry.
     */
    public static HashMap<String, String> htmlHashMap = new HashMap<>();

    /**
     * Blocks the calling thread until the page at url reports its rendered HTML, at most 20 s
     * (then the result is ""). The page loads through work posted to the UI thread, so calling
     * this from the UI thread would never let that work run. Returns "" on exception.
     */
    public static String getHtmlOfWebView(
            final Activity activity, final ViewGroup viewGroup,
            final String url, final boolean isShow) {

        final Context context = activity.getApplicationContext();
        // A one-element array lets the UI-thread Runnable pass the WebView it creates to the later
        // cleanup Runnable, since captured locals must be effectively final.
        final WebView[] webViews = new WebView[1];

        try {
            // Resetting the entry to "" first keeps a value left by an earlier call for this url
            // from ending the wait at once.
            htmlHashMap.put(url, "");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    WebView webView = new android.webkit.WebView(context);
                    webViews[0] = webView;
                    webView.setVisibility(View.GONE);
                    viewGroup.addView(webView);

                    WebSettings mWebSettings = webView.getSettings();
                    //支持javascript
                    mWebSettings.setJavaScriptEnabled(true);
                    //不支持缩放
                    mWebSettings.setBuiltInZoomControls(false);
                    //允许JS自动打开新窗口
                    mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

                    mWebSettings.setBlockNetworkImage(true);

                    class JavascriptBridge {
                        @JavascriptInterface
                        public void showSource(String pageUrl, String html) {
                            try {
                                // window.location.href must equal the requested url exactly; after
                                // a redirect or a normalised href, such as one with an added
                                // trailing slash, the entry stays "" until the timeout.
                                if (pageUrl.equals(url)) {
                                    htmlHashMap.put(url, html);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    webView.addJavascriptInterface(new JavascriptBridge(), "local_obj");

                    //当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，
                    //则myWebView(WebView)不会处理这个url,否则WebView就会去处理这个url。
                    class PageClient extends WebViewClient {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Redirects and link clicks stay inside this WebView, so
                            // onPageFinished still fires for the page that is reached.
                            view.loadUrl(url);
                            return true;
                        }

                        @Override
                        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                            super.onPageStarted(webView, s, bitmap);
                        }

                        //当页面加载完毕的时候就会回调这个函数
                        @Override
                        public void onPageFinished(WebView webView, String s) {
                            // Runs inside the page and passes its href and the document element's
                            // outerHTML to the bridge named local_obj, whose methods run on a
                            // WebView background thread.
                            webView.loadUrl(
                                    "javascript:window.local_obj.showSource(window.location.href,document.documentElement.outerHTML);");
                            super.onPageFinished(webView, s);
                        }
                    }
                    webView.setWebViewClient(new PageClient());
                    webView.loadUrl(url);
                }
            });
            // Polls every 100 ms for at most 20 s. The wait ends once the bridge stores a
            // non-empty value; after it the WebView is removed and destroyed.
            long deadline = System.currentTimeMillis() + 20000;
            while ("".equals(htmlHashMap.get(url)) && System.currentTimeMillis() < deadline) {
                Thread.sleep(100);
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cleanup is posted to the UI thread because the WebView must be removed and
                    // destroyed there; it may run after this method returns.
                    viewGroup.removeView(webViews[0]);
                    webViews[0].destroy();
                }
            });
            return htmlHashMap.get(url);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isDebug(Context context) {
        boolean debuggable = false;

        try {
            ApplicationInfo appinfo = context.getApplicationInfo();
            // FLAG_DEBUGGABLE is set when the installed package is debuggable, as debug builds are
            // by default.
            debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {

            e.printStackTrace();
        }

        return debuggable;
    }

    private ViewGroup viewGroup;
    private Context context;

    public Utils(Context context, ViewGroup viewGroup) {
        this.context = context;
        this.viewGroup = viewGroup;
    }

    /**
     * 隐藏状态栏
     * 定义一个静态方法传入 activity, 能够在调用的 activity 隐藏状态栏
     */
    public static void hideStatus(Activity activity) {
        try {
            // The order matters: fitsSystemWindows is turned off so content can lie under the
            // status bar, fullScreen makes the bar transparent or translucent, and FLAG_FULLSCREEN
            // then hides it.
            setFitsSystemWindows(activity, false);
            fullScreen(activity);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示状态栏
     */
    public static void showStatus(Activity activity, int statusBarColor, boolean isLight) {
        try {
            // This reverses hideStatus: content is padded below the bar again, StatusBarUtils
            // applies the color and light mode, and clearing FLAG_FULLSCREEN shows the bar.
            setFitsSystemWindows(activity, true);
            StatusBarUtils.setStatusBarMode(activity, isLight, statusBarColor);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置内容根布局的 fitsSystemWindows
     */
    public static void setFitsSystemWindows(Activity activity, boolean fitSystemWindow) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
                // The first child of android.R.id.content is the root set by setContentView;
                // before any content view is set it is null and nothing changes.
                View childView = parent.getChildAt(0);
                if (childView != null) {
                    childView.setFitsSystemWindows(fitSystemWindow);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 全屏设置
     */
    public static void fullScreen(Activity activity) {
        try {
            // From API 21 the app draws the bar in a transparent color; the translucent flag is
            // cleared because it overrides setStatusBarColor, and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for that color to apply.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Window window = activity.getWindow();
                // API 19 and 20 cannot color the status bar, so a translucent bar is how content
                // gets under it; below API 19 nothing changes.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
