// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout): a layout around one content
// view. Pulling the content down past a threshold while it is at its top starts a refresh; pulling
// it up while it is at its end, or scrolling a list inside it to its last item, starts a load of
// more. The state lasts until finishRefresh/finishLoadMore. Load-more is on once a listener is set,
// unless setEnableLoadMore chose otherwise. Only the members the app calls.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Unlike SmartRefreshLayout, this stub has no header or footer views and no animation: the content
 * view itself is moved with setTranslationY and snaps back at once.
 */
public class SmartRefreshLayout extends ViewGroup {
    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean loadMoreChosen = false;
    private int state = STATE_NONE;

    private final int touchSlop;
    /** How far the content must be pulled to start a refresh or a load. */
    private final int triggerDistance;
    private float downX;
    private float downY;
    /** 1 while pulling down (refresh), -1 while pulling up (load more), 0 otherwise. */
    private int dragDirection;
    private final Set<RecyclerView> watchedLists = Collections.newSetFromMap(new WeakHashMap<>());

    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Any downward scroll that reaches a watched list's end starts a load. This is close
            // to the library's auto load-more, which is on by default.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = Math.round(60 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreChosen) {
            enableLoadMore = listener != null;
        }
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        loadMoreChosen = true;
        enableLoadMore = enabled;
    }

    public boolean isRefreshing() {
        return state == STATE_REFRESHING;
    }

    public boolean isLoading() {
        return state == STATE_LOADING;
    }

    public void finishRefresh() {
        finishRefresh(true);
    }

    /** Ends a refresh; success only tells whether it worked, the content goes back either way. */
    public void finishRefresh(boolean success) {
        // SmartRefreshLayout closes its header with an animation; here the content jumps back at
        // once. A call while no refresh is running does nothing.
        if (state == STATE_REFRESHING) {
            state = STATE_NONE;
            settle();
        }
    }

    public void finishLoadMore() {
        finishLoadMore(true);
    }

    public void finishLoadMore(boolean success) {
        if (state == STATE_LOADING) {
            state = STATE_NONE;
            settle();
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void startRefresh() {
        if (state != STATE_NONE || !enableRefresh) {
            settle();
            return;
        }
        state = STATE_REFRESHING;
        View content = content();
        if (content != null) {
            // The content stays shifted down by triggerDistance until finishRefresh, leaving an
            // empty gap where the library would show its header.
            content.setTranslationY(triggerDistance);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (state != STATE_NONE || !enableLoadMore || loadMoreListener == null) {
            settle();
            return;
        }
        state = STATE_LOADING;
        View content = content();
        if (content != null && content.getTranslationY() != 0) {
            content.setTranslationY(-triggerDistance);
        }
        loadMoreListener.onLoadMore(this);
    }

    private void settle() {
        View content = content();
        if (content != null && state == STATE_NONE) {
            content.setTranslationY(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontal = getPaddingLeft() + getPaddingRight();
        int vertical = getPaddingTop() + getPaddingBottom();
        View content = content();
        int width = horizontal;
        int height = vertical;
        if (content != null && content.getVisibility() != GONE) {
            LayoutParams lp = content.getLayoutParams();
            content.measure(getChildMeasureSpec(widthMeasureSpec, horizontal, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, vertical, lp.height));
            width += content.getMeasuredWidth();
            height += content.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            int left = getPaddingLeft();
            int top = getPaddingTop();
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            watchLists(content);
        }
    }

    /** Every list of the content (not those inside a list's items) loads more at its end. */
    private void watchLists(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            if (watchedLists.add(list)) {
                list.addOnScrollListener(endListener);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watchLists(group.getChildAt(i));
            }
        }
    }

    /** Whether a view under (x, y) of the given view can still scroll in the direction. */
    private static boolean canScrollAt(View view, float x, float y, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + view.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + view.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScrollAt(child, cx, cy, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private int pullDirection(MotionEvent ev) {
        View content = content();
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (content == null || state != STATE_NONE || Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx)) {
            return 0;
        }
        float x = downX - content.getLeft();
        float y = downY - content.getTop();
        if (dy > 0 && enableRefresh && !canScrollAt(content, x, y, -1)) {
            return 1;
        }
        if (dy < 0 && enableLoadMore && loadMoreListener != null && !canScrollAt(content, x, y, 1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                dragDirection = pullDirection(ev);
                return dragDirection != 0;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = pullDirection(ev);
                }
                if (dragDirection != 0 && content != null) {
                    // A drag moves the content by half the finger's travel in a straight line,
                    // without the library's damping curve.
                    float offset = (ev.getY() - downY) / 2;
                    content.setTranslationY(dragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean pulledFar = content != null && Math.abs(content.getTranslationY()) >= triggerDistance;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulledFar && dragDirection > 0) {
                    startRefresh();
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulledFar && dragDirection < 0) {
                    startLoadMore();
                } else {
                    settle();
                }
                dragDirection = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
