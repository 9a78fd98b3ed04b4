/*
 * Exposes methods marked @JavascriptInterface that a WebView page can call once an instance is
 * registered as a JavaScript interface. They connect page scripts to native navigation, image
 * saving and sharing, file download, cache clearing, login state and the clipboard. Every method
 * works against the single Context given at construction, and the methods that cast it to Activity
 * need an Activity there. The image methods start a Glide download-only request and do their
 * saving or sharing in the listener once the file is ready; after a successful save they delete
 * the downloaded file. Most methods catch every exception and print it, so the page sees no error,
 * only a missing effect or a null result.
 */
package com.zalrator.manhua.utils.help;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.comic.ui.book.BookActivity;
import com.zalrator.manhua.comic.utils.ClipeBoardUtil;
import com.zalrator.manhua.comic.utils.DownloadManagerUtil;
import com.zalrator.manhua.comic.utils.OpenFileUtil;
import com.zalrator.manhua.comic.utils.UniqueIDUtils;
import com.zalrator.manhua.dao.model.NovelBook;
import com.zalrator.manhua.novel.ui.NovelDetailActivity;
import com.zalrator.manhua.service.SettingService;
import com.zalrator.manhua.ui.edit.mail.EditMailActivity;
import com.zalrator.manhua.ui.edit.password.EditPasswordActivity;
import com.zalrator.manhua.ui.login.LoginActivity;
import com.zalrator.manhua.ui.search.SearchActivity;
import com.zalrator.manhua.ui.user.UserActivity;
import com.zalrator.manhua.user.LoginUtil;
import com.zalrator.manhua.utils.FileUtils;
import com.zalrator.manhua.utils.WebViewUtils;
import com.hjq.toast.Toaster;
import com.jayway.jsonpath.JsonPath;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;
import java.util.Set;

/**
 * 供网页调用的接口
 */
public class WebViewJavaAndJavaScript {
    /**
     * Bound to the main looper so downFile can post its confirmation dialog onto the UI thread,
     * since bridge calls arrive on a WebView background thread. The callback returns false, so any
     * sent Message falls through to Handler.handleMessage; only post is used here.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });
    /**
     * Used for every intent, Glide request, dialog and clipboard call. It is held for the object's
     * whole lifetime, so an Activity passed here stays referenced as long as this bridge object is
     * reachable.
     */
    private final Context mContext;

    public WebViewJavaAndJavaScript(Context context) {
        this.mContext = context;
    }

