/*
 * Draws the intro pager's page indicator as a row of views. newInstance builds the container,
 * initialize adds one view per slide, and selectPosition repaints every view's color and width
 * whenever the page or a color changes. newInstance must run before initialize, because the
 * context and layout are created there.
 */
package com.velmemex.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.paolorotolo.appintro.IndicatorController;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页指示器：当前页为长条，其他页为圆点
 * <p>
 * The current page's dot is drawn wider than the others, so the pages can be told apart even when
 * both colors are the same.
 */
public class AppintroCustomerIndicatorController implements IndicatorController {
    /**
     * Sizes are in dp and converted to pixels by dp(). A normal dot is 6 by 6, the current page's
     * dot is 16 wide and 6 high, and each dot has 4 dp on both sides.
     */
    private static final int DOT_SIZE_DP = 6;
    private static final int SELECTED_WIDTH_DP = 16;
    private static final int DOT_MARGIN_DP = 4;

    private Context mContext;
    private LinearLayout mDotLayout;
    private final List<ImageView> mDots = new ArrayList<>();
    private int mSlideCount;
    /**
     * Remembered so that a color change can redraw the same page as selected.
     */
    private int mCurrentPosition;
    private int selectedDotColor = Color.WHITE;
    private int unselectedDotColor = Color.LTGRAY;

    @Override
    public View newInstance(Context context) {
        mContext = context;
        mDotLayout = new LinearLayout(context);
        mDotLayout.setOrientation(LinearLayout.HORIZONTAL);
        mDotLayout.setGravity(Gravity.CENTER);
        return mDotLayout;
    }

    @Override
    public void initialize(int slideCount) {
        mSlideCount = slideCount;
        // Clearing both the list and the layout lets initialize run again without keeping old
        // dots. With slideCount 0, no dots are added.
        mDots.clear();
        mDotLayout.removeAllViews();
        for (int i = 0; i < slideCount; i++) {
            ImageView dot = new ImageView(mContext);
            mDots.add(dot);
            mDotLayout.addView(dot);
        }
        // Starts on the first slide. With no slides, the loop in selectPosition does nothing.
        selectPosition(0);
    }

    @Override
    public void selectPosition(int index) {
        mCurrentPosition = index;
        // Each call builds a new drawable and new layout params for every dot, so only index
        // matters, not the earlier selection. An index outside 0 to slideCount-1 leaves every dot
        // unselected.
        for (int i = 0; i < mSlideCount; i++) {
            boolean selected = i == index;
            int size = dp(DOT_SIZE_DP);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            // A radius of half the height gives round ends, so the 6 dp dot becomes a circle and
            // the 16 dp dot a pill.
            drawable.setCornerRadius(size / 2f);
            drawable.setColor(selected ? selectedDotColor : unselectedDotColor);
            ImageView dot = mDots.get(i);
            dot.setBackground(drawable);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(selected ? dp(SELECTED_WIDTH_DP) : size, size);
            params.setMargins(dp(DOT_MARGIN_DP), 0, dp(DOT_MARGIN_DP), 0);
            dot.setLayoutParams(params);
        }
    }

    @Override
    public void setSelectedIndicatorColor(int color) {
        selectedDotColor = color;
        // Repainting right away shows the new color without waiting for a page change. Before
        // initialize, mSlideCount is 0, so nothing is drawn.
        selectPosition(mCurrentPosition);
    }

    @Override
    public void setUnselectedIndicatorColor(int color) {
        unselectedDotColor = color;
        selectPosition(mCurrentPosition);
    }

    private int dp(int value) {
        // At density 3, a 6 dp dot is 18 px and the 16 dp one is 48 px. Rounding means 6 dp at
        // density 2.625 gives 16 px instead of being truncated to 15.
        return Math.round(value * mContext.getResources().getDisplayMetrics().density);
    }
}
