/*
 * Turns a picked image's Uri into a file path through PictureUtil: the document-aware lookup on
 * KitKat and later, a plain media query on older systems.
 */
package com.misarix.sy.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

/**
 * 相册选图后，由返回的Uri取图片文件路径
 */
public class GetImgFromAlbum {

    /**
     * 取不到时返回""（调用方会再按Uri读取）
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        String path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            path = PictureUtil.getRealPathFromUriAboveApiAndroidK(context, uri);
        } else {
            path = PictureUtil.getDataColumn(context, uri, null, null);
        }
        return path == null ? "" : path;
    }
}
