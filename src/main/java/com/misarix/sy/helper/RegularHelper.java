/*
 * Validates Chinese ID numbers, names and passwords with regular expressions, and reads birth
 * date, age and sex out of an ID number. isIDCard and getAgeByCertId share getBirthday.
 * getBirthday parses the eight characters at indexes 6 to 13 strictly as yyyyMMdd and rejects
 * dates after now or before 18000101.
 */
package com.misarix.sy.helper;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 格式校验：身份证、姓名、密码
 */
public class RegularHelper {

    /**
     * One weight per digit of the first 17. ID_CHECK maps the weighted sum modulo 11 to the
     * expected last character.
     */
    private static final int[] ID_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 18位身份证号：前17位数字、出生日期有效且不晚于今天、末位校验码正确（x大小写均可）
     */
    public static boolean isIDCard(String idCard) {
        if (TextUtils.isEmpty(idCard) || !idCard.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        // The date is checked before the checksum, so an impossible date such as month 13 fails
        // even when the check character matches.
        if (getBirthday(idCard) == null) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHT[i];
        }
        // Example: a weighted sum of 100 gives 100 % 11 = 1, so the last character must be '0'.
        // toUpperCase lets a trailing 'x' match 'X'.
        return ID_CHECK[sum % 11] == Character.toUpperCase(idCard.charAt(17));
    }

    /**
     * 中文姓名：全是汉字（少数民族姓名可用“·”隔开）
     */
    public static boolean isChineseWord(String name) {
        return !TextUtils.isEmpty(name) && name.matches("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$");
    }

    /**
     * 密码：6-16位，字母、数字或符号，不含空格和汉字
     */
    public static boolean isPassword(String password) {
        return !TextUtils.isEmpty(password) && password.matches("^[\\x21-\\x7E]{6,16}$");
    }

    /**
     * 按身份证上的出生日期算周岁
     */
    public static String getAgeByCertId(String idCard) {
        Date birthday = getBirthday(idCard);
        if (birthday == null) {
            return "";
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Subtracts one year when this year's birthday has not come yet. For someone born on March
        // 5, on March 4 the age is one less than the difference in years.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return String.valueOf(age);
    }

    /**
     * 身份证第17位（顺序码末位）为奇数是男性
     */
    public static boolean isMan(String idCard) {
        // Short input, or a non-digit at index 16, returns false rather than throwing.
        if (TextUtils.isEmpty(idCard) || idCard.length() < 17 || !Character.isDigit(idCard.charAt(16))) {
            return false;
        }
        return (idCard.charAt(16) - '0') % 2 == 1;
    }

    private static Date getBirthday(String idCard) {
        if (idCard == null || idCard.length() < 14) {
            return null;
        }
        String s = idCard.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects a date such as 20230230 instead of rolling it over into
        // March.
        format.setLenient(false);
        try {
            Date date = format.parse(s);
            // The string comparison matches date order because both sides are eight digits.
            if (date.after(new Date()) || s.compareTo("18000101") < 0) {
                return null;
            }
            return date;
        } catch (ParseException e) {
            return null;
        }
    }
}
