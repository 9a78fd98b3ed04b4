package com.garrario.apst.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A row of tabs for a ViewPager2, one tab per page. A tab's title comes from
 * {@link BaseViewPagerAdapter#getPageTitle(int)}; an adapter that is an {@link IconTabProvider}
 * puts an icon above each title, and one that is a {@link LayoutProvider} sets each tab's weight,
 * the title's width, rules and margins, and styles the selected and the other titles. The
 * selected tab is coloured (text tabs are also underlined), a tap on a tab shows its page, and
 * the row follows the pager and the adapter's data.
 */
public class AdvancedPagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Per-tab layout, given by the pager's adapter.
     */
    public interface LayoutProvider {
        /** Weight of the tab in the row; 0 leaves the tab at its own width. */
        float getPageWeight(int position);

        /** RelativeLayout rules of the title inside its tab; none centres it. */
        int[] getPageRule(int position);

        /** Margins of the title inside its tab. */
        Margins getPageMargins(int position);

        /** Width of the title (a size in pixels, or a ViewGroup.LayoutParams constant). */
        int getPageWidth(int position);

        /** Styles the title of the selected tab. */
        void selected(TextView textView);

        /** Styles the title of a tab that is not selected. */
        void notSelected(TextView textView);
    }

    /**
     * Tab icons, given by the pager's adapter. An icon is a drawable resource id (Integer), a
     * Bitmap, a Drawable or an http(s) url (String); see {@link Helper#drawable}.
     */
    public interface IconTabProvider {
        /** Icon of a tab that is not selected. */
        Object getPageIcon(int position);

        /** Icon of the selected tab. */
        Object getPageSelectIcon(int position);

        /** Bounds of the icon, or null for its own size. */
        Rect getPageIconBounds(int position);
    }

    private final LinearLayout tabsContainer;
    private final LinearLayout.LayoutParams defaultTabLayoutParams;
    private final LinearLayout.LayoutParams expandedTabLayoutParams;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ViewPager2 pager;
    private RecyclerView.Adapter<?> observedAdapter;
    private int tabCount;
    private int currentPosition;
    private float currentPositionOffset;
    private int selectedPosition;

    private final int textColor = 0xFF666666;
    private final int selectedTextColor = 0xFFFF6A4D;
    private final int indicatorColor = 0xFFFF6A4D;
    private final int indicatorHeight;
    private final int tabPadding;
    private final float textSize;
    private final float iconTextSize;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            if (position < tabsContainer.getChildCount()) {
                scrollToChild(position, positionOffset);
            }
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
            updateTabStyles();
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    public AdvancedPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public AdvancedPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvancedPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);

        indicatorHeight = dp(2);
        tabPadding = dp(12);
        textSize = 15;
        iconTextSize = 12;
        indicatorPaint.setStyle(Paint.Style.FILL);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        defaultTabLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        expandedTabLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
    }

    /**
     * Shows a tab for each page of the pager and keeps the tabs in step with it: the pager's
     * adapter must be set first.
     */
    public void setViewPager2(ViewPager2 pager) {
        if (this.pager != null) {
            this.pager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
            observedAdapter = null;
        }
        this.pager = pager;
        if (pager == null) {
            tabsContainer.removeAllViews();
            tabCount = 0;
            return;
        }
        pager.registerOnPageChangeCallback(pageChangeCallback);
        observedAdapter = pager.getAdapter();
        if (observedAdapter != null) {
            observedAdapter.registerAdapterDataObserver(dataObserver);
        }
        currentPosition = pager.getCurrentItem();
        selectedPosition = currentPosition;
        notifyDataSetChanged();
    }

    /**
     * Builds the tabs again from the pager's adapter.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        RecyclerView.Adapter<?> adapter = pager == null ? null : pager.getAdapter();
        tabCount = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < tabCount; i++) {
            String title = null;
            if (adapter instanceof BaseViewPagerAdapter) {
                title = ((BaseViewPagerAdapter) adapter).getPageTitle(i);
            }
            addTab(i, title == null ? "" : title, adapter);
        }
        if (adapter instanceof LayoutProvider) {
            Helper.setTabLayoutParams(pager, tabCount, tabsContainer, defaultTabLayoutParams);
        }
        if (selectedPosition >= tabCount) {
            selectedPosition = Math.max(0, tabCount - 1);
        }
        if (currentPosition >= tabCount) {
            currentPosition = selectedPosition;
            currentPositionOffset = 0f;
        }
        updateTabStyles();
        post(new Runnable() {
            @Override
            public void run() {
                if (currentPosition < tabsContainer.getChildCount()) {
                    scrollToChild(currentPosition, 0f);
                }
                invalidate();
            }
        });
    }

    private void addTab(final int position, String title, RecyclerView.Adapter<?> adapter) {
        RelativeLayout tab = new RelativeLayout(getContext());
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pager != null && position < tabCount) {
                    pager.setCurrentItem(position);
                }
            }
        });

        TextView text = new TextView(getContext());
        text.setText(title);
        text.setSingleLine(true);
        text.setGravity(Gravity.CENTER);
        boolean icons = adapter instanceof IconTabProvider;
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, icons ? iconTextSize : textSize);
        if (icons) {
            text.setCompoundDrawablePadding(dp(2));
        }

        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int[] rules = null;
        Margins margins = null;
        if (adapter instanceof LayoutProvider) {
            LayoutProvider provider = (LayoutProvider) adapter;
            width = provider.getPageWidth(position);
            rules = provider.getPageRule(position);
            margins = provider.getPageMargins(position);
        }
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (rules == null || rules.length == 0) {
            textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            for (int rule : rules) {
                textParams.addRule(rule);
            }
        }
        if (margins != null) {
            textParams.setMargins(margins.left, margins.top, margins.right, margins.bottom);
        }
        tab.addView(text, textParams);
        tab.setPadding(tabPadding, 0, tabPadding, 0);

        tabsContainer.addView(tab, position, adapter instanceof LayoutProvider ? defaultTabLayoutParams : expandedTabLayoutParams);
    }

    private TextView titleOf(int position) {
        View tab = tabsContainer.getChildAt(position);
        if (tab instanceof ViewGroup && ((ViewGroup) tab).getChildCount() > 0
                && ((ViewGroup) tab).getChildAt(0) instanceof TextView) {
            return (TextView) ((ViewGroup) tab).getChildAt(0);
        }
        return null;
    }

    private void updateTabStyles() {
        if (pager == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView text = titleOf(i);
            if (text == null) {
                continue;
            }
            boolean selected = i == selectedPosition;
            tabsContainer.getChildAt(i).setSelected(selected);
            text.setTextColor(selected ? selectedTextColor : textColor);
            if (adapter instanceof IconTabProvider) {
                IconTabProvider icons = (IconTabProvider) adapter;
                Helper.drawable(i, selected ? icons.getPageSelectIcon(i) : icons.getPageIcon(i), text, pager, getResources());
            }
            if (adapter instanceof LayoutProvider) {
                if (selected) {
                    ((LayoutProvider) adapter).selected(text);
                } else {
                    ((LayoutProvider) adapter).notSelected(text);
                }
            }
        }
    }

    private void scrollToChild(int position, float offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        int left = tab.getLeft() + Math.round(tab.getWidth() * offset);
        // keep the current tab about in the middle of the row
        int target = left - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabCount == 0 || pager == null || pager.getAdapter() instanceof IconTabProvider) {
            return;
        }
        View current = tabsContainer.getChildAt(currentPosition);
        if (current == null) {
            return;
        }
        View text = titleOf(currentPosition);
        float left = current.getLeft() + (text == null ? 0 : text.getLeft());
        float right = text == null ? current.getRight() : left + text.getWidth();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (currentPositionOffset > 0f && next != null) {
            View nextText = titleOf(currentPosition + 1);
            float nextLeft = next.getLeft() + (nextText == null ? 0 : nextText.getLeft());
            float nextRight = nextText == null ? next.getRight() : nextLeft + nextText.getWidth();
            left = currentPositionOffset * nextLeft + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * nextRight + (1f - currentPositionOffset) * right;
        }
        indicatorPaint.setColor(indicatorColor);
        int height = getHeight();
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
