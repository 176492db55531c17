/*
 * Builds a centred vertical placeholder in code, with an icon above one 14sp line of text and no
 * layout file. setType swaps the icon and the text together among three preset states. setText can
 * then replace only the text, until the next setType call restores the preset text.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmemex.base.R;

/**
 * 无数据 / 加载失败 / 无网络时显示的占位视图：图标加一行提示，点击可重试
 */
public class NoInfoView extends LinearLayout {
    /**
     * 暂无数据
     */
    public static final int TYPE_NO_DATA = 1;
    /**
     * 加载失败
     */
    public static final int TYPE_LOAD_FAILED = 2;
    /**
     * 网络不可用
     */
    public static final int TYPE_NO_NETWORK = 3;

    private final ImageView imageView;
    private final TextView textView;
    /**
     * Holds whatever int was last passed to setType, even one outside the three constants.
     */
    private int type = TYPE_NO_DATA;

    public NoInfoView(Context context) {
        this(context, null);
    }

    public NoInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#FF999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The 12dp gap is converted to pixels with the current display density, for example 36px
        // at density 3.
        textParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        addView(textView, textParams);
        // Fills the icon and the text right away, so a newly created view never shows empty
        // children.
        setType(TYPE_NO_DATA);
    }

    /**
     * 切换显示的类型
     */
    public void setType(int type) {
        this.type = type;
        switch (type) {
            case TYPE_LOAD_FAILED:
                imageView.setImageResource(R.drawable.no_info_load_failed);
                textView.setText(R.string.no_info_load_failed);
                break;
            case TYPE_NO_NETWORK:
                imageView.setImageResource(R.drawable.no_info_no_network);
                textView.setText(R.string.no_info_no_network);
                break;
            case TYPE_NO_DATA:
            // Any unknown type falls through to the no-data icon and text, while getType still
            // returns the unknown value.
            default:
                imageView.setImageResource(R.drawable.no_info_no_data);
                textView.setText(R.string.no_info_no_data);
                break;
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Replaces only the message; the icon and the stored type stay as they are.
     */
    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }
}
