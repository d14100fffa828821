/*
 * Shows modal loading dialogs and later cancels all of them at once through one shared static
 * list.
 */
package com.misarix.sy.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

import com.misarix.sy.R;

import java.util.ArrayList;

/**
 * 进度条展示处理类
 */
public class LoadingView {

    /**
     * Every dialog shown is kept here, and hide cancels those still showing. hide also empties
     * the list.
     */
    private final static ArrayList<AppCompatDialog> LOADINGS = new ArrayList<>();

    /**
     * 弹出进度条
     */
    @SuppressLint("InflateParams")
    public static void show(Context context) {
        View view = View.inflate(context,R.layout.popwindow_loading,null);
        AppCompatDialog loading = new AppCompatDialog(context, R.style.dialog);
        loading.setContentView(view);
        loading.setCanceledOnTouchOutside(false);

        // context must be an Activity because it is cast to one; a dialog made for a finishing
        // activity is neither shown nor kept in the list.
        if (!((Activity)context).isFinishing()) {
            LOADINGS.add(loading);
            loading.show();
        }
    }

    /**
     * 关闭进度条
     */
    public static void hide() {

        // Each show call adds one dialog, so a single hide cancels every dialog shown since the
        // last hide.
        for (AppCompatDialog loading : LOADINGS){
            if (loading != null && loading.isShowing())
                loading.cancel();
        }
        LOADINGS.clear();
    }

}
