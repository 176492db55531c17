/*
 * Checks an ID card number and returns either a Chinese error message or the caller's original
 * string, untrimmed and with the last character's case unchanged. Callers detect success by
 * comparing the result with their input. 18-digit numbers face format, region-prefix, birth-date
 * and weighted-checksum checks; 15-digit ones, when allowed, get only the digit and date checks.
 */
package com.velmemex.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证号码校验
 */
public class IDCardValidate {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private IDCardValidate() {
    }

    /**
     * 校验身份证号
     *
     * @param idCard      身份证号
     * @param allowFifteen 是否接受 15 位的一代身份证号
     * @return 有效时原样返回号码（末位 x 视同 X），无效时返回错误提示
     */
    public static String validate_effective(String idCard, boolean allowFifteen) {
        if (idCard == null || idCard.trim().isEmpty()) {
            return "身份证号码不能为空";
        }
        String id = idCard.trim();
        if (id.length() == 15) {
            if (!allowFifteen) {
                return "请输入18位身份证号码";
            }
            if (!id.matches("\\d{15}")) {
                return "身份证号码应为数字";
            }
            // The six digits after the region code carry a two-digit year, so "19" is prefixed:
            // 840101 is checked as 19840101.
            return checkBirthday("19" + id.substring(6, 12)) ? idCard : "身份证号码出生日期无效";
        }
        if (id.length() != 18) {
            return "身份证号码长度应为18位";
        }
        if (!id.matches("\\d{17}[0-9Xx]")) {
            return "身份证号码除最后一位外应为数字";
        }
        int province = Integer.parseInt(id.substring(0, 2));
        if (province < 11 || province > 91) {
            return "身份证号码地区编码错误";
        }
        if (!checkBirthday(id.substring(6, 14))) {
            return "身份证号码出生日期无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: if the weighted sum of the first 17 digits is 189, then 189 % 11 = 2, so the
        // last character must be 'X' or 'x'.
        if (Character.toUpperCase(id.charAt(17)) != CHECK_CODES[sum % 11]) {
            return "身份证号码无效，不是合法的身份证号码";
        }
        return idCard;
    }

    private static boolean checkBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects impossible dates such as 19990230 instead of rolling them
        // over; dates after now or before 1900 also fail.
        format.setLenient(false);
        try {
            Date birthday = format.parse(yyyyMMdd);
            Calendar min = Calendar.getInstance();
            min.set(1900, Calendar.JANUARY, 1);
            return birthday != null && !birthday.after(new Date()) && !birthday.before(min.getTime());
        } catch (ParseException e) {
            return false;
        }
    }
}
