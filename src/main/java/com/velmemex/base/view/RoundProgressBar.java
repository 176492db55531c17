/*
 * Draws a ring progress indicator: a full background circle, then a coloured arc that starts at
 * the top and sweeps clockwise in proportion to progress over max, and optionally the whole
 * percent in the middle. Colours, stroke width, text size, max and text visibility come from
 * layout attributes with defaults. The setters redraw through postInvalidate, so they can be
 * called off the UI thread.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.velmemex.base.R;

/**
 * 圆环进度条，中间显示百分比
 * <p>
 * Layout attributes: {@code app:roundColor}, {@code app:roundProgressColor},
 * {@code app:roundWidth} (dimension), {@code app:roundTextColor}, {@code app:roundTextSize},
 * {@code app:roundMax}, {@code app:roundTextIsDisplayable}.
 */
public class RoundProgressBar extends View {
    /**
     * One paint is reused for the ring, the arc and the text, so onDraw resets style, stroke width
     * and colour before each drawing step.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int roundColor;
    private int roundProgressColor;
    private int textColor;
    private float textSize;
    private float roundWidth;
    private int max;
    private int progress;
    private boolean textIsDisplayable;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        roundColor = a.getColor(R.styleable.RoundProgressBar_roundColor, Color.parseColor("#FFE5E5E5"));
        roundProgressColor = a.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.parseColor("#FF2F7DE1"));
        textColor = a.getColor(R.styleable.RoundProgressBar_roundTextColor, Color.parseColor("#FF2F7DE1"));
        textSize = a.getDimension(R.styleable.RoundProgressBar_roundTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        // The default stroke width is 3dp, for example 9px at density 3.
        roundWidth = a.getDimension(R.styleable.RoundProgressBar_roundWidth, 3 * density);
        max = a.getInteger(R.styleable.RoundProgressBar_roundMax, 100);
        textIsDisplayable = a.getBoolean(R.styleable.RoundProgressBar_roundTextIsDisplayable, true);
        // The styled attributes are returned to the system after all values are read; they must
        // not be used after recycle.
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring is sized by the shorter side and placed from the top-left corner, so in a
        // non-square view it sits at the left or the top. The radius subtracts half the stroke so
        // that the stroke stays inside the view.
        float center = Math.min(getWidth(), getHeight()) / 2f;
        float radius = center - roundWidth / 2;
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        canvas.drawCircle(center, center, radius, paint);

        paint.setColor(roundProgressColor);
        oval.set(center - radius, center - radius, center + radius, center + radius);
        // A start angle of -90 is twelve o'clock. Progress 25 of max 100 sweeps 360*25/100 = 90
        // degrees, a quarter of the ring.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);

        if (textIsDisplayable) {
            // The percent is truncated, for example progress 2 of max 3 gives 66%.
            int percent = (int) (100f * progress / max);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            String text = percent + "%";
            float textWidth = paint.measureText(text);
            // The text is centred horizontally by its measured width. The baseline is moved down
            // by half the text size minus half the descent, which centres it roughly vertically.
            canvas.drawText(text, center - textWidth / 2, center + textSize / 2 - paint.descent() / 2, paint);
        }
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized void setMax(int max) {
        if (max <= 0) {
            throw new IllegalArgumentException("max must be greater than 0");
        }
        this.max = max;
        postInvalidate();
    }

    public synchronized int getProgress() {
        return progress;
    }

    /**
     * 设置进度（0 ~ max），可在子线程调用
     */
    public synchronized void setProgress(int progress) {
        // Values are clamped against the current max: 150 with max 100 stores 100, and -5 stores
        // 0.
        this.progress = Math.max(0, Math.min(progress, max));
        postInvalidate();
    }

    public int getCircleProgressColor() {
        return roundProgressColor;
    }

    public void setCircleProgressColor(int color) {
        this.roundProgressColor = color;
        postInvalidate();
    }

    public void setCircleColor(int color) {
        this.roundColor = color;
        postInvalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        postInvalidate();
    }
}
