/*
 * Display formatting: distances in metres or kilometres, and masked phone numbers.
 */
package com.misarix.sy.util;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 文字显示
 */
public class StringUtils {

    /**
     * 距离（米）：不到1000米显示“xm”，否则保留一位小数显示“x.xkm”
     */
    public static String showDistance(long distance) {
        if (distance < 1000) {
            return distance + "m";
        }
        // For example, 1234 metres becomes 1.2km; Locale.CHINA keeps a dot as the decimal mark.
        return String.format(Locale.CHINA, "%.1fkm", distance / 1000d);
    }

    /**
     * 手机号中间四位打星号，如 138****5678；不是11位的原样返回
     */
    public static String showUserPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        // Keeps the first three and the last four digits.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
