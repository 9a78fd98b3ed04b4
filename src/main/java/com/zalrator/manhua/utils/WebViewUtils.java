package com.zalrator.manhua.utils;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;

import com.zalrator.manhua.utils.help.WebViewJavaAndJavaScript;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets up a page WebView: scripts and storage on, the JavaScript bridge
 * (WebViewJavaAndJavaScript) under the name "android", links of other apps' schemes handed to
 * those apps, page file pickers routed to the caller's launcher, and a long press on an image
 * offering to save it.
 */
public class WebViewUtils {

    /**
     * Receives the callback of a page's file picker, which must be answered with the picked uri.
     */
    public interface WebViewUtilsListener {
        void respUploadMsg(ValueCallback<Uri> message);

        void respUploadMsgs(android.webkit.ValueCallback<Uri[]> message);
    }

    /**
     * Name under which pages reach WebViewJavaAndJavaScript, as window.android.
     */
    public static final String JS_NAME = "android";

    private final Context mContext;
    private final WebView mWebView;
    private final WebViewUtilsListener mListener;
    private final ActivityResultLauncher<Map<String, Object>> mRegister;

    public WebViewUtils(Context context, WebView webView, WebViewUtilsListener listener, ActivityResultLauncher<Map<String, Object>> register) {
        this.mContext = context;
        this.mWebView = webView;
        this.mListener = listener;
        this.mRegister = register;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void initWebView(boolean enableSavePicture) {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        mWebView.addJavascriptInterface(new WebViewJavaAndJavaScript(mContext), JS_NAME);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                // weixin://, alipays:// and the like open the app that owns the scheme.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mListener.respUploadMsg(valueCallback);
                chooseFile(false, acceptType);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mListener.respUploadMsgs(filePathCallback);
                String[] types = fileChooserParams == null ? null : fileChooserParams.getAcceptTypes();
                String acceptType = types == null || types.length == 0 || types[0] == null || types[0].isEmpty() ? "*/*" : types[0];
                chooseFile(fileChooserParams != null && fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE, acceptType);
                return true;
            }
        });
        if (enableSavePicture) {
            mWebView.setOnLongClickListener(v -> {
                WebView.HitTestResult result = mWebView.getHitTestResult();
                if (result == null) {
                    return false;
                }
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    new WebViewJavaAndJavaScript(mContext).savePicture(result.getExtra());
                    return true;
                }
                return false;
            });
        }
    }

    private void chooseFile(boolean multi, String acceptType) {
        Map<String, Object> input = new HashMap<>();
        input.put("多选", multi);
        input.put("acceptType", acceptType == null || acceptType.isEmpty() ? "*/*" : acceptType);
        mRegister.launch(input);
    }

    /**
     * 文件后缀
     * The file extension for a MIME type, such as "png" for image/png, or null when the type is
     * null or unknown.
     */
    public static String getHouZhui(String contentType) {
        if (contentType == null) {
            return null;
        }
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType);
    }
}
