/*
 * Lays its children out in one row: the first is as wide as this view, and the rest sit past its
 * right edge and are revealed by scrolling the content left. Touch handling takes over horizontal
 * drags and follows the finger between 0 and the total menu width. On release, a Scroller animates
 * the row fully open or closed depending on the halfway point. Inside a RecyclerView whose adapter
 * is an RvAdapter, the row reports itself to that adapter on touch-down and when opening.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.adapter.RvAdapter;

/**
 * 列表项的左滑菜单：第一个子视图是内容（与本视图同宽），其后的子视图是依次排在右侧的菜单按钮，
 * 向左滑动露出菜单。所在 RecyclerView 的 adapter 为 {@link RvAdapter} 时，同一时间只有一项的菜单是打开的。
 */
public class RvSlideLayout extends ViewGroup {
    private static final int ANIMATION_DURATION = 200;

    private final Scroller scroller;
    private final int touchSlop;
    /**
     * The sum of the measured widths of the visible children after the first, recomputed on every
     * measure pass; it is the largest allowed scrollX.
     */
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * True once a horizontal drag has started in the current gesture; it decides whether a release
     * snaps open or closed.
     */
    private boolean dragging;

    public RvSlideLayout(Context context) {
        this(context, null);
    }

    public RvSlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RvSlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // The content child is forced to the full width, while menu children get their own
            // width rules capped at this view's width.
            int childWidthSpec = i == 0
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            height = Math.max(height, child.getMeasuredHeight());
            if (i > 0) {
                menuWidth += child.getMeasuredWidth();
            }
        }
        height += getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // An exact height from the parent overrides the tallest child plus padding.
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        // 菜单按钮高度与内容一致
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // For example, with content 80px tall, a match_parent button measured shorter is
            // measured again at exactly 80px and keeps its width.
            if (child.getVisibility() != GONE && child.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are placed from x 0 from left to right. In a 1080px wide view with buttons
            // of 120 and 100px, the buttons occupy 1080 to 1300 and menuWidth is 220.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params wrap their width and fill the height, which matches the
        // re-measure rule for menu buttons.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                RvAdapter<?> adapter = getRvAdapter();
                if (adapter != null) {
                    // Touching a row other than the one the adapter reports as open asks the
                    // adapter to close that one before this row is registered.
                    if (adapter.getOpenMenu() != null && adapter.getOpenMenu() != this) {
                        // 先收起其他项的菜单
                        adapter.closeOpenMenu();
                    }
                    adapter.setScrollingMenu(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Interception needs horizontal movement past the system touch slop and larger
                // than the vertical movement, so vertical list scrolling still reaches the
                // RecyclerView.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    requestParentDisallowIntercept();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                // Returning true keeps the following moves of the gesture coming here when no
                // child took the down event.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left by 30px gives +30, which pushes the content left; the
                // target is then clamped to 0..menuWidth.
                int scrollBy = (int) (lastX - event.getX());
                lastX = event.getX();
                int target = Math.max(0, Math.min(menuWidth, getScrollX() + scrollBy));
                scrollTo(target, 0);
                dragging = true;
                requestParentDisallowIntercept();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // With menuWidth 220, a release at scrollX 111 opens the menu and a release at
                    // 110 closes it.
                    if (getScrollX() > menuWidth / 2) {
                        openMenu();
                    } else {
                        closeMenu();
                    }
                    dragging = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void requestParentDisallowIntercept() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private RvAdapter<?> getRvAdapter() {
        ViewParent parent = getParent();
        // Walks up the parent chain to the first RecyclerView, however deep this row is nested.
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        if (parent != null && ((RecyclerView) parent).getAdapter() instanceof RvAdapter) {
            return (RvAdapter<?>) ((RecyclerView) parent).getAdapter();
        }
        return null;
    }

    /**
     * 打开菜单
     */
    public void openMenu() {
        // Animates from the current offset to menuWidth over 200ms. invalidate leads to
        // computeScroll, which moves the view on each frame.
        scroller.startScroll(getScrollX(), 0, menuWidth - getScrollX(), 0, ANIMATION_DURATION);
        invalidate();
        RvAdapter<?> adapter = getRvAdapter();
        if (adapter != null) {
            adapter.holdOpenMenu(this);
        }
    }

    /**
     * 收起菜单
     */
    public void closeMenu() {
        // Closing does not notify the adapter; only openMenu does.
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, ANIMATION_DURATION);
        invalidate();
    }

    public boolean isOpen() {
        return getScrollX() > 0;
    }

    @Override
    public void computeScroll() {
        // Each frame applies the Scroller's current position and requests another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