    /**
     * 打开动漫章节界面
     *
     * @param comicName      漫画名字
     * @param sourceName     源名
     * @param comicDetailUrl 漫画详情网址
     */
    @JavascriptInterface
    public void openComicBook(String comicName, String sourceName, String comicDetailUrl) {
        // The three values travel as String extras under the keys name, comicUrl and sourceName; a
        // receiver looking them up under other keys gets null. Any failure to start the activity
        // is printed and swallowed.
        try {
            Intent intent = new Intent(mContext, BookActivity.class);
            Bundle bundle = new Bundle();
            //漫画名
            bundle.putString("name", comicName);
            //漫画详情網址
            bundle.putString("comicUrl", comicDetailUrl);
            //源名
            bundle.putString("sourceName", sourceName);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 打开小说章节界面
     *
     * @param novelDetailUrl 小说详情网址
     * @param novelName      小说名字
     * @param sourceName     源名
     */
    @JavascriptInterface
    public void openNovelBook(String novelDetailUrl, String novelName, String sourceName) {
        try {
            // Builds a NovelBook that carries only the name, the source name and the detail URL,
            // which fills two constructor slots; every other field is null, zero or false. A
            // change to NovelBook's constructor parameters needs a matching change to this
            // argument list.
            NovelBook novelBook = new NovelBook(null, novelName, novelDetailUrl, novelDetailUrl, null, null, null,
                    null, null, null, null, null, null, null, null, 0, 0, 0, 0,
                    0, sourceName, false, false, null, 0, null, false, 0L);
            Intent intent = new Intent(mContext, NovelDetailActivity.class);
            Bundle bundle = new Bundle();
            // The book goes in as a Serializable, so NovelBook must stay Serializable. isCollect
            // is boxed to a Boolean and is also stored through putSerializable.
            bundle.putSerializable("book", novelBook);
            bundle.putSerializable("isCollect", false);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取唯一ID
     *
     * @return 返回结果
     */
    @JavascriptInterface
    public String getID() {
        // Unlike most methods here, this one has no try/catch, so an exception from UniqueIDUtils
        // is not swallowed.
        return UniqueIDUtils.getID(mContext);
    }


    /**
     * 保存图片到系统相册
     *
     * @param imgUrl 保存图片网址
     */
    @JavascriptInterface
    public void savePicture(String imgUrl) {
        try {
            // downloadOnly plus preload fetches the image into a File without binding it to any
            // view. The result comes back only through the listener, so this method returns before
            // anything is saved.
            Glide.with(mContext).downloadOnly()
                    .load(imgUrl)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            // Reports the failure to the user. Returning false lets Glide go on
                            // notifying the target as usual.
                            Toaster.show("保存失败");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            try {
                                // The file name is the current time in milliseconds plus a suffix
                                // chosen from the MIME type guessed from the URL's name part.
                                // Example: a URL ending in .png gives image/png; if getHouZhui
                                // returns a suffix s for it, a call at millis 123456 yields
                                // 123456.s, while a null suffix leaves plain 123456.
                                String contentType = URLConnection.guessContentTypeFromName(imgUrl);
                                String name = System.currentTimeMillis() + "";
                                String houZhui = WebViewUtils.getHouZhui(contentType);
                                if (houZhui != null) {
                                    if (!name.endsWith("." + houZhui)) {
                                        name = name + "." + houZhui;
                                    }
                                }
                                // Reads the whole downloaded file into memory before handing the
                                // bytes to SavePayImage.
                                byte[] bytes = FileUtils.getBytes(resource);
                                // The downloaded copy is deleted only when the gallery save
                                // reports success; after a false return it is left in place.
                                if (SavePayImage.saveImageToGallery(mContext, name, bytes)) {
                                    Toaster.show("已保存到相册");
                                    //删除下载的缓存文件
                                    resource.delete();
                                } else {
                                    Toaster.show("保存失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toaster.show("保存失败");
                            }
                            // Returning false keeps Glide's normal target notification. Any
                            // exception from reading or saving ends in the same 保存失败 toast.
                            return false;
                        }
                    }).preload();
        } catch (Exception ignored) {
        }
    }

    /**
     * 保存图片到系统相册
     *
     * @param fileName 文件名
     * @param imgUrl   保存图片网址
     */
    @JavascriptInterface
    public void savePicture(String fileName, String imgUrl) {
        try {
            // Same flow as the one-argument overload, except that the caller's fileName is used
            // unchanged with no suffix added, so the page decides the extension.
            Glide.with(mContext).downloadOnly()
                    .load(imgUrl)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            Toaster.show("保存失败");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            try {
                                byte[] bytes = FileUtils.getBytes(resource);
                                // fileName is passed straight to SavePayImage with no check. A
                                // false return or an exception both show 保存失败.
                                if (SavePayImage.saveImageToGallery(mContext, fileName, bytes)) {
                                    Toaster.show("已保存到相册");
                                    //删除下载的缓存文件
                                    resource.delete();
                                } else {
                                    Toaster.show("保存失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toaster.show("保存失败");
                            }
                            return false;
                        }
                    }).preload();
        } catch (Exception ignored) {
        }
    }


    /**
     * 保存并启动分享图片到系统相册
     *
     * @param imgUrl   分享图片网址
     */
    @JavascriptInterface
    public void saveAndSharePicture(String imgUrl) {
        try {
            // Downloads the image and saves it to the gallery under a timestamp name, as
            // savePicture does, then opens a share chooser for the saved image.
            Glide.with(mContext).downloadOnly()
                    .load(imgUrl)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            Toaster.show("分享失败");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            try {
                                String contentType = URLConnection.guessContentTypeFromName(imgUrl);
                                String name = System.currentTimeMillis() + "";
                                String houZhui = WebViewUtils.getHouZhui(contentType);
                                if (houZhui != null) {
                                    if (!name.endsWith("." + houZhui)) {
                                        name = name + "." + houZhui;
                                    }
                                }
                                byte[] bytes = FileUtils.getBytes(resource);
                                if (SavePayImage.saveImageToGallery(mContext, name, bytes)) {
                                    // The shared file is located by path alone, as Pictures/<name>
                                    // under the external storage root, using the same name that
                                    // was passed to the save. Nothing here checks that the file
                                    // exists, and mkdir creates only the last directory level.
                                    String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_PICTURES;
                                    File file = new File(filePath);

                                    //文件不存在则创建
                                    if (!file.exists()) {
                                        file.mkdir();
                                    }
                                    File imageFile = new File(file, name);

                                    // getUriForFile throws IllegalArgumentException when the path
                                    // lies outside the roots configured for the
                                    // <package>.fileprovider authority. That exception lands in
                                    // the catch below and shows 分享失败, even though the gallery save
                                    // has already succeeded.
                                    Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", imageFile);

                                    Intent shareIntent = new Intent();
                                    shareIntent.setAction(Intent.ACTION_SEND);
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                                    //分享类型
                                    shareIntent.setType("image/*");
                                    //启动分享
                                    ((Activity) mContext).startActivity(Intent.createChooser(shareIntent, "分享到"));
                                    // Glide's file is removed only after the chooser has started.
                                    // If the Activity cast or the start throws, the download is
                                    // kept and 分享失败 is shown.
                                    resource.delete();
                                } else {
                                    Toaster.show("分享失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toaster.show("分享失败");
                            }
                            return false;
                        }
                    }).preload();
        } catch (Exception ignored) {
        }
    }


    /**
     * 保存并启动分享图片到系统相册
     *
     * @param fileName 文件名
     * @param imgUrl   分享图片网址
     */
    @JavascriptInterface
    public void saveAndSharePicture(String fileName, String imgUrl) {
        try {
            // Same as the one-argument share, but both the gallery save and the shared path use
            // the caller's fileName exactly as given.
            Glide.with(mContext).downloadOnly()
                    .load(imgUrl)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            Toaster.show("分享失败");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            try {
                                byte[] bytes = FileUtils.getBytes(resource);
                                if (SavePayImage.saveImageToGallery(mContext, fileName, bytes)) {
                                    String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_PICTURES;
                                    File file = new File(filePath);

                                    //文件不存在则创建
                                    if (!file.exists()) {
                                        file.mkdir();
                                    }
                                    File imageFile = new File(file, fileName);

                                    Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", imageFile);

                                    Intent shareIntent = new Intent();
                                    shareIntent.setAction(Intent.ACTION_SEND);
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                                    //分享类型
                                    shareIntent.setType("image/*");
                                    //启动分享
                                    ((Activity) mContext).startActivity(Intent.createChooser(shareIntent, "分享到"));
                                    resource.delete();
                                } else {
                                    Toaster.show("分享失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toaster.show("分享失败");
                            }
                            return false;
                        }
                    }).preload();
        } catch (Exception ignored) {
        }
    }


