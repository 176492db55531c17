/*
 * Formats epoch-millisecond timestamps as text and parses text back into timestamps. One boolean
 * chooses between the date-only pattern and the date-and-minute pattern, and the public methods
 * pass that pattern to private overloads. Each call builds its own SimpleDateFormat with the China
 * locale and the default time zone, so no formatter is shared between threads.
 */
package com.velmemex.user.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converts between timestamps and the two text forms the date picker uses: "yyyy-MM-dd" and, with
 * the time shown, "yyyy-MM-dd HH:mm".
 */
public class DateFormatUtils {

    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    /**
     * 时间戳转字符串
     *
     * @param timestamp     时间戳
     * @param isPreciseTime 是否包含时分
     * @return 格式化的日期字符串
     */
    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return long2Str(timestamp, getFormatPattern(isPreciseTime));
    }

    private static String long2Str(long timestamp, String pattern) {
        // Worked number: with the default zone at UTC+8, long2Str(0, true) ends in "08:00",
        // because the epoch instant is eight in the morning there.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timestamp));
    }

    /**
     * 字符串转时间戳
     *
     * @param dateStr       日期字符串
     * @param isPreciseTime 是否包含时分
     * @return 时间戳，无法解析时为 0
     */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        return str2Long(dateStr, getFormatPattern(isPreciseTime));
    }

    private static long str2Long(String dateStr, String pattern) {
        try {
            // parse(String) stops where the pattern ends, so the date-only pattern accepts text
            // that also carries a time and drops that time. A null string, or text with slashes in
            // place of dashes, ends in the catch and yields 0.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException | NullPointerException ignored) {
        }
        return 0;
    }

    private static String getFormatPattern(boolean showSpecificTime) {
        if (showSpecificTime) {
            return DATE_FORMAT_PATTERN_YMD_HM;
        } else {
            return DATE_FORMAT_PATTERN_YMD;
        }
    }
}
