/*
 * Formats the current time and parses server time strings into epoch milliseconds, both in the
 * device's default time zone.
 */
package com.velmemex.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具：服务器时间为 "yyyy-MM-dd HH:mm:ss"
 */
public class TimeUtils {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    /**
     * 当前时间，"yyyy-MM-dd HH:mm:ss"
     */
    public static String getNowDate() {
        // A new SimpleDateFormat is made on each call because instances are not thread-safe.
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"（也接受 "yyyy-MM-dd"、"yyyy-MM-dd HH:mm" 和 ISO 的 "T" 分隔、毫秒）转毫秒时间戳
     *
     * @throws ParseException 为空或无法解析
     */
    public static long dateToStamp(String date) throws ParseException {
        if (date == null || date.trim().isEmpty()) {
            throw new ParseException("empty date", 0);
        }
        String value = date.trim().replace('T', ' ');
        int dot = value.indexOf('.');
        if (dot > 0) {
            value = value.substring(0, dot);
        }
        // The pattern is chosen by length. Up to 10 characters parses as a date only (midnight),
        // up to 16 adds hours and minutes, and anything longer needs seconds. An ISO value with T
        // and fractional seconds is first reduced to the 19-character form.
        String pattern = value.length() <= 10 ? "yyyy-MM-dd" : value.length() <= 16 ? "yyyy-MM-dd HH:mm" : PATTERN;
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(value).getTime();
    }
}
