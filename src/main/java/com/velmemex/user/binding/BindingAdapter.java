/*
 * Static helpers that turn a small int state code into a view's look: sign-in background
 * drawables, one of six commission images, and colours plus text for a rounded button. Each helper
 * matches its code by exact value, and any value outside its listed range leaves the view
 * untouched, still showing whatever it had before. The two setLlBackground overloads are picked by
 * the static type of the view passed in.
 */
package com.velmemex.user.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.velmemex.user.R;

public class BindingAdapter {

    /**
     * Codes 0, 1 and 2 each select one mipmap background; for example 1 gives circle_red_shadow,
     * while 3 or -1 change nothing.
     */
    public static void setSignTextBackground(TextView tv, int selectClass) {
        if (selectClass == 0) {
            tv.setBackground(tv.getContext().getResources().getDrawable(R.mipmap.circle_yellow_sign));
        } else if (selectClass == 1) {
            tv.setBackground(tv.getContext().getResources().getDrawable(R.mipmap.circle_red_shadow));
        } else if (selectClass == 2) {
            tv.setBackground(tv.getContext().getResources().getDrawable(R.mipmap.points_mall_signed));
        }
    }

    /**
     * Takes the same 0 to 2 codes as the sign text helper but draws from R.drawable instead of
     * R.mipmap.
     */
    public static void setLlBackground(LinearLayout tv, int selectClass) {
        if (selectClass == 0) {
            tv.setBackground(tv.getContext().getResources().getDrawable(R.drawable.points_daily_sign_gray));
        } else if (selectClass == 1) {
            tv.setBackground(tv.getContext().getResources().getDrawable(R.drawable.points_daily_sign_yellow));
        } else if (selectClass == 2) {
            tv.setBackground(tv.getContext().getResources().getDrawable(R.drawable.points_daily_sign_light_yellow));
        }
    }


    /**
     * Codes 0 to 5 map in order to commission image1 through image6, so the image number is the
     * code plus one; for example 3 gives image4. The drawable comes from Context.getDrawable
     * rather than Resources.getDrawable.
     */
    public static void setBaseImageSrc(TextView ctv, int selectClass) {
        switch(selectClass){
            case 0:
                ctv.setBackground(ctv.getContext().getDrawable(R.mipmap.points_mall_base_commission_image1));
                break;
            case 1:
                ctv.setBackground(ctv.getContext().getDrawable(R.mipmap.points_mall_base_commission_image2));
                break;
            case 2:
                ctv.setBackground(ctv.getContext().getDrawable(R.mipmap.points_mall_base_commission_image3));
                break;
            case 3:
                ctv.setBackground(ctv.getContext().getDrawable(R.mipmap.points_mall_base_commission_image4));
                break;
            case 4:
                ctv.setBackground(ctv.getContext().getDrawable(R.mipmap.points_mall_base_commission_image5));
                break;
            case 5:
                ctv.setBackground(ctv.getContext().getDrawable(R.mipmap.points_mall_base_commission_image6));
                break;
        }
    }

    /**
     * RoundTextView overload: background and stroke colours go through getDelegate(), while text
     * colour and text are set on the view itself. Codes 0 and 2 use the same white and orange
     * colours and differ only in the string shown; code 1 is grey on grey.
     */
    public static void setLlBackground(RoundTextView tv, int selectClass) {
        if (selectClass == 0) {
            // With a white fill, the orange stroke set below is what draws the button's outline.
            tv.getDelegate().setBackgroundColor(tv.getContext().getResources().getColor(R.color.white));
            tv.setTextColor(tv.getContext().getResources().getColor(R.color.shop_orange_FF8800));
            tv.getDelegate().setStrokeColor(tv.getContext().getResources().getColor(R.color.shop_orange_FF8800));
            tv.setText(tv.getContext().getResources().getString(R.string.go_to_finish));
        } else if (selectClass == 1) {
            // Stroke matches the fill here, so the outline blends into the grey background.
            tv.getDelegate().setBackgroundColor(tv.getContext().getResources().getColor(R.color.gray_F8F8F8));
            tv.setTextColor(tv.getContext().getResources().getColor(R.color.color_text_999999));
            tv.getDelegate().setStrokeColor(tv.getContext().getResources().getColor(R.color.gray_F8F8F8));
            tv.setText(tv.getContext().getResources().getString(R.string.finish_download));
        } else if (selectClass == 2) {
            tv.getDelegate().setBackgroundColor(tv.getContext().getResources().getColor(R.color.white));
            tv.setTextColor(tv.getContext().getResources().getColor(R.color.shop_orange_FF8800));
            tv.getDelegate().setStrokeColor(tv.getContext().getResources().getColor(R.color.shop_orange_FF8800));
            tv.setText(tv.getContext().getResources().getString(R.string.wait_take_score));
        }
    }


}
