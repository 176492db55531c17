/*
 * Supplies static data-binding adapters that layout XML reaches through custom attributes. They
 * set a drawable, fill a ViewFlipper with message rows, toggle fake bold, and show or hide a
 * TextView by matching a package-name string against fixed lists. Each adapter runs again when its
 * bound value changes and sets the view's state in full.
 */
package com.velmemex.home.binding;

import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.BindingAdapter;

import com.velmemex.home.R;
import com.velmemex.home.response.IndexRollingResponse;

import java.util.List;

public class ViewAdapter {
    // 产生图片
    @BindingAdapter("localImage")
    public static void produceLocalImage(ImageView imageView, int resId) {
        imageView.setImageDrawable(imageView.getResources().getDrawable(resId));
    }

    // 产生公告
    @BindingAdapter(value = "notificationList", requireAll = true)
    public static void produceList(final ViewFlipper imageView, List<IndexRollingResponse.RollingMessage> list) {
        // Clearing first makes a rebind replace the old messages instead of appending to them. The
        // list must not be null, or the loop throws NullPointerException.
        imageView.removeAllViews();
        for (IndexRollingResponse.RollingMessage rollingMessage : list) {
            // The cast requires the layout's root to be a TextView. Inflating with a null parent
            // leaves it unattached until addView.
            TextView textView = (TextView) View.inflate(imageView.getContext(), R.layout.item_home_notification, null);
            textView.setText(rollingMessage.getTitle());
            imageView.addView(textView);
        }
    }

    // 消息标签加大粗细
    @BindingAdapter("localTextStyle")
    public static void produceLocalTextStyle(TextView imageView, boolean isBold) {
        TextPaint paint = imageView.getPaint();
        // Thickens the strokes on the existing paint without changing the typeface; passing false
        // turns it back off.
        paint.setFakeBoldText(isBold);
    }

    // 按应用包名决定测试入口是否显示
    @BindingAdapter("homeTestLinker")
    public static void homeTestLinker(TextView imageView, String isEnable) {
        // Matching is exact and case-sensitive. The four listed names show the view; any other
        // string hides it with GONE, so it takes no space. A null string throws
        // NullPointerException here.
        switch (isEnable) {
            case "com.qzpx.educationapp":
                imageView.setVisibility(View.VISIBLE);
                break;
            case "com.bailong.educationapp":
                imageView.setVisibility(View.VISIBLE);
                break;
            case "com.mxxf.educationapp":
                imageView.setVisibility(View.VISIBLE);
                break;
            case "com.hkbxy.educationapp":
                imageView.setVisibility(View.VISIBLE);
                break;
            default:
                imageView.setVisibility(View.GONE);
                break;
        }
    }

    // 首页消息放在顶部还是底部，以下应用在按钮栏设置消息，不在顶部显示
    @BindingAdapter("homeMessageLinker")
    public static void homeMessageLinker(TextView imageView, String isEnable) {
        // The default is the inverse of homeTestLinker: the three listed names hide the view and
        // all others show it.
        switch (isEnable) {
            case "com.qzpx.educationapp":
                imageView.setVisibility(View.GONE);
                break;
            case "com.hkbxy.educationapp":
                imageView.setVisibility(View.GONE);
                break;
            case "com.mxxf.educationapp":
                imageView.setVisibility(View.GONE);
                break;
            default:
                imageView.setVisibility(View.VISIBLE);
                break;
        }
    }

    // 资料中心
    @BindingAdapter("homeMaterialLinker")
    public static void homeMaterialLinker(TextView imageView, String isEnable) {
        // Both cases fall through to one branch, so either name hides the view.
        switch (isEnable) {
            case "com.bailong.educationapp":
            case "com.hdsx.educationapp":
                imageView.setVisibility(View.GONE);
                break;
            default:
                imageView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
