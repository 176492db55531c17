/*
 * Provides two static data binding adapters for TextView: when a layout sets
 * bindingBoldMediumStyle, fake bold is switched on in the view's paint, and when it sets
 * bindingStrikeFlag, the paint gets the strike-through flag.
 */
package com.velmemex.base.binding;

import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.TextView;

public class BindingAdapter {

    @androidx.databinding.BindingAdapter(value = "bindingBoldMediumStyle")
    public static void setBoldMediumStyle(TextView textView, String style) {
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(true);
    }

    @androidx.databinding.BindingAdapter(value = "bindingStrikeFlag")
    public static void setStrikeTextFlag(TextView textView, String style) {
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }


}
