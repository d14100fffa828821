/*
 * Builds a cache directory path ready for appending a file name, preferring the external cache,
 * falling back to internal cache, and creating the directory when absent.
 */
package com.misarix.sy.util;

import android.content.Context;

import java.io.File;

/**
 * 文件路径
 */
public class FileUtils {

    /**
     * 应用的外部缓存目录（不可用时用内部缓存目录），以路径分隔符结尾，可直接拼文件名
     */
    public static String getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
