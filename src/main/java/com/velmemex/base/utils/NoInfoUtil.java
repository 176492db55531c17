/*
 * Switches a screen between its content view and a NoInfoView placeholder based on an int load
 * state. It also wires the placeholder's click to a reload action only where a retry makes sense.
 */
package com.velmemex.base.utils;

import android.view.View;

import com.velmemex.base.view.NoInfoView;

/**
 * 内容与无数据占位视图之间的切换
 */
public class NoInfoUtil {
    /**
     * 有数据，显示内容
     */
    public static final int TYPE_SHOW_CONTENT = 4;

    private NoInfoUtil() {
    }

    /**
     * @param contentView 内容视图
     * @param noInfoView  占位视图
     * @param noInfoType  {@link NoInfoView#TYPE_NO_DATA}、{@link NoInfoView#TYPE_LOAD_FAILED}、
     *                    {@link NoInfoView#TYPE_NO_NETWORK} 显示占位，{@link #TYPE_SHOW_CONTENT} 显示内容；0 为未加载，两者都不变
     * @param resetClick  点击占位视图时重新加载（加载失败、无网络时有效）
     */
    public static void setNoInfoViewShow(View contentView, NoInfoView noInfoView, int noInfoType, View.OnClickListener resetClick) {
        if (noInfoType == TYPE_SHOW_CONTENT) {
            contentView.setVisibility(View.VISIBLE);
            noInfoView.setVisibility(View.GONE);
            noInfoView.setOnClickListener(null);
            return;
        }
        // Any value outside the placeholder range that is not TYPE_SHOW_CONTENT, such as 0,
        // returns before touching either view.
        if (noInfoType < NoInfoView.TYPE_NO_DATA || noInfoType > NoInfoView.TYPE_NO_NETWORK) {
            return;
        }
        contentView.setVisibility(View.GONE);
        noInfoView.setVisibility(View.VISIBLE);
        noInfoView.setType(noInfoType);
        if (noInfoType == NoInfoView.TYPE_NO_DATA) {
            noInfoView.setOnClickListener(null);
            // No-data is not retryable, so its click is removed and the placeholder made
            // unclickable; the other placeholder types take resetClick, which may be null.
            noInfoView.setClickable(false);
        } else {
            noInfoView.setOnClickListener(resetClick);
        }
    }
}
