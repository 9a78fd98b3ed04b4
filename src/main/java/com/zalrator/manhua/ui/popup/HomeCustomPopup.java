/*
 * Centered XPopup dialog that loads one image from a URL with Glide and closes from its close
 * icon. The URL, GIF flag and image click listener are read once in onCreate, so they must be set
 * before the popup is created. The size setters post their layout changes until the views exist.
 */
package com.zalrator.manhua.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalrator.manhua.comic.utils.DisplayUtil;
import com.lantetix.sdkrifhghf.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 首页图片弹窗
 */
public class HomeCustomPopup extends CenterPopupView {
    private ImageView imageView;
    private ImageView imageClose;
    private View.OnClickListener imageViewClickListener;

    /**
     * Zero leaves the size unforced; the setters apply only values above zero.
     */
    private int maxWidth = 0;
    private int maxHeight = 0;
    private String imgUrl;
    private boolean isGif = false;

    public HomeCustomPopup(Context context, String imgUrl) {
        super(context);
        this.imgUrl = imgUrl;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_popup_home_custom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        imageView = findViewById(R.id.imageView);
        imageClose = findViewById(R.id.iv_close);

        initClick();
        initImageView();
    }

    private void initImageView() {
        // With no URL the image view stays empty.
        if (imgUrl == null) {
            return;
        }
        try {
            if (isGif) {
                Glide.with(getContext()).asGif().load(imgUrl).into(imageView);
            } else {
                Glide.with(getContext()).load(imgUrl).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initClick() {
        try {
            imageClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // Attached only here, so a listener given after onCreate is never used.
            if (imageViewClickListener != null) {
                imageView.setOnClickListener(imageViewClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getMaxWidth() {
        return maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        // Posted so that layout params exist once the popup view is attached.
        post(() -> {
            if (maxWidth > 0) {
                getLayoutParams().width = maxWidth;
                setLayoutParams(getLayoutParams());
            }
        });
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // imageClose is assigned in onCreate, so this needs the popup created first. Posting on it
        // waits until its height is measured.
        imageClose.post(() -> {
            if (maxHeight > 0) {
                getLayoutParams().height = maxHeight;
                setLayoutParams(getLayoutParams());
                // The image gets the rest after the close icon and a 30dp margin. Example: a
                // height of 1000px, a 60px icon and 30dp at density 3 (90px) leave 850px.
                imageView.getLayoutParams().height = maxHeight - imageClose.getHeight() - DisplayUtil.dip2px(getContext(), 30);
                imageView.setLayoutParams(imageView.getLayoutParams());
            }
        });
    }

    public void setImageViewClickListener(View.OnClickListener clickListener) {
        // A null listener is ignored, so an existing one cannot be cleared.
        if (clickListener == null) {
            return;
        }
        this.imageViewClickListener = clickListener;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Decides in initImageView whether Glide loads the URL as an animated GIF.
     */
    public void setGif(boolean gif) {
        isGif = gif;
    }
}
