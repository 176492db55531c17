/*
 * Shows one dot per banner page by rebuilding all of its children whenever the selection changes.
 * refresh clears the row and asks the adapter to add one view per item, using addSelectedView for
 * the selected one. Every dot after the first gets dotSpacing as its left margin. onViewSelected
 * folds any position into the item range, so positions past the end, or negative ones, wrap round.
 */
package com.velmemex.live.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 轮播图指示器: one dot per page in a row. The adapter adds the views, so the look of a dot
 * belongs to the caller; the dot of the selected page is added with addSelectedView.
 */
public class BannerIndicator extends LinearLayout implements Indicator {

    public interface Adapter {
        int getItemCount();

        /**
         * Adds the view of a dot that is not selected to parent.
         */
        void addUnselectedView(BannerIndicator parent);

        /**
         * Adds the view of the selected dot to parent.
         */
        void addSelectedView(BannerIndicator parent);
    }

    private Adapter adapter;
    /**
     * Stays within 0 to count-1 once onViewSelected has run; setAdapter resets it to 0.
     */
    private int selectedPosition = 0;
    /**
     * Space between two dots in pixels.
     */
    private int dotSpacing;

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Four density-independent pixels; a density of 2.0 gives 8 px.
        dotSpacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // Reset because the old selection could lie past the new adapter's count.
        selectedPosition = 0;
        refresh();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    private void refresh() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            if (i == selectedPosition) {
                adapter.addSelectedView(this);
            } else {
                adapter.addUnselectedView(this);
            }
            // i > 0 skips the first dot, and the child-count test covers an adapter that added
            // nothing. The cast holds because LinearLayout gives views added to it its own
            // LayoutParams.
            if (i > 0 && getChildCount() > 0) {
                // Only the last child is adjusted. Each add call must add exactly one view, or the
                // spacing lands on the wrong dots.
                View dot = getChildAt(getChildCount() - 1);
                LayoutParams params = (LayoutParams) dot.getLayoutParams();
                params.leftMargin = dotSpacing;
                dot.setLayoutParams(params);
            }
        }
    }

    @Override
    public void onViewSelected(int position) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int count = adapter.getItemCount();
        // The double modulo keeps negative positions in range. With count 5, position -1 gives
        // ((-1 % 5) + 5) % 5 = 4, and position 7 gives 2.
        int selected = ((position % count) + count) % count;
        // Also rebuilds when the child count differs from the item count, for example after the
        // items changed while the selection stayed the same.
        if (selected != selectedPosition || getChildCount() != count) {
            selectedPosition = selected;
            refresh();
        }
    }

    @Override
    public void onScrolled(int scrolledOffset, float pixelsPerScroll) {
        // the dots only change when a page is selected
    }
}
