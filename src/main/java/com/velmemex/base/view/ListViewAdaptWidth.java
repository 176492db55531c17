/*
 * Sizes the list's width to its widest item. When the parent does not fix the width, every adapter
 * item is measured unconstrained. The widest result plus horizontal padding becomes the exact
 * width passed on to ListView's own measuring.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 宽度随内容自适应的 ListView（弹窗中的下拉列表用）：宽度取最宽的一项
 */
public class ListViewAdaptWidth extends ListView {

    public ListViewAdaptWidth(Context context) {
        super(context);
    }

    public ListViewAdaptWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewAdaptWidth(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            int width = getMaxItemWidth() + getPaddingLeft() + getPaddingRight();
            // Under AT_MOST the width is capped at the offered size: a widest item of 200 px with
            // 16 px padding on each side gives 232, cut to 180 if only 180 is allowed.
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int getMaxItemWidth() {
        ListAdapter adapter = getAdapter();
        if (adapter == null) {
            return 0;
        }
        int maxWidth = 0;
        View itemView = null;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            // The previous view is passed back as convertView, so a recycling adapter can reuse
            // one view for all items; every measure pass measures every item.
            itemView = adapter.getView(i, itemView, this);
            itemView.measure(unspecified, unspecified);
            maxWidth = Math.max(maxWidth, itemView.getMeasuredWidth());
        }
        return maxWidth;
    }
}
