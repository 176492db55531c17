/*
 * Draws one bottom-bar tab as an inflated icon and title, and swaps the icon and the text color
 * whenever its checked state or either color changes. Every mutator stores its value and then
 * calls refresh, which reads all current fields, so the calls can come in any order. Before
 * initialize runs, both icon ids are 0 and the image is left as the layout set it.
 */
package com.velmemex.main.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.velmemex.main.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 底部菜单项：图标 + 文字，选中时换成选中图标和选中文字颜色
 */
public class MyCustomBottomMenuItemView extends BaseTabItem {

    private final ImageView mIcon;
    private final TextView mTitle;

    /**
     * Both drawable ids start at 0, meaning no resource, and refresh skips the image while the id
     * for the current state is 0.
     */
    private int mDefaultDrawable;
    private int mCheckedDrawable;

    private int mDefaultTextColor = Color.GRAY;
    private int mCheckedTextColor = Color.BLACK;

    private boolean mChecked;

    public MyCustomBottomMenuItemView(Context context) {
        this(context, null);
    }

    public MyCustomBottomMenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with attachToRoot true places the layout's views inside this item, so the
     * findViewById calls below find the icon and title on this view.
     */
    public MyCustomBottomMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.my_custom_bottom_menu_item_view, this, true);
        mIcon = findViewById(R.id.bottom_menu_item_icon);
        mTitle = findViewById(R.id.bottom_menu_item_title);
    }

    /**
     * 设置图标和文字
     *
     * @param drawableRes        未选中时的图标
     * @param checkedDrawableRes 选中时的图标
     * @param title              标题
     */
    public void initialize(@DrawableRes int drawableRes, @DrawableRes int checkedDrawableRes, String title) {
        mDefaultDrawable = drawableRes;
        mCheckedDrawable = checkedDrawableRes;
        mTitle.setText(title);
        refresh();
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        refresh();
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }

    public void setTextDefaultColor(@ColorInt int color) {
        mDefaultTextColor = color;
        refresh();
    }

    public void setTextCheckedColor(@ColorInt int color) {
        mCheckedTextColor = color;
        refresh();
    }

    private void refresh() {
        int drawable = mChecked ? mCheckedDrawable : mDefaultDrawable;
        // A zero id leaves the ImageView showing whatever it last had. For example, checked with
        // no checked icon keeps the default icon if one was set earlier.
        if (drawable != 0) {
            mIcon.setImageResource(drawable);
        }
        mTitle.setTextColor(mChecked ? mCheckedTextColor : mDefaultTextColor);
    }
}
