/*
 * Builds a row or column of equal-weight navigation cells from a list of item arrays. Each cell
 * shows an icon above a single-line label, and each array holds the label, a selected icon and an
 * unselected icon. refreshAll rebuilds every cell in posted tasks, sizes the icon and text from
 * the cell's laid-out size, and shows item 0 as selected. refresh restyles the existing cells
 * around a new selected index, and setClick attaches a listener to one cell. refresh and setClick
 * both walk the child tree that refreshAll creates (cell, then item view, then image at 0 and text
 * at 1), so refreshAll has to run first.
 */
package com.zalrator.manhua.comic.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantetix.sdkrifhghf.R;

import java.io.FileInputStream;
import java.util.List;

public class NavView extends LinearLayout {

    public Context context;

    /**
     * Each element is [0] label String, [1] icon when selected, [2] icon when unselected. An icon
     * may be a file path String, a resource id Integer, a Bitmap or a Drawable. When the list is
     * null, refreshAll only clears the children and refresh changes nothing.
     */
    public List<Object[]> list;

    /**
     * Label color of the selected item. It goes through Color.parseColor each time cells are
     * styled, so it must be in a format that method accepts.
     */
    public String textColor = "#FF000000";
    /**
     * Label color used for every unselected item.
     */
    public String textColorBAK = "#FFCDCDCD";

    public NavView(Context context) {
        super(context);
    }

    public NavView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The only constructor here that sets list and builds the cells. The other constructors leave
     * list null until the public field is assigned.
     */
    public NavView(Context context, List<Object[]> list) {
        super(context);
        this.list = list;
        refreshAll();
    }

    /**
     * Only appends to list and does not redraw; call refreshAll to show the new item. Throws if
     * list is still null.
     */
    public void add(Object[] objects) {
        list.add(objects);
    }

