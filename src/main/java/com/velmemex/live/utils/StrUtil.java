/*
 * Masks phone numbers for display and holds fixed user-facing texts for network errors,
 * percentages, head counts and unstarted lives.
 */
package com.velmemex.live.utils;

public class StrUtil {

    /**
     * 获取加密的手机号
     */
    public static String getEncryptPhone(String phone){
        // Keeps the first three characters and everything from index 7, so "13812345678" becomes
        // "138****5678"; input shorter than seven characters throws.
        return phone.substring(0,3) + "****" + phone.substring(7);
    }


    public static final String NO_NET_WORK = "没有网络,请连接网络";

    public static final String REQUEST_ERROR = "网络请求出错";

    public static final String PERCENT_SIGN = "%";

    public static final String PEOPLE = "人";

    public static final String LIVE_NO_START = "直播尚未开始~~";
}
