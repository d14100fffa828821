/*
 * Loads images into ImageViews through Glide, and all callers share one instance created on first
 * use. String URLs go through formatUrl first, which adds HttpHelper.baseFileUrl in front of
 * relative paths. The plain loaders center-crop the image and cache everything on disk. Portraits
 * are cropped round and show a default icon while loading or on failure, and goods images fall
 * back to their own default icon.
 */
package com.misarix.sy.util;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.misarix.sy.R;
import com.misarix.sy.http.HttpHelper;

public class ImageUtils {

    /**
     * volatile lets the double-checked lock in getInstance hand a fully built object to other
     * threads.
     */
    volatile static ImageUtils instance;

    public static ImageUtils getInstance() {
        if (instance == null) {
            synchronized (ImageUtils.class) {
                // The check is repeated under the lock so that two threads that both saw null
                // still create only one instance.
                if (instance == null) {
                    instance = new ImageUtils();
                }
            }
        }
        return instance;
    }

    public void loadImage(Activity context, String url, ImageView imageView) {
        Glide.with(context).load(formatUrl(url)).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imageView);
    }

    /**
     * This overload takes a resource id instead of a URL, so it skips formatUrl and sets no crop
     * or cache options.
     */
    public void loadImage(Context context, Integer imageUrl, ImageView imageView) {
        Glide.with(context).load(imageUrl).into(imageView);
    }
    public void loadImage(Fragment context, String url, ImageView imageView) {
        Glide.with(context).load(formatUrl(url)).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imageView);
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(formatUrl(url)).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imageView);
    }

    public void loadPortrait(Context context, String url, ImageView iv) {
        Glide.with(context).load(formatUrl(url)).
                transform(new BitmapTransformation[]{new GlideCircleTransform(context)}).
                placeholder(ContextCompat.getDrawable(context, R.mipmap.default_icon)).
                error(ContextCompat.getDrawable(context, R.mipmap.default_icon)).
                into(iv);
    }

    public void loadPortrait(Context context, Uri uri, ImageView iv) {
        Glide.with(context).load(uri).
                transform(new BitmapTransformation[]{new GlideCircleTransform(context)}).
                placeholder(ContextCompat.getDrawable(context, R.mipmap.default_icon)).
                error(ContextCompat.getDrawable(context, R.mipmap.default_icon)).
                into(iv);
    }

    public void loadGoods(Context context, String url, ImageView iv) {

        Glide.with(context).load(formatUrl(url)).
                error(ContextCompat.getDrawable(context, R.mipmap.goods_defaul_icon)).
                placeholder(ContextCompat.getDrawable(context, R.mipmap.goods_defaul_icon)).
                into(iv);
    }

    public String formatUrl(String imageUrl) {
        if (imageUrl != null) {
            // Any string that contains "http" anywhere counts as absolute; "avatar/1.png" becomes
            // baseFileUrl + "avatar/1.png".
            if (imageUrl.contains("http")) {//完整的路径
                return imageUrl;
            } else {
                return HttpHelper.baseFileUrl + imageUrl;
            }

        } else {
            // A null URL is returned as null instead of getting the prefix.
            return null;
        }

    }
}