    public void refreshAll() {
        // This try guards only the post call, not the code inside the posted Runnable.
        try {
            final NavView thisView = this;
            // Posting runs the rebuild later on the view's UI thread, after anything already
            // queued, so it can be called before the view is attached.
            post(new Runnable() {
                @Override
                public void run() {
                    // Clearing first lets refreshAll be called repeatedly without stacking
                    // duplicate cells.
                    thisView.removeAllViews();
                    for (int i = 0; (list != null && i < list.size()); i++) {
                        Object[] navItem = list.get(i);
                        String text = (String) navItem[0];
                        final Object icon = navItem[1];
                        final Object iconBAK = navItem[2];
                        final int num = i;
                        final LinearLayout linearLayout = new LinearLayout(thisView.getContext());
                        final LinearLayout navItemView = new LinearLayout(thisView.getContext());
                        final TextView textView = new TextView(thisView.getContext());
                        final ImageView imageView = new ImageView(thisView.getContext());

                        // The cell is added before its params are read, because addView gives it
                        // the default LinearLayout.LayoutParams that the casts below rely on.
                        thisView.addView(linearLayout);
                        ViewGroup.LayoutParams layoutParams;
                        // A zero size plus weight 1 along this view's own axis splits the space
                        // evenly, so 4 items in a horizontal bar each get a quarter of the width.
                        // The cell's own orientation is set perpendicular to this view's.
                        if (thisView.getOrientation() == LinearLayout.VERTICAL) {
                            layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                            layoutParams.height = 0;
                            ((LinearLayout.LayoutParams) layoutParams).weight = 1;
                            linearLayout.setLayoutParams(layoutParams);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        } else {
                            layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                            layoutParams.width = 0;
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            ((LinearLayout.LayoutParams) layoutParams).weight = 1;
                            linearLayout.setLayoutParams(layoutParams);
                            linearLayout.setOrientation(LinearLayout.VERTICAL);
                        }
                        linearLayout.setGravity(Gravity.CENTER);

                        // This second post runs after the new cell has been laid out, so getWidth
                        // and getHeight return real sizes instead of 0.
                        linearLayout.post(new Runnable() {
                            @Override
                            public void run() {

                                int w = linearLayout.getWidth();
                                int h = linearLayout.getHeight();
                                // The icon side is half of the cell's shorter side. For example, a
                                // 200x120 cell gives size 60.
                                int size = w > h ? h : w;

                                size /= 2;

                                // The item view is added only now, so its size can be computed
                                // from the measured cell. refresh and setClick expect it as child
                                // 0 of the cell.
                                linearLayout.addView(navItemView);
                                ((LinearLayout.LayoutParams) navItemView.getLayoutParams()).height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                ((LinearLayout.LayoutParams) navItemView.getLayoutParams()).width = LinearLayout.LayoutParams.WRAP_CONTENT;
                                navItemView.setLayoutParams(navItemView.getLayoutParams());
                                navItemView.setOrientation(LinearLayout.VERTICAL);

                                navItemView.setGravity(Gravity.CENTER);
                                navItemView.addView(imageView);
                                navItemView.addView(textView);

                                imageView.getLayoutParams().height = size;
                                imageView.getLayoutParams().width = size;
                                imageView.setLayoutParams(imageView.getLayoutParams());
                                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                                textView.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
                                textView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                textView.setLayoutParams(textView.getLayoutParams());

                                // Integer division, then interpreted in sp. For example, size 60
                                // gives text size 12 and size 4 gives 0.
                                textView.setTextSize(size / 5);
                                textView.setSingleLine(true);

                                // On a full rebuild only the first item is drawn as selected.
                                if (num == 0) {

                                    // The icon type picks the setter. A path whose file cannot be
                                    // decoded, or any other type, leaves the image empty.
                                    if (icon instanceof String) {
                                        Bitmap bitmap = getLoacalBitmap((String) icon);
                                        if (bitmap != null) {
                                            imageView.setImageBitmap(bitmap);
                                        }
                                    } else if (icon instanceof Integer) {
                                        imageView.setImageResource((int) icon);
                                    } else if (icon instanceof Bitmap) {
                                        Bitmap bitmap = (Bitmap) icon;
                                        imageView.setImageBitmap(bitmap);
                                    } else if (icon instanceof Drawable) {
                                        Drawable drawable = (Drawable) icon;
                                        imageView.setImageDrawable(drawable);
                                    }
                                    textView.setTextColor(Color.parseColor(textColor));
                                    textView.setText(text);

                                } else {
                                    // Unselected items use the [2] icon with the same type
                                    // dispatch.
                                    if (iconBAK instanceof String) {
                                        Bitmap bitmap = getLoacalBitmap((String) iconBAK);
                                        if (bitmap != null) {
                                            imageView.setImageBitmap(bitmap);
                                        }
                                    } else if (iconBAK instanceof Integer) {
                                        imageView.setImageResource((int) iconBAK);
                                    } else if (iconBAK instanceof Bitmap) {
                                        Bitmap bitmap = (Bitmap) iconBAK;
                                        imageView.setImageBitmap(bitmap);
                                    } else if (iconBAK instanceof Drawable) {
                                        Drawable drawable = (Drawable) iconBAK;
                                        imageView.setImageDrawable(drawable);
                                    }
                                    // A color string that parseColor rejects throws here, inside
                                    // the posted task.
                                    textView.setTextColor(Color.parseColor(textColorBAK));
                                    textView.setText(text);
                                }

                            }
                        });

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Takes effect only on the next refreshAll or refresh.
     */
    public void setTextColor(String name) {
        this.textColor = name;
    }

    /**
     * Also applies only when cells are next restyled.
     */
    public void setTextColorBAK(String name) {
        this.textColorBAK = name;
    }

    /**
     * Restyles existing cells so that index num uses the selected icon and color. If num matches
     * no index, every cell is shown unselected.
     */
    public void refresh(final int num) {
        try {
            // This loop runs immediately, not posted. If the cells do not exist yet, getChildAt
            // returns null, and the resulting exception ends the loop and is printed by the outer
            // catch.
            for (int i = 0; (list != null && i < list.size()); i++) {
                Object[] navItem = list.get(i);
                String text = (String) navItem[0];
                final Object icon = navItem[1];
                final Object iconBAK = navItem[2];
                final int x = i;

                final LinearLayout linearLayout = ((LinearLayout) getChildAt(i));
                // Each cell is styled in its own posted task so its current size is read after
                // layout.
                linearLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Assumes the structure built by refreshAll: the item view is child 0
                            // of the cell, with the image at 0 and the text at 1.
                            final LinearLayout navItemView = ((LinearLayout) linearLayout.getChildAt(0));
                            final ImageView imageView = (ImageView) navItemView.getChildAt(0);
                            final TextView textView = (TextView) navItemView.getChildAt(1);
                            ViewGroup.LayoutParams layoutParams;
                            // Reapplies the same weights and orientations as refreshAll, so a
                            // change in this view's orientation is picked up.
                            if (getOrientation() == LinearLayout.VERTICAL) {
                                layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                layoutParams.height = 0;
                                ((LinearLayout.LayoutParams) layoutParams).weight = 1;
                                linearLayout.setLayoutParams(layoutParams);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            } else {
                                layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                                layoutParams.width = 0;
                                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                ((LinearLayout.LayoutParams) layoutParams).weight = 1;
                                linearLayout.setLayoutParams(layoutParams);
                                linearLayout.setOrientation(LinearLayout.VERTICAL);
                            }
                            linearLayout.setGravity(Gravity.CENTER);

                            // Size is recomputed from the cell's current size, so calling refresh
                            // after a resize rescales the icons and text.
                            int w = linearLayout.getWidth();
                            int h = linearLayout.getHeight();
                            int size = w > h ? h : w;

                            size /= 2;

                            ((LinearLayout.LayoutParams) navItemView.getLayoutParams()).height = LinearLayout.LayoutParams.WRAP_CONTENT;
                            ((LinearLayout.LayoutParams) navItemView.getLayoutParams()).width = LinearLayout.LayoutParams.WRAP_CONTENT;
                            navItemView.setLayoutParams(navItemView.getLayoutParams());
                            navItemView.setOrientation(LinearLayout.VERTICAL);

                            navItemView.setGravity(Gravity.CENTER);

                            imageView.getLayoutParams().height = size;
                            imageView.getLayoutParams().width = size;
                            imageView.setLayoutParams(imageView.getLayoutParams());
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                            textView.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
                            textView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                            textView.setLayoutParams(textView.getLayoutParams());

                            textView.setTextSize(size / 5);
                            textView.setSingleLine(true);

                            if (x == num) {

                                if (icon instanceof String) {
                                    Bitmap bitmap = getLoacalBitmap((String) icon);
                                    if (bitmap != null) {
                                        imageView.setImageBitmap(bitmap);
                                    }
                                } else if (icon instanceof Integer) {
                                    imageView.setImageResource((int) icon);
                                } else if (icon instanceof Bitmap) {
                                    Bitmap bitmap = (Bitmap) icon;
                                    imageView.setImageBitmap(bitmap);
                                } else if (icon instanceof Drawable) {
                                    Drawable drawable = (Drawable) icon;
                                    imageView.setImageDrawable(drawable);
                                }
                                textView.setTextColor(Color.parseColor(textColor));
                                textView.setText(text);

                            } else {

                                // Unselected cells get the app's white color resource as
                                // background. The selected cell's background is left unchanged.
                                linearLayout.setBackgroundColor(getResources().getColor(R.color.white));

                                if (iconBAK instanceof String) {
                                    Bitmap bitmap = getLoacalBitmap((String) iconBAK);
                                    if (bitmap != null) {
                                        imageView.setImageBitmap(bitmap);
                                    }
                                } else if (iconBAK instanceof Integer) {
                                    imageView.setImageResource((int) iconBAK);
                                } else if (iconBAK instanceof Bitmap) {
                                    Bitmap bitmap = (Bitmap) iconBAK;
                                    imageView.setImageBitmap(bitmap);
                                } else if (iconBAK instanceof Drawable) {
                                    Drawable drawable = (Drawable) iconBAK;
                                    imageView.setImageDrawable(drawable);
                                }
                                textView.setTextColor(Color.parseColor(textColorBAK));
                                textView.setText(text);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the same listener on a cell and on its inner item view, so a tap on the item view or on
     * the cell's empty area reaches it.
     */
    public void setClick(final int index, final View.OnClickListener listener) {
        try {
            final NavView thisView = this;
            // When called after refreshAll, this task is queued behind the rebuild task, so the
            // cell at index already exists.
            post(new Runnable() {
                @Override
                public void run() {
                    // list.get throws inside the posted task when index is out of range. That is
                    // not caught by the surrounding try.
                    Object[] navItem = list.get(index);

                    final LinearLayout linearLayout = ((LinearLayout) thisView.getChildAt(index));
                    linearLayout.setOnClickListener(listener);
                    // Queued after the cell's own layout task from refreshAll, which adds the item
                    // view, so child 0 is present by the time this runs.
                    linearLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                final LinearLayout navItemView = ((LinearLayout) linearLayout.getChildAt(0));
                                final ImageView imageView = (ImageView) navItemView.getChildAt(0);
                                final TextView textView = (TextView) navItemView.getChildAt(1);
                                navItemView.setOnClickListener(listener);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Decodes the image file at a file-system path. It returns null when opening or decoding
     * throws, and it passes on decodeStream's null when the data is not an image. Callers skip a
     * null result.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);
            try {
                return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
            } finally {
                // The finally block closes the stream whether decoding returns normally or throws.
                fis.close();
            }

        } catch (Exception ex) {
            // Failures are only printed, and the method falls through to return null.
            ex.printStackTrace();
        }

        return null;
    }
}
