/*
 * Snap helper for a paging banner that moves at most one item forward per fling and can wrap from
 * the last item to the first. findTargetSnapPosition takes the visible child with the smallest
 * start edge as the current item. It then returns the next position on a forward fling and the
 * current one otherwise. The horizontal orientation helper is created lazily and cached.
 */
package com.velmemex.live.banner;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class BannerPageSnapHelper extends PagerSnapHelper {

    private OrientationHelper horizontalHelper;

    private boolean loop = false;

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // This is the adapter item count, not the number of attached children; an empty adapter
        // yields no position.
        int childCount = layoutManager.getItemCount();
        if (childCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        // The horizontal helper is used even when the layout manager scrolls vertically.
        final View currentView = findStartView(layoutManager, getHorizontalHelper(layoutManager));
        //找不到当前正在显示的item，直接返回
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }
        int currentPosition = layoutManager.getPosition(currentView);
        //item的position获取失败，直接返回
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        // Direction comes from the velocity sign on the scrollable axis; a zero velocity counts as
        // not forward.
        boolean forwardDirection = false;
        if (layoutManager.canScrollHorizontally()) {
            forwardDirection = velocityX > 0;
        } else {
            forwardDirection = velocityY > 0;
        }
        if (forwardDirection) {
            // With 5 items and current position 4, a forward fling gives 0 when looping and stays
            // at 4 otherwise.
            if (currentPosition == layoutManager.getItemCount() - 1) {
                return loop ? 0 : layoutManager.getItemCount() - 1;
            }

            // 手指有速度且向前滚动，则返回当前标签位置+1
            return currentPosition + 1;
        }
        // A backward or still fling snaps to the leftmost visible item, which is the previous page
        // if it is still partly on screen.
        return currentPosition;
    }


    //查找左边第一个可见的view
    private View findStartView(RecyclerView.LayoutManager layoutManager,
                               OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestView = null;
        // Starting at MAX_VALUE makes the first child win at once; strict less-than keeps the
        // earlier child on ties, and a child partly scrolled off to the left has a negative start
        // and wins.
        int start = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            //获取左边最接近0的显示item
            if (childStart < start) {
                start = childStart;
                closestView = child;
            }
        }
        return closestView;
    }


    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // The helper is built from the first layout manager seen and reused after that.
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }
}
