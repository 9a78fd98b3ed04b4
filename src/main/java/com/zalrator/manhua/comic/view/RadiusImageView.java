/*
 * Clips the image to a rounded rectangle before the parent draws it. The radius is either one
 * value for all four corners or a separate value for each corner. onLayout caches the view size.
 * onDraw turns that size into a Path of straight edges joined by quadratic curves and clips the
 * canvas to it. The two setRadiusPx overloads pick the mode by clearing the other mode's fields.
 */
package com.zalrator.manhua.comic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.zalrator.manhua.comic.utils.DisplayUtil;
import com.lantetix.sdkrifhghf.R;

public class RadiusImageView extends AdjustImageView {
    //弧度
    public float radiusPx = 0;
    public float radiusRightTop = 0;
    public float radiusRightBottom = 0;
    public float radiusLeftBottom = 0;
    public float radiusLeftTop = 0;
    //Canvas
    private Canvas mCanvas;
    /**
     * Size copied in onLayout; both stay 0 until the first layout, so the guards in onDraw skip
     * clipping before then.
     */
    float width;
    float height;

    public RadiusImageView(Context context) {
        super(context);
        init(context, null);
    }


    public RadiusImageView(Context context, int radius) {
        super(context);
        init(context, null);
        // Assigned after init so the converted value is what onDraw reads.
        this.radiusPx= DisplayUtil.dp2px(context,radius);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.radiusView);
        // getDimension returns pixels, and an absent attribute yields 0.
        radiusPx = t.getDimension(R.styleable.radiusView_radius, 0);
        radiusRightTop = t.getDimension(R.styleable.radiusView_radius_right_top, 0);
        radiusRightBottom = t.getDimension(R.styleable.radiusView_radius_right_bottom, 0);
        radiusLeftBottom = t.getDimension(R.styleable.radiusView_radius_left_bottom, 0);
        radiusLeftTop = t.getDimension(R.styleable.radiusView_radius_left_top, 0);
        t.recycle();
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Hardware-accelerated canvases below API 18 do not support clipPath, so the view draws on
        // a software layer there.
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
        this.mCanvas = canvas;
        if (radiusPx > 0) {
            // With width 200, height 100 and radiusPx 10, the path runs (10,0) to (190,0), then
            // curves through the control point (200,0) to (200,10), and so on around all four
            // corners back to (10,0).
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
            // radiusPx is 0 or less here, so each corner uses its own radius, and a corner radius
            // of 0 leaves that corner square.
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
        // Clipping comes first, so the parent's image drawing is cut to the rounded shape.
        super.onDraw(canvas);
    }


    /**
     * The value is used as pixels on the next onDraw; this method does not request a redraw
     * itself.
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
     * Zeroing radiusPx sends onDraw into the per-corner branch.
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
