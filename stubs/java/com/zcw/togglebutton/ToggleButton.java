package com.zcw.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for zcw's ToggleButton (com.zcw.togglebutton, not served by any registry): a drawn
 * on/off switch. A tap flips it and tells the OnToggleChanged listener; setToggleOn/Off set the
 * state from code without telling the listener.
 */
public class ToggleButton extends View {
    private boolean toggleOn;
    private OnToggleChanged listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int onColor = Color.parseColor("#4EBB7F");
    private int offBorderColor = Color.parseColor("#DADBDA");
    private int spotColor = Color.WHITE;

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    public ToggleButton(Context context) {
        this(context, null);
    }

    /**
     * attrs goes only to View here, so the XML colours are ignored and the defaults above always
     * apply; zcw's ToggleButton reads onColor, offBorderColor, spotColor and the like from its XML
     * attributes.
     */
    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    /**
     * The switch jumps straight to the new state on the next draw; zcw's ToggleButton animates the
     * spot across.
     */
    public void toggle() {
        toggleOn = !toggleOn;
        invalidate();
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }

    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        listener = onToggleChanged;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        rect.set(0, 0, w, h);
        paint.setColor(toggleOn ? onColor : offBorderColor);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(spotColor);
        float inset = h * 0.08f;
        float cx = toggleOn ? w - r : r;
        canvas.drawCircle(cx, r, r - inset, paint);
    }
}
