/*
 * Formats dates with SimpleDateFormat in the China locale, creating a new formatter on each call
 * so that no formatter instance is shared between threads.
 */
package com.velmemex.course.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the course module.
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * Re-formats a date text, e.g. ("2024-03-01", "yyyy-MM-dd", "MM.dd") gives "03.01". A text that
     * does not match the source pattern is returned unchanged.
     */
    public static String transDatePattern(String date, String fromPattern, String toPattern) {
        // Null or empty input gives an empty string, not the input itself.
        if (date == null || date.isEmpty()) {
            return "";
        }
        try {
            Date d = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(date);
            if (d == null) {
                return date;
            }
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(d);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getToday() {
        // Uses the device's default time zone, so today follows the phone's clock and zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
