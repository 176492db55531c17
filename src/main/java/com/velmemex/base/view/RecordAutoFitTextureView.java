/*
 * Keeps a TextureView at a set width-to-height ratio by shrinking whichever side overflows the
 * space its parent offers, so the picture is not stretched. Until a ratio is set, one of its parts
 * is zero and the view takes the full offered size.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 按相机预览宽高比调整自身大小的 TextureView（视频录制的预览）
 */
public class RecordAutoFitTextureView extends TextureView {
    private int ratioWidth = 0;
    private int ratioHeight = 0;

    public RecordAutoFitTextureView(Context context) {
        this(context, null);
    }

    public RecordAutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordAutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置宽高比，例如 (3, 4)
     */
    public void setAspectRatio(int width, int height) {
        // Zero is allowed and switches ratio fitting off. requestLayout applies the new ratio on
        // the next measure pass.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height);
        } else if (width < height * ratioWidth / ratioHeight) {
            setMeasuredDimension(width, width * ratioHeight / ratioWidth);
        } else {
            setMeasuredDimension(height * ratioWidth / ratioHeight, height);
        }
    }
}
