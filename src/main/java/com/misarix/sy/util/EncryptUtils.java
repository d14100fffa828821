/*
 * One static helper that masks phone numbers for display. The length check runs before the
 * substrings, so index 7 is always in range.
 */
package com.misarix.sy.util;

import android.text.TextUtils;

/**
 * 敏感信息打码显示
 */
public class EncryptUtils {

    /**
     * 手机号中间四位打星号，如 138****5678；不是11位的原样返回
     */
    public static String phone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        // substring(7) keeps the characters at indexes 7 to 10, the last four of an 11-character
        // number.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
