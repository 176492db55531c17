/*
 * A ViewPager that can refuse drags in one direction and survives IllegalArgumentException thrown
 * by its own touch handling. dispatchTouchEvent records the x of each press; while
 * setCanSlideRight(false) is in effect, every move event to the left of that point is consumed
 * before the pager sees it.
 */
package com.velmemex.course.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * 记录是否可以向右滑动
     */
    private boolean isCanSlideRight = true;
    /**
     * X of the last ACTION_DOWN, which each ACTION_MOVE is compared against.
     */
    private float downX = 0;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否可以向右滑动
     *
     * @return true:可以滑动  false：禁止滑动
     */
    public boolean isCanSlideRight() {
        return isCanSlideRight;
    }

    /**
     * 设置View是否可以向右滑动
     *
     * @param isCanSlideRight 是否可以滑动
     */
    public void setCanSlideRight(boolean isCanSlideRight) {
        this.isCanSlideRight = isCanSlideRight;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (ev.getX() < downX) {
                if (!isCanSlideRight) {
                    // Returning true consumes the move without passing it on, so the pager never
                    // scrolls; e.g. press at 300, move to 250 is swallowed, move to 350 still
                    // reaches super.
                    return true;
                }
            }
        }else if(ev.getAction() == MotionEvent.ACTION_UP){
            downX = 0;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The exception is caught and the event is reported as unhandled, so the pager does not
        // crash.
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}
