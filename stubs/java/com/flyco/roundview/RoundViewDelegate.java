package com.flyco.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Stand-in for FlycoRoundView's delegate (com.flyco.roundview, not served by any registry): keeps
 * the fill, stroke and corner radius of a round view and paints them as the view's background.
 */
public class RoundViewDelegate {
    private final View mView;
    private int mBackgroundColor;
    private int mStrokeColor;
    private int mStrokeWidth;
    private int mCornerRadius;
    private boolean mRadiusHalfHeight;

    public RoundViewDelegate(View view) {
        mView = view;
    }

    public void setBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
        if (mStrokeWidth == 0) {
            // This stub invents a stroke width of one density-scaled pixel, at least 1, when none
            // is set, unlike the library, whose default width stays 0.
            mStrokeWidth = Math.max(1, Math.round(mView.getResources().getDisplayMetrics().density));
        }
        setBgSelector();
    }

    public void setStrokeWidth(int strokeWidthPx) {
        // The value is taken as pixels, whereas the library's setter takes dp and converts it, and
        // the same holds for setCornerRadius.
        mStrokeWidth = strokeWidthPx;
        setBgSelector();
    }

    public void setCornerRadius(int cornerRadiusPx) {
        mCornerRadius = cornerRadiusPx;
        setBgSelector();
    }

    public void setIsRadiusHalfHeight(boolean radiusHalfHeight) {
        mRadiusHalfHeight = radiusHalfHeight;
        setBgSelector();
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public int getStrokeWidth() {
        return mStrokeWidth;
    }

    public int getCornerRadius() {
        return mCornerRadius;
    }

    /** A half-height radius follows the view's height. */
    void onHeightChanged(int h, int oldh) {
        if (mRadiusHalfHeight && h != oldh) {
            setBgSelector();
        }
    }

    /** Paints the background from the current values. */
    public void setBgSelector() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(mBackgroundColor);
        bg.setStroke(mStrokeWidth, mStrokeColor);
        bg.setCornerRadius(mRadiusHalfHeight ? mView.getHeight() / 2f : mCornerRadius);
        mView.setBackground(bg);
    }
}
