/*
 * Starts activities by class, optionally passing one Serializable under the "data" extra or
 * copying the extras of another Intent. The jumpLoginUI variants check AccountManager login first.
 * When the user is logged out they show a toast and open LoginActivity instead, without passing
 * cls or the data on. toActivityForResult needs the context to be an Activity.
 */
package com.misarix.sy.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.misarix.sy.activity.LoginActivity;
import com.misarix.sy.manager.AccountManager;

import java.io.Serializable;

/**
 * 跳转
 */
public class JumpUtils {

    /**
     * 跳转
     */
    public static void toActivity(Context context, Class<?> cls) {

        toActivity(context, cls, null);

    }

    /**
     * 跳转 带数据
     *
     * @param data 数据  需实现Serializable
     */
    public static void toActivity(Context context, Class<?> cls, Object data) {

        Intent intent = new Intent(context, cls);
        if (data != null) {
            // The cast throws ClassCastException if data is not Serializable; the started activity
            // finds it under the key "data".
            intent.putExtra("data", (Serializable) data);
        }
        context.startActivity(intent);

    }

    /**
     * 跳转 带数据
     *
     * @param dataBundle 数据bundle
     */
    public static void toActivity(Context context, Class<?> cls, Intent dataBundle) {

        Intent intent = new Intent(context, cls);
        if (dataBundle != null) {
            // Only the extras of dataBundle are copied; its component, action and flags are not
            // used.
            intent.putExtras(dataBundle);
        }
        context.startActivity(intent);

    }

    /**
     * 登录状态下判断跳转
     *
     * @param context 上下文
     * @param cls     要跳转的UI的class
     */
    public static void jumpLoginUI(Context context, Class<?> cls) {
        if (AccountManager.getInstance().isLogin()) {
            toActivity(context, cls, null);
        } else {
            ToastUtils.Tip("您还未登录，请先登录");
            // Only LoginActivity is opened here, with no extras, so cls and any data are dropped.
            toActivity(context, LoginActivity.class);

        }

    }

    /**
     * 登录状态下判断跳转
     *
     * @param context 上下文
     * @param cls     要跳转的UI的class
     * @param data    数据
     */
    public static void jumpLoginUI(Context context, Class<?> cls, Object data) {
        if (AccountManager.getInstance().isLogin()) {
            toActivity(context, cls, data);
        } else {
            ToastUtils.Tip("您还未登录，请先登录");
            toActivity(context, LoginActivity.class);

        }

    }

    /**
     * 登录状态下判断跳转
     *
     * @param context    上下文
     * @param cls        要跳转的UI的class
     * @param dataBundle 数据bunble
     */
    public static void jumpLoginUI(Context context, Class<?> cls, Intent dataBundle) {
        if (AccountManager.getInstance().isLogin()) {
            toActivity(context, cls, dataBundle);
        } else {
            ToastUtils.Tip("您还未登录，请先登录");
            toActivity(context, LoginActivity.class);

        }

    }

    /**
     * 代返回数据的跳转
     *
     * @param requestCode 请求码
     */
    public static void toActivityForResult(Context context, Class<?> cls, int requestCode) {

        // Passes null data, so the started activity gets no "data" extra.
        toActivityForResult(context, cls, null, requestCode);

    }

    /**
     * 代返回数据的跳转
     *
     * @param data        数据  需实现Serializable
     * @param requestCode 请求码
     */
    public static void toActivityForResult(Context context, Class<?> cls, Object data,
                                           int requestCode) {

        // context is cast to Activity to call startActivityForResult, so any other Context throws
        // ClassCastException.
        Intent intent = new Intent(context, cls);
        if (data != null) {
            intent.putExtra("data", (Serializable) data);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);

    }

}
