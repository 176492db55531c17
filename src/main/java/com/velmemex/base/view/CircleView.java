/*
 * Draws a filled, anti-aliased circle centered in the view, with a diameter equal to the view's
 * smaller side.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * 实心圆点（指示当前位置等）
 */
public class CircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context, int color) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    public void setColor(int color) {
        paint.setColor(color);
        // invalidate makes the new color appear on the next draw.
        invalidate();
    }

    public int getColor() {
        return paint.getColor();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A 40 x 30 px view gives radius 15 centered at (20, 15), so a non-square view still shows
        // a round dot.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
