package me.goldze.mvvmhabit.utils;

import java.util.regex.Pattern;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): input checks by regular
 * expression.
 */
public final class RegexUtils {
    /** 11 digits starting with 1 (mainland mobile number, carrier not checked). */
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    /** A scheme followed by "://" and no whitespace. */
    private static final Pattern URL = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://\\S+$");
    /** 6 to 18 letters and digits with at least one of each. */
    private static final Pattern HIGH_PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[a-zA-Z])[a-zA-Z\\d]{6,18}$");

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return matches(MOBILE_SIMPLE, input);
    }

    public static boolean isURL(CharSequence input) {
        return matches(URL, input);
    }

    public static boolean isHighPassword(CharSequence input) {
        return matches(HIGH_PASSWORD, input);
    }

    private static boolean matches(Pattern pattern, CharSequence input) {
        return input != null && pattern.matcher(input).matches();
    }
}
