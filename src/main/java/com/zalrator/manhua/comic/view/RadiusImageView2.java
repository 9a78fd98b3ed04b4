/*
 * Applies the same rounded-corner clipping on AppCompatImageView. Every constructor funnels into
 * the three-argument one, and drawing is wrapped in a try block. onLayout caches the size, and
 * onDraw builds the clip Path from either the uniform radius or the four corner radii. The setters
 * choose which of the two modes applies.
 */
package com.zalrator.manhua.comic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalrator.manhua.comic.utils.DisplayUtil;
import com.lantetix.sdkrifhghf.R;

public class RadiusImageView2 extends AppCompatImageView {
    //弧度
    public float radiusPx = 0;
    public float radiusRightTop = 0;
    public float radiusRightBottom = 0;
    public float radiusLeftBottom = 0;
    public float radiusLeftTop = 0;
    //Canvas
    private Canvas mCanvas;
    /**
     * Cached in onLayout; 0 until the first layout.
     */
    float width;
    float height;

    public RadiusImageView2(Context context) {
        // Chains through the two-argument constructor, which reads the radius attributes with a
        // null AttributeSet and so leaves every radius at 0. init runs at each level of the chain,
        // with the same effect each time.
        this(context,null);
        init(context, null);
    }


    public RadiusImageView2(Context context, int radius) {
        this(context,null);
        init(context, null);
        // Assigned last, so the attribute read in the chained constructor cannot overwrite it.
        this.radiusPx= DisplayUtil.dp2px(context,radius);
    }

    public RadiusImageView2(Context context, AttributeSet attrs) {
        // Chained first, so init and the parent setup have finished before the attributes are
        // read.
        this(context,attrs,0);
        init(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.radiusView);
        radiusPx = t.getDimension(R.styleable.radiusView_radius, 0);
        radiusRightTop = t.getDimension(R.styleable.radiusView_radius_right_top, 0);
        radiusRightBottom = t.getDimension(R.styleable.radiusView_radius_right_bottom, 0);
        radiusLeftBottom = t.getDimension(R.styleable.radiusView_radius_left_bottom, 0);
        radiusLeftTop = t.getDimension(R.styleable.radiusView_radius_left_top, 0);
        t.recycle();
    }

    public RadiusImageView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // clipPath is unsupported on hardware-accelerated canvases below API 18, hence the
        // software layer.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any exception from building the clip or from the parent's drawing is caught and dropped,
        // so a failing frame may show no image rather than throwing.
        try {
            this.mCanvas = canvas;
            if (radiusPx > 0) {
                // Width needs only to reach the radius, while height must exceed it. With an 80 by
                // 80 view and radiusPx 40, the straight edges have zero length and four curves
                // meet at the edge midpoints, giving a shape close to a circle.
                if (width >= radiusPx && height > radiusPx) {
                    Path path = new Path();
                    //四个圆角
                    path.moveTo(radiusPx, 0);
                    path.lineTo(width - radiusPx, 0);
                    path.quadTo(width, 0, width, radiusPx);
                    path.lineTo(width, height - radiusPx);
                    path.quadTo(width, height, width - radiusPx, height);
                    path.lineTo(radiusPx, height);
                    path.quadTo(0, height, 0, height - radiusPx);
                    path.lineTo(0, radiusPx);
                    path.quadTo(0, 0, radiusPx, 0);

                    mCanvas.clipPath(path);
                }
            } else {
                // radiusPx is 0 or less here; each corner uses its own radius, and 0 keeps that
                // corner square.
                if (width >= radiusPx && height > radiusPx) {

                    Path path = new Path();
                    //四个圆角
                    path.moveTo(radiusPx, 0);
                    path.lineTo(width - radiusRightTop, 0);
                    path.quadTo(width, 0, width, radiusRightTop);
                    path.lineTo(width, height - radiusRightBottom);
                    path.quadTo(width, height, width - radiusRightBottom, height);
                    path.lineTo(radiusLeftBottom, height);
                    path.quadTo(0, height, 0, height - radiusLeftBottom);
                    path.lineTo(0, radiusLeftTop);
                    path.quadTo(0, 0, radiusLeftTop, 0);

                    mCanvas.clipPath(path);
                }
            }
            super.onDraw(canvas);
        }catch (Exception e){

        }
    }


    /**
     * Clears the per-corner radii so only this pixel value applies on the next draw.
     */
    public void setRadiusPx(int radiusPx) {
        try {
            this.radiusPx = radiusPx;
            radiusRightTop = 0;
            radiusRightBottom = 0;
            radiusLeftBottom = 0;
            radiusLeftTop = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Setting radiusPx to 0 makes onDraw use these four values.
     */
    public void setRadiusPx(int radiusRightTop, int radiusRightBottom, int radiusLeftBottom, int radiusLeftTop) {
        try {

            radiusPx = 0;
            this.radiusRightTop = radiusRightTop;
            this.radiusRightBottom = radiusRightBottom;
            this.radiusLeftBottom = radiusLeftBottom;
            this.radiusLeftTop = radiusLeftTop;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
