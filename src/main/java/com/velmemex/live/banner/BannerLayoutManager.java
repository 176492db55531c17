/*
 * Horizontal layout manager for the banner, whose whole scroll state is one pixel offset. Every
 * layout or scroll detaches all views and lays them out again from that offset through fill. fill
 * measures page 0 to learn pageWidth and clamps offset so the last page's right edge never passes
 * the content edge. It then adds pages starting from the one under offset until the visible width
 * is covered, and recycles the leftover scrap. scrollToPosition and getCurrentPosition convert
 * between positions and offset through pageWidth, so both assume all pages are the same width.
 */
package com.velmemex.live.banner;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图布局: lays the pages out in one horizontal row, one after the other, and scrolls them
 * sideways. It gives the snap helper the scroll direction to a page, so a fling settles on one
 * page.
 */
public class BannerLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Horizontal scroll position in pixels from the start of the first page.
     */
    private int offset = 0;
    /**
     * Width of one page, taken from the first page measured.
     */
    private int pageWidth = 0;
    /**
     * Smooth-scroll speed in milliseconds per inch; 0 keeps the default.
     */
    private int smoothScrollSpeed = 0;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    public void setSmoothScrollSpeed(int smoothScrollSpeed) {
        this.smoothScrollSpeed = smoothScrollSpeed;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items the offset is reset, so a later adapter starts at page 0.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        // the page width is measured again on each layout, e.g. after the banner got its width
        pageWidth = 0;
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A pageWidth of 0 means no page has been laid out yet, so nothing moves and RecyclerView
        // is told that 0 pixels were consumed.
        if (getChildCount() == 0 || dx == 0 || pageWidth == 0) {
            return 0;
        }
        // Only the clamped part is reported as consumed, which tells RecyclerView where the edge
        // was hit. At offset 0, a dx of -30 gives consumed 0.
        int newOffset = clamp(offset + dx);
        int consumed = newOffset - offset;
        offset = newOffset;
        // Children are not shifted. Every frame scraps them and fill places them again, and
        // getViewForPosition takes scrapped pages back without rebinding them.
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Before the first layout pageWidth is 0, so offset becomes 0 whatever the position. fill
        // then clamps the offset during the requested layout.
        offset = position * pageWidth;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                if (smoothScrollSpeed > 0) {
                    // Converts milliseconds per inch to milliseconds per pixel: 400 at 320 dpi
                    // gives 1.25 ms per pixel.
                    return (float) smoothScrollSpeed / displayMetrics.densityDpi;
                }
                return super.calculateSpeedPerPixel(displayMetrics);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        int firstPosition = getPosition(getChildAt(0));
        // Only the direction matters. A target left of the first attached page gives -1; any other
        // target gives +1, including one already on screen.
        return new PointF(targetPosition < firstPosition ? -1 : 1, 0);
    }

    /**
     * The page that covers most of the banner.
     */
    public int getCurrentPosition() {
        if (pageWidth == 0 || getItemCount() == 0) {
            return 0;
        }
        // Rounds to the nearest page. With pageWidth 1000, offset 1499 gives 1999 / 1000 = 1 and
        // offset 1500 gives 2; the result is capped at the last item.
        return Math.min(getItemCount() - 1, (offset + pageWidth / 2) / pageWidth);
    }

    private int clamp(int value) {
        // The largest offset puts the last page's right edge at the content's right edge. Five
        // pages of 1000 in a 1000-wide banner give max 4000; if the pages together are narrower
        // than the banner, max is 0.
        int max = Math.max(0, pageWidth * getItemCount() - contentWidth());
        return Math.max(0, Math.min(value, max));
    }

    private int contentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private void fill(RecyclerView.Recycler recycler) {
        int count = getItemCount();
        if (pageWidth == 0) {
            // Page 0 is measured and scrapped before any page is placed, so its width is known.
            // The loop below can take that view back from scrap.
            View first = recycler.getViewForPosition(0);
            addView(first);
            measureChildWithMargins(first, 0, 0);
            pageWidth = getDecoratedMeasuredWidth(first);
            detachAndScrapView(first, recycler);
            if (pageWidth == 0) {
                // A page that measures 0 wide takes the banner's content width instead.
                pageWidth = contentWidth();
            }
            if (pageWidth <= 0) {
                // nothing to lay out before the banner has a width
                pageWidth = 0;
                recycleScrap(recycler);
                return;
            }
        }
        offset = clamp(offset);
        int width = contentWidth();
        // min keeps the index in range when the content width is 0. Three pages of 500 then allow
        // offset 1500, and 1500 / 500 would be 3.
        int firstPosition = Math.min(count - 1, offset / pageWidth);
        int left = firstPosition * pageWidth - offset;
        // Pages are added until the next left edge reaches the visible width. The first page is
        // always added, even when the width is 0.
        for (int i = firstPosition; i < count && (left < width || i == firstPosition); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            // Pages are top-aligned at the padding and keep their measured size; only their left
            // edges depend on offset.
            layoutDecoratedWithMargins(child, getPaddingLeft() + left, getPaddingTop(),
                    getPaddingLeft() + left + w, getPaddingTop() + h);
            left += w;
        }
        recycleScrap(recycler);
    }

    /**
     * Pages scrolled out of sight go back to the pool.
     */
    private void recycleScrap(RecyclerView.Recycler recycler) {
        // The list is copied first because recycleView unscraps each holder, which removes it from
        // the list being walked.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }
}
