/*
 * The ID is kept through SpUtils, so the same value comes back until the app's preferences are
 * cleared; the empty default from getString marks it as missing.
 */
package com.misarix.sy.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备唯一标识：首次生成32位（去掉“-”的UUID）并保存，之后一直用同一个
 */
public class UniqueIDUtils {

    private static final String KEY = "unique_id";

    public static String getUniqueID(Context context) {
        String id = SpUtils.getInstance().getString(KEY);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SpUtils.getInstance().setString(KEY, id);
        }
        return id;
    }
}
