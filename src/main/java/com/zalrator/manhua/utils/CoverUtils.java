package com.zalrator.manhua.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lantetix.sdkrifhghf.R;
import com.zalrator.manhua.utils.help.ComicDownHelper;

import java.io.File;

/**
 * Loads covers and comic pages with Glide. Sites check the Referer, so a cover is asked for with
 * the page it came from, and a page image with its chapter. A page whose chapter was downloaded
 * is read from the download folder.
 */
public class CoverUtils {

    /**
     * The cover into iv; refererUrl (the comic's or item's page) goes as Referer when given.
     */
    public static void loadCover(Context context, ImageView iv, @Nullable String cover, @Nullable String refererUrl) {
        try {
            if (TextUtils.isEmpty(cover)) {
                iv.setImageResource(R.drawable.nopic);
                return;
            }
            Glide.with(context).load(model(cover, refererUrl, null))
                    .placeholder(R.drawable.nopic).error(R.drawable.nopic)
                    .into(iv);
        } catch (Exception e) {
            // A destroyed activity refuses new loads.
            e.printStackTrace();
        }
    }

    /**
     * An animated (GIF) image into iv.
     */
    public static void loadGifCover(Context context, ImageView iv, @Nullable String url) {
        try {
            Glide.with(context).asGif().load(url).error(R.drawable.nopic).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The detail page's cover into iv, and the same cover as the background of the bar behind it.
     */
    public static void loadCoverToDetail(Context context, ImageView iv, View clBar, @Nullable String cover, @Nullable String comicUrl) {
        loadCover(context, iv, cover, comicUrl);
        if (TextUtils.isEmpty(cover)) {
            return;
        }
        try {
            Glide.with(context).load(model(cover, comicUrl, null)).centerCrop()
                    .into(new CustomViewTarget<View, Drawable>(clBar) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            view.setBackground(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        }

                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One page of a chapter into iv.
     */
    public static void loadChapterImg(Context context, ImageView iv, String imageUrl, String chapterUrl, String comicUrl) {
        try {
            RequestBuilder<Drawable> request = chapterImgRequest(context, imageUrl, chapterUrl, comicUrl);
            if (request == null) {
                iv.setImageResource(R.drawable.nopic);
                return;
            }
            request.placeholder(R.drawable.loading1).error(R.drawable.nopic).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The load of one page image: the downloaded file when the chapter was downloaded, otherwise
     * the image url with the chapter as Referer and the comic as Comicurl (the headers
     * GlideInterceptor and the downloader use). Null for an empty url.
     */
    @Nullable
    public static RequestBuilder<Drawable> chapterImgRequest(Context context, String imageUrl, String chapterUrl, String comicUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        if (comicUrl != null && chapterUrl != null) {
            File file = new File(ComicDownHelper.getComicDownToImageUrlPath(context, comicUrl, chapterUrl, imageUrl));
            if (file.exists() && file.length() > 0) {
                return Glide.with(context).load(file);
            }
        }
        return Glide.with(context).load(model(imageUrl, chapterUrl, comicUrl));
    }

    private static Object model(String url, @Nullable String referer, @Nullable String comicUrl) {
        if (!url.startsWith("http") || (TextUtils.isEmpty(referer) && TextUtils.isEmpty(comicUrl))) {
            return url;
        }
        LazyHeaders.Builder headers = new LazyHeaders.Builder();
        if (!TextUtils.isEmpty(referer)) {
            headers.addHeader("Referer", referer);
        }
        if (!TextUtils.isEmpty(comicUrl)) {
            headers.addHeader("Comicurl", comicUrl);
        }
        return new GlideUrl(url, headers.build());
    }
}
