package me.goldze.mvvmhabit.utils;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): string checks.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null or a zero-length sequence. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** True for null or a string of whitespace only. */
    public static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
