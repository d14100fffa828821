/*
 * Caches three home-page lists as Gson JSON strings in SpUtils, one key per list. Each public
 * save/get pair calls the shared save and read with its own key. The get methods pass a TypeToken
 * that gives Gson the list's element type, and read never returns null.
 */
package com.misarix.sy.helper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misarix.sy.pojo.bean.HealthInfo;
import com.misarix.sy.pojo.bean.WheelImage;
import com.misarix.sy.util.SpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页数据缓存：上次拿到的banner、健康资讯、通知，没网时先显示
 */
public class PageCacheHelper {

    /**
     * The two HealthInfo lists use separate keys, so saving notices does not overwrite the health
     * info.
     */
    private static final String BANNER = "page_cache_banner";
    private static final String HEALTH_INFO = "page_cache_health_info";
    private static final String NOTICE_INFO = "page_cache_notice_info";

    public static void saveBannerData(List<WheelImage> list) {
        save(BANNER, list);
    }

    /**
     * 没有缓存时返回空列表
     */
    public static List<WheelImage> getBannerData() {
        return read(BANNER, new TypeToken<List<WheelImage>>() {
        }.getType());
    }

    public static void saveHealthInfo(List<HealthInfo> list) {
        save(HEALTH_INFO, list);
    }

    public static List<HealthInfo> getHealthInfo() {
        return read(HEALTH_INFO, new TypeToken<List<HealthInfo>>() {
        }.getType());
    }

    public static void saveNoticeInfo(List<HealthInfo> list) {
        save(NOTICE_INFO, list);
    }

    public static List<HealthInfo> getNoticeInfo() {
        return read(NOTICE_INFO, new TypeToken<List<HealthInfo>>() {
        }.getType());
    }

    private static void save(String key, List<?> list) {
        // A null list is stored as an empty string, which read treats as no cache, so the next get
        // returns an empty list.
        SpUtils.getInstance().setString(key, list == null ? "" : new Gson().toJson(list));
    }

    /**
     * The caller's Type must match T; Gson builds the elements from that Type, and nothing here
     * checks the match.
     */
    private static <T> List<T> read(String key, Type type) {
        String json = SpUtils.getInstance().getString(key);
        List<T> list = null;
        if (!TextUtils.isEmpty(json)) {
            // Malformed or mismatched JSON is logged and treated the same as no cache.
            try {
                list = new Gson().fromJson(json, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Gson can return null, for example for the text "null", so null is replaced by an empty
        // list and callers can iterate without checks.
        return list == null ? new ArrayList<T>() : list;
    }
}
