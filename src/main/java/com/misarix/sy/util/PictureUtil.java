/*
 * Image helpers for album picks and uploads. getRealPathFromUriAboveApiAndroidK maps a picked Uri
 * to a file path: it routes document Uris by provider authority and otherwise falls back to
 * getDataColumn, which reads the media DATA column through the content resolver. compressImage
 * decodes a file at a power-of-two sample rate, so the long side ends up at most 1280 pixels, then
 * writes a JPEG to the target path.
 */
package com.misarix.sy.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片：按Uri取本地路径、压缩
 */
public class PictureUtil {

    private static final int MAX_SIDE = 1280;

    /**
     * 压缩图片：长边缩到不超过1280像素，按quality存成jpg
     *
     * @param filePath   原图路径
     * @param targetPath 压缩后保存的路径
     * @param quality    jpg质量（0-100）
     * @return targetPath；压缩失败时该文件不存在
     */
    public static String compressImage(String filePath, String targetPath, int quality) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating any pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int inSampleSize = 1;
            // Doubling keeps the sample size a power of two. For example, 4000x3000 tries 4000,
            // then 2000, then 1000, so it settles on 4 and a 1000x750 bitmap. If the bounds decode
            // fails, outWidth is -1 and the loop stops at 1.
            while (Math.max(options.outWidth, options.outHeight) / inSampleSize > MAX_SIDE) {
                inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
            // An unreadable source leaves no output file, yet the path is still returned.
            if (bitmap == null) {
                return targetPath;
            }
            File outFile = new File(targetPath);
            // Parent folders are created first so the stream can open a path inside a new
            // directory.
            if (outFile.getParentFile() != null && !outFile.getParentFile().exists()) {
                outFile.getParentFile().mkdirs();
            }
            FileOutputStream out = new FileOutputStream(outFile);
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.close();
            bitmap.recycle();
            // A failed encode deletes the partial file, so callers can judge success by whether
            // the file exists.
            if (!ok) {
                outFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
            new File(targetPath).delete();
        }
        return targetPath;
    }

    /**
     * 由相册返回的Uri取文件路径（支持4.4以上的文档Uri、content Uri和file Uri），取不到返回null
     */
    public static String getRealPathFromUriAboveApiAndroidK(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.providers.media.documents".equals(authority)) {
                // 形如 image:123
                String[] split = documentId.split(":");
                String id = split.length > 1 ? split[1] : split[0];
                return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{id});
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                try {
                    // A numeric document id is looked up as a public download row. A non-numeric
                    // id with the raw: prefix already carries the path, so raw:/storage/x.jpg
                    // gives /storage/x.jpg.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(documentId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return documentId.startsWith("raw:") ? documentId.substring(4) : null;
                }
            } else if ("com.android.externalstorage.documents".equals(authority)) {
                // 形如 primary:DCIM/a.jpg
                String[] split = documentId.split(":");
                // Only the primary volume is resolved, by joining its relative path to external
                // storage; other volumes give null.
                if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + File.separator + split[1];
                }
                return null;
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Queries only the DATA column and returns the first row's value. It returns null when there
     * is no row, no such column, or the query throws, and the cursor is closed in every case.
     */
    static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