    /**
     * 下载文件
     *
     * @param url 下载文件路径
     */
    @JavascriptInterface
    public void downFile(final String url) {
        try {
            // Builds the same timestamp-plus-suffix name as savePicture. The name is both shown in
            // the prompt and given to the download manager.
            String contentType = URLConnection.guessContentTypeFromName(url);
            String name = System.currentTimeMillis() + "";
            String houZhui = WebViewUtils.getHouZhui(contentType);
            if (houZhui != null) {
                if (!name.endsWith("." + houZhui)) {
                    name = name + "." + houZhui;
                }
            }
            // A final copy is needed because the anonymous Runnable and listeners capture it.
            final String finalName = name;
            //弹窗需在主线程显示
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                            .asConfirm("下载文件", "是否下载文件 " + finalName,
                                    "取消", "下载",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // The download manager gets the application context
                                            // from MyApp, not mContext. The returned id identifies
                                            // the enqueued download, and listenerDownload uses it
                                            // to call done with the finished file's path.
                                            DownloadManagerUtil downloadManagerUtil = new DownloadManagerUtil(MyApp.getContext());
                                            long downloadId = downloadManagerUtil.download(url, finalName, url, finalName);
                                            Toaster.show("已调用系统下载器下载文件，将在通知栏提示");
                                            downloadManagerUtil.listenerDownload(downloadId, new DownloadManagerUtil.DownloadDoneListener() {
                                                @Override
                                                public void done(String path) {
                                                    // A finished file is opened automatically through
                                                    // OpenFileUtil with mContext only when its path ends
                                                    // in .apk. Other files are left where the downloader
                                                    // put them.
                                                    if (path.endsWith(".apk")) {
                                                        OpenFileUtil.openFileByPath(mContext, path);
                                                    }
                                                }
                                            });
                                        }
                                    }, new OnCancelListener() {
                                        // Cancelling starts nothing; the dialog just closes.
                                        @Override
                                        public void onCancel() {
                                        }
                                    }, false)
                            .show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除缓存
     */
    @JavascriptInterface
    public void deleteCache() {
        // Deletion runs on a new thread so that walking the cache directory does not block the
        // bridge call. The method returns at once, and the page gets no signal of completion or
        // failure.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Uses the FileUtils from the novelcollect package, not the one imported
                    // above, on the path of the application's internal cache directory.
                    com.zalrator.novelcollect.utils.FileUtils.deleteDirectoryNotNow(mContext.getApplicationContext().getCacheDir().getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 判断是否已经登录
     *
     * @return 返回true为已经登录
     */
    @JavascriptInterface
    public boolean isLogin() {
        // Delegates directly to LoginUtil; getUid and the edit and user navigation methods are
        // gated on this result.
        return LoginUtil.isLogin();
    }

    /**
     * 获取uid
     *
     * @return 返回uid，为空为没有登录
     */
    @JavascriptInterface
    public String getUid() {
        // Returns null when logged out; otherwise it reads the stored uid setting. There is no
        // try/catch, so a failure while reading the setting propagates out of the bridge call.
        if (!isLogin()) {
            return null;
        } else {
            return SettingService.getInstance().getSettingByName("uid").getValue();
        }
    }

    /**
     * 转到指定的Activity, 有Bundle数据的就用JSON带过去
     *
     * @param activityName 要启动的Activity完整类名
     * @param bundleData   bundle数据
     */
    @JavascriptInterface
    public void startActivity(String activityName, String bundleData) {
        try {
            // The page can name any class by its full name. Class.forName throws
            // ClassNotFoundException for an unknown one, which is caught below, so nothing starts.
            Intent intent = new Intent(mContext, Class.forName(activityName));
            Bundle bundle = new Bundle();
            if (bundleData != null) {
                // Reading the root path "$" returns the whole parsed JSON document. A top-level
                // object arrives as a Map, while an array or scalar fails the Map cast and is
                // caught, so nothing starts.
                Map map = JsonPath.read(bundleData, "$");
                if (map != null) {
                    Set<Map.Entry<String, Object>> entrySet = map.entrySet();
                    // Each entry is copied by its runtime type. Example:
                    // {"title":"a","vip":true,"page":3} gives putString for title, putBoolean for
                    // vip and, if the parser yields an Integer for 3, putInt for page. Nested
                    // objects, arrays and null values match no branch and are dropped silently.
                    for (Map.Entry<String, Object> entry : entrySet) {
                        if (entry.getValue() instanceof String) {
                            bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
                        } else if (entry.getValue() instanceof Boolean) {
                            // Each value is turned into a string with String.valueOf and parsed
                            // back, which reproduces the same value in the matched primitive type.
                            bundle.putBoolean(entry.getKey(), Boolean.parseBoolean(String.valueOf(entry.getValue())));
                        } else if (entry.getValue() instanceof Integer) {
                            bundle.putInt(entry.getKey(), Integer.parseInt(String.valueOf(entry.getValue())));
                        } else if (entry.getValue() instanceof Long) {
                            bundle.putLong(entry.getKey(), Long.parseLong(String.valueOf(entry.getValue())));
                        } else if (entry.getValue() instanceof Double) {
                            bundle.putDouble(entry.getKey(), Double.parseDouble(String.valueOf(entry.getValue())));
                        } else if (entry.getValue() instanceof Float) {
                            bundle.putFloat(entry.getKey(), Float.parseFloat(String.valueOf(entry.getValue())));
                        } else if (entry.getValue() instanceof Short) {
                            bundle.putShort(entry.getKey(), Short.parseShort(String.valueOf(entry.getValue())));
                        }
                    }
                }
            }
            // When bundleData is null the bundle stays empty and the activity still starts.
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 直接转到登录页面
     */
    @JavascriptInterface
    public void goLoginActivity() {
        try {
            // Casts mContext to Activity to start the page; with a non-Activity context the
            // ClassCastException is caught and nothing opens. The other go* methods and exitLogin
            // use the same cast.
            Intent intent = new Intent(mContext, LoginActivity.class);
            ((Activity) mContext).startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 直接转到搜索页面
     */
    @JavascriptInterface
    public void goSearchActivity() {
        try {
            Intent intent = new Intent(mContext, SearchActivity.class);
            ((Activity) mContext).startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 直接转到修改密码页面
     */
    @JavascriptInterface
    public void goEditPasswordActivity() {
        try {
            // Logged-out users get LoginUtil.loginTip instead of the edit page; the same gate
            // guards the mail and user pages below.
            if (isLogin()) {
                Intent intent = new Intent(mContext, EditPasswordActivity.class);
                ((Activity) mContext).startActivity(intent);
            } else {
                LoginUtil.loginTip(mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 直接转到修改邮箱页面
     */
    @JavascriptInterface
    public void goEditMailActivity() {
        try {
            if (isLogin()) {
                Intent intent = new Intent(mContext, EditMailActivity.class);
                ((Activity) mContext).startActivity(intent);
            } else {
                LoginUtil.loginTip(mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 直接转到个人中心页面
     */
    @JavascriptInterface
    public void goUserActivity() {
        try {
            if (isLogin()) {
                Intent intent = new Intent(mContext, UserActivity.class);
                ((Activity) mContext).startActivity(intent);
            } else {
                LoginUtil.loginTip(mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 直接转到登录页面，并删除当前保存的用户信息
     */
    @JavascriptInterface
    public void exitLogin() {
        try {
            //去除登录信息
            SettingService.getInstance().deleteByName("uid");
            SettingService.getInstance().deleteByName("vip");
            SettingService.getInstance().deleteByName("nickName");
            Intent intent = new Intent(mContext, LoginActivity.class);
            ((Activity) mContext).startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 吐司
     */
    @JavascriptInterface
    public void toast(String msg) {
        try {
            // Shows the page-supplied text as it is; any exception from Toaster is printed and
            // swallowed.
            Toaster.show(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 写入剪切板
     */
    @JavascriptInterface
    public void writeInCopy(String copy) {
        try {
            // Overwrites the clipboard with the page-supplied text through ClipeBoardUtil; any
            // exception is printed and swallowed.
            ClipeBoardUtil.setClipeBoardContent(mContext, copy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 读取剪切板
     *
     * @return 返回剪切板信息
     */
    @JavascriptInterface
    public String readInCopy() {
        // Returns the clipboard text from ClipeBoardUtil, or null when reading throws, so a page
        // receiving null cannot tell whether reading failed.
        try {
            String clipeBoardContent = ClipeBoardUtil.getClipeBoardContent(mContext);
            return clipeBoardContent;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
