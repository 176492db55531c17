package com.liys.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for LDialog (com.liys.dialoglib, not served by any registry): a dialog showing the
 * app's layout. Width and height are in dp (a negative value is a ViewGroup.LayoutParams size such
 * as -1 MATCH_PARENT), the layout gets a white rounded background, the mask is the dim behind it.
 * Views set with setCancelBtn close the dialog; views set with setOnClickListener call the app's
 * listener (which closes the dialog itself if it wants to). The animation name is kept but no
 * animation runs.
 */
public class LDialog extends Dialog {
    private final View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private float maskValue = 0.5f;
    private int gravity = Gravity.CENTER;
    private String animations;

    public interface DialogOnClickListener {
        void onClick(View v, LDialog dialog);
    }

    public LDialog(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(contentView);
        setBgRadius(0);
    }

    public static LDialog newInstance(Context context, int layoutId) {
        return new LDialog(context, layoutId);
    }

    public LDialog setWidth(int widthDp) {
        width = widthDp < 0 ? widthDp : dp(widthDp);
        return this;
    }

    public LDialog setHeight(int heightDp) {
        height = heightDp < 0 ? heightDp : dp(heightDp);
        return this;
    }

    public LDialog setBgRadius(int radiusDp) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(radiusDp));
        contentView.setBackground(bg);
        return this;
    }

    public LDialog setMaskValue(float maskValue) {
        this.maskValue = maskValue;
        return this;
    }

    public LDialog setOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public LDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public LDialog setAnimations(String animations) {
        this.animations = animations;
        return this;
    }

    public String getAnimations() {
        return animations;
    }

    public LDialog setCancelBtn(int... viewIds) {
        for (int id : viewIds) {
            View view = contentView.findViewById(id);
            if (view != null) {
                view.setOnClickListener(v -> dismiss());
            }
        }
        return this;
    }

    public LDialog setOnClickListener(DialogOnClickListener listener, int... viewIds) {
        for (int id : viewIds) {
            View view = contentView.findViewById(id);
            if (view != null) {
                view.setOnClickListener(v -> listener.onClick(v, this));
            }
        }
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = height;
            lp.gravity = gravity;
            lp.dimAmount = maskValue;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(lp);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
